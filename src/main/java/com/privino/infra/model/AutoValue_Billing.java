/*
 * Parcels a billing interval. The optional unit string and the optional count each follow a flag
 * that is 0 when present and 1 when null, and three lists come after them, written with writeList.
 * createFromParcel reads the same sequence and hands the lists back as ArrayList.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_Billing
  extends $AutoValue_Billing
{
  public static final Parcelable.Creator<AutoValue_Billing> CREATOR = new Parcelable.Creator<AutoValue_Billing>()
  {
    @Override
    public final AutoValue_Billing createFromParcel(Parcel parcel)
    {
      // a leading 0 marks a present value, 1 a null one
      return new AutoValue_Billing(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readArrayList(ArrayList.class.getClassLoader()), parcel.readArrayList(ArrayList.class.getClassLoader()), parcel.readArrayList(ArrayList.class.getClassLoader()));
    }
    
    @Override
    public final AutoValue_Billing[] newArray(int size)
    {
      return new AutoValue_Billing[size];
    }
  };
  
  AutoValue_Billing(String intervalUnit, Integer intervalCount, ArrayList days, ArrayList daysOfMonth, ArrayList monthOfYear)
  {
    super(intervalUnit, intervalCount, days, daysOfMonth, monthOfYear);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    if (intervalUnit() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(intervalUnit());
    }
    // The flag lets a null Integer survive the trip, because writeInt alone has no null form and
    // would need unboxing. Example: a count of 3 writes 0 then 3.
    if (intervalCount() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeInt(intervalCount());
    }
    // A null list is written as a null marker and read back as null. Each element must be a type
    // the Parcel can write.
    parcel.writeList(days());
    parcel.writeList(daysOfMonth());
    parcel.writeList(monthOfYear());
  }
}
