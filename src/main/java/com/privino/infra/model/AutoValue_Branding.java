/*
 * Parcels branding as three nested Parcelables: colors, logo and cover photo, in that order.
 * createFromParcel reads each with its own class's loader and passes them to the constructor in
 * the same order, so both sides must change together.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Branding
  extends $AutoValue_Branding
{
  public static final Parcelable.Creator<AutoValue_Branding> CREATOR = new Parcelable.Creator<AutoValue_Branding>()
  {
    @Override
    public final AutoValue_Branding createFromParcel(Parcel parcel)
    {
      return new AutoValue_Branding((BrandingColors)parcel.readParcelable(BrandingColors.class.getClassLoader()), (BrandingLogos)parcel.readParcelable(BrandingLogos.class.getClassLoader()), (BrandingCover)parcel.readParcelable(BrandingCover.class.getClassLoader()));
    }
    
    @Override
    public final AutoValue_Branding[] newArray(int size)
    {
      return new AutoValue_Branding[size];
    }
  };
  
  AutoValue_Branding(BrandingColors colors, BrandingLogos logo, BrandingCover coverPhoto)
  {
    super(colors, logo, coverPhoto);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // writeParcelable records the object's class before its contents. A null part is written as a
    // null marker and read back as null.
    parcel.writeParcelable(colors(), flags);
    parcel.writeParcelable(logo(), flags);
    parcel.writeParcelable(coverPhoto(), flags);
  }
}
