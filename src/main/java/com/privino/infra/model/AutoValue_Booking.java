/*
 * Parcels a booking as its id string followed by its list of leases. createFromParcel reads them
 * in that order and uses the Lease class loader so parcelled leases can be rebuilt.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Booking
  extends $AutoValue_Booking
{
  public static final Parcelable.Creator<AutoValue_Booking> CREATOR = new Parcelable.Creator<AutoValue_Booking>()
  {
    @Override
    public final AutoValue_Booking createFromParcel(Parcel parcel)
    {
      return new AutoValue_Booking(parcel.readString(), parcel.readArrayList(Lease.class.getClassLoader()));
    }
    
    @Override
    public final AutoValue_Booking[] newArray(int size)
    {
      return new AutoValue_Booking[size];
    }
  };
  
  AutoValue_Booking(String id, List<Lease> leases)
  {
    super(id, leases);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(id());
    parcel.writeList(leases());
  }
}
