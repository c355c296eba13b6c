/*
 * Makes APIError parcelable. The error string follows an int flag that is 0 when the string is
 * present and 1 when it is null, and the errors value comes after it as a nested Parcelable.
 * createFromParcel reads in the same order, so the two methods must change together.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_APIError
  extends $AutoValue_APIError
{
  public static final Parcelable.Creator<AutoValue_APIError> CREATOR = new Parcelable.Creator<AutoValue_APIError>()
  {
    @Override
    public final AutoValue_APIError createFromParcel(Parcel parcel)
    {
      // a leading 0 marks a present value, 1 a null one
      return new AutoValue_APIError(parcel.readInt() == 0 ? parcel.readString() : null, (ErrorRestrictions)parcel.readParcelable(ErrorRestrictions.class.getClassLoader()));
    }
    
    @Override
    public final AutoValue_APIError[] newArray(int size)
    {
      return new AutoValue_APIError[size];
    }
  };
  
  AutoValue_APIError(String error, ErrorRestrictions errors)
  {
    super(error, errors);
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Both branches write errors last, which keeps the layout as flag, optional string, then
    // parcelable.
    if (error() == null)
    {
      parcel.writeInt(1);
      parcel.writeParcelable(errors(), flags);
      return;
    }
    parcel.writeInt(0);
    parcel.writeString(error());
    parcel.writeParcelable(errors(), flags);
  }
}
