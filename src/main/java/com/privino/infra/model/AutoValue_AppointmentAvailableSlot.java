/*
 * Parcels an appointment slot field by field: the service, then startAt, endAt and date as
 * Serializable Date objects, then the location, staff member and eligibility as nested
 * Parcelables. createFromParcel reads them back in exactly that order and passes them in the
 * constructor's parameter order, so reordering either side shifts every later field.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_AppointmentAvailableSlot
  extends $AutoValue_AppointmentAvailableSlot
{
  public static final Parcelable.Creator<AutoValue_AppointmentAvailableSlot> CREATOR = new Parcelable.Creator<AutoValue_AppointmentAvailableSlot>()
  {
    @Override
    public final AutoValue_AppointmentAvailableSlot createFromParcel(Parcel parcel)
    {
      // Each Parcelable is read with its own class's loader so its CREATOR can be found.
      return new AutoValue_AppointmentAvailableSlot((Service)parcel.readParcelable(Service.class.getClassLoader()), (Date)parcel.readSerializable(), (Date)parcel.readSerializable(), (Date)parcel.readSerializable(), (Location)parcel.readParcelable(Location.class.getClassLoader()), (StaffMember)parcel.readParcelable(StaffMember.class.getClassLoader()), (EnrollmentEligibility)parcel.readParcelable(EnrollmentEligibility.class.getClassLoader()));
    }
    
    @Override
    public final AutoValue_AppointmentAvailableSlot[] newArray(int size)
    {
      return new AutoValue_AppointmentAvailableSlot[size];
    }
  };
  
  AutoValue_AppointmentAvailableSlot(Service service, Date startAt, Date endAt, Date date, Location location, StaffMember staffMember, EnrollmentEligibility enrollmentEligibility)
  {
    super(service, startAt, endAt, date, location, staffMember, enrollmentEligibility);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeParcelable(service(), flags);
    // Dates go through Java serialization, which also handles null, so a missing date comes back
    // as null.
    parcel.writeSerializable(startAt());
    parcel.writeSerializable(endAt());
    parcel.writeSerializable(date());
    parcel.writeParcelable(location(), flags);
    parcel.writeParcelable(staffMember(), flags);
    parcel.writeParcelable(enrollmentEligibility(), flags);
  }
}
