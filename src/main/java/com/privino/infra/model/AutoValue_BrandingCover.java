/*
 * Parcels a cover photo by its single full string. writeString and readString carry null when the
 * value is absent.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BrandingCover
  extends $AutoValue_BrandingCover
{
  public static final Parcelable.Creator<AutoValue_BrandingCover> CREATOR = new Parcelable.Creator<AutoValue_BrandingCover>()
  {
    @Override
    public final AutoValue_BrandingCover createFromParcel(Parcel parcel)
    {
      return new AutoValue_BrandingCover(parcel.readString());
    }
    
    @Override
    public final AutoValue_BrandingCover[] newArray(int size)
    {
      return new AutoValue_BrandingCover[size];
    }
  };
  
  AutoValue_BrandingCover(String full)
  {
    super(full);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // This is the only field, so the parcel holds nothing but this string.
    parcel.writeString(full());
  }
}
