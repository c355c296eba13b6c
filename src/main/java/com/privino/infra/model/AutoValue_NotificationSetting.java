/*
 * Parcels a notification setting as category, enabled flag and key, then rebuilds it from the same
 * three values in order.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NotificationSetting extends $AutoValue_NotificationSetting {

	AutoValue_NotificationSetting(final String category, final boolean enabled, final String key) {
		super(category, enabled, key);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(category());
		// enabled is stored as the int 1 or 0, and createFromParcel maps only 1 back to true.
		dest.writeInt(enabled() ? 1 : 0);
		dest.writeString(key());
	}

	public static final Parcelable.Creator<AutoValue_NotificationSetting> CREATOR = new Parcelable.Creator<AutoValue_NotificationSetting>() {

		@Override
		public AutoValue_NotificationSetting createFromParcel(Parcel in) {
			// Reads string, int, string in write order, and compares the middle int with 1 to
			// recover the boolean.
			return new AutoValue_NotificationSetting(in.readString(), in.readInt() == 1, in.readString());
		}

		@Override
		public AutoValue_NotificationSetting[] newArray(int size) {
			return new AutoValue_NotificationSetting[size];
		}
	};
}
