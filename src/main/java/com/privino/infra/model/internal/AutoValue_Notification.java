/*
 * Makes Notification parcelable by writing the NotificationAction as a nested Parcelable, followed
 * by the message string.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Notification extends $AutoValue_Notification {


	public static final Parcelable.Creator<AutoValue_Notification> CREATOR = new Parcelable.Creator<AutoValue_Notification>() {
		@Override
	 public AutoValue_Notification createFromParcel(Parcel in) {
			// The action is read first with NotificationAction's class loader, matching the write
			// order. A null action written by writeParcelable reads back as null.
			return new AutoValue_Notification(
				(NotificationAction) in.readParcelable(NotificationAction.class.getClassLoader())
		,
				in.readString()
		);
	 }

		@Override
	 public AutoValue_Notification[] newArray(int size) {
			return new AutoValue_Notification[size];
	 }
	};
	
	AutoValue_Notification(NotificationAction action, String message) {
		super(action, message);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(action(), flags);
		dest.writeString(message());
  }
}
