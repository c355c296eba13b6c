/*
 * Makes CalendarState parcelable by writing the title as a string and expanded as an int, then
 * reading them back in the same order.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CalendarState extends $AutoValue_CalendarState {


	public static final Parcelable.Creator<AutoValue_CalendarState> CREATOR = new Parcelable.Creator<AutoValue_CalendarState>() {
		@Override
	 public AutoValue_CalendarState createFromParcel(Parcel in) {
			// The boolean is stored as 1 for true and 0 for false. On reading, any value other
			// than 1 gives false.
			return new AutoValue_CalendarState(
				in.readString()
		,
				in.readInt() == 1
		);
	 }

		@Override
	 public AutoValue_CalendarState[] newArray(int size) {
			return new AutoValue_CalendarState[size];
	 }
	};
	
	AutoValue_CalendarState(String title, boolean expanded) {
		super(title, expanded);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title());
		dest.writeInt(expanded() ? 1 : 0);
  }
}
