/*
 * Makes AcceptedCreditCardCountry parcelable by writing its one code string. writeString and
 * readString carry null themselves, so no presence flag is needed. createFromParcel rebuilds the
 * value from that single read.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AcceptedCreditCardCountry
  extends $AutoValue_AcceptedCreditCardCountry
{
  public static final Parcelable.Creator<AutoValue_AcceptedCreditCardCountry> CREATOR = new Parcelable.Creator<AutoValue_AcceptedCreditCardCountry>()
  {
    @Override
    public final AutoValue_AcceptedCreditCardCountry createFromParcel(Parcel parcel)
    {
      return new AutoValue_AcceptedCreditCardCountry(parcel.readString());
    }
    
    @Override
    public final AutoValue_AcceptedCreditCardCountry[] newArray(int size)
    {
      // Lets the platform allocate a typed array when a list or array of these is unparcelled.
      return new AutoValue_AcceptedCreditCardCountry[size];
    }
  };
  
  AutoValue_AcceptedCreditCardCountry(String isoCountryCode)
  {
    super(isoCountryCode);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(isoCountryCode());
  }
}
