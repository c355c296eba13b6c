/*
 * Parcels both token strings, each preceded by an int flag that is 0 when the string follows and 1
 * when it is null. createFromParcel checks each flag in turn before reading the string.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AuthToken
  extends $AutoValue_AuthToken
{
  public static final Parcelable.Creator<AutoValue_AuthToken> CREATOR = new Parcelable.Creator<AutoValue_AuthToken>()
  {
    @Override
    public final AutoValue_AuthToken createFromParcel(Parcel parcel)
    {
      // a leading 0 marks a present value, 1 a null one
      return new AutoValue_AuthToken(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
    }
    
    @Override
    public final AutoValue_AuthToken[] newArray(int size)
    {
      return new AutoValue_AuthToken[size];
    }
  };
  
  AutoValue_AuthToken(String accessToken, String tokenType)
  {
    super(accessToken, tokenType);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Example: a null access token with token type "x" writes 1, then 0 and "x". The reader sees 1
    // and yields null, then sees 0 and reads "x".
    if (accessToken() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(accessToken());
    }
    if (tokenType() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(tokenType());
    }
  }
}
