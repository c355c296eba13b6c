/*
 * Concrete setting that can be passed through an Android Parcel, writing the key and then the flag
 * as an int.
 */
package com.privino.infra.model.arguments;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NotificationSettingBody extends $AutoValue_NotificationSettingBody {

  AutoValue_NotificationSettingBody(
      String key,
      boolean enabled) {
    super(key, enabled);
  }

  public static final Parcelable.Creator<AutoValue_NotificationSettingBody> CREATOR
      = new Parcelable.Creator<AutoValue_NotificationSettingBody>() {
    @Override
    public AutoValue_NotificationSettingBody createFromParcel(Parcel in) {
      // Reads in the same order writeToParcel writes, the key string then the int, where only 1
      // becomes true; changing one order without the other mixes up the fields.
      return new AutoValue_NotificationSettingBody(
          in.readString(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_NotificationSettingBody[] newArray(int size) {
      return new AutoValue_NotificationSettingBody[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(key());
    dest.writeInt(enabled() ? 1 : 0);
  }

}
