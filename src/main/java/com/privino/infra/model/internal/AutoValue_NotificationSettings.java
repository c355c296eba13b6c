/*
 * Makes NotificationSettings parcelable by storing billing, profile and scheduling as three ints
 * in that fixed order.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NotificationSettings extends $AutoValue_NotificationSettings {


	public static final Parcelable.Creator<AutoValue_NotificationSettings> CREATOR = new Parcelable.Creator<AutoValue_NotificationSettings>() {
		@Override
	 public AutoValue_NotificationSettings createFromParcel(Parcel in) {
			// Each flag is true only when its int is 1. For example, written values 1, 0, 1
			// rebuild billing true, profile false and scheduling true. Reordering the reads would
			// swap the settings.
			return new AutoValue_NotificationSettings(
				in.readInt() == 1
		,
				in.readInt() == 1
		,
				in.readInt() == 1
		);
	 }

		@Override
	 public AutoValue_NotificationSettings[] newArray(int size) {
			return new AutoValue_NotificationSettings[size];
	 }
	};
	
	AutoValue_NotificationSettings(boolean billing, boolean profile, boolean scheduling) {
		super(billing, profile, scheduling);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(billing() ? 1: 0);
		dest.writeInt(profile() ? 1: 0);
		dest.writeInt(scheduling() ? 1: 0);
  }
}
