/*
 * Makes FilterGroup parcelable by writing an optional groupName and then type, groupSize and
 * numberShownFilters as ints, read back in that order.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FilterGroup extends $AutoValue_FilterGroup {


	public static final Parcelable.Creator<AutoValue_FilterGroup> CREATOR = new Parcelable.Creator<AutoValue_FilterGroup>() {
		@Override
	 public AutoValue_FilterGroup createFromParcel(Parcel in) {
			return new AutoValue_FilterGroup(
				in.readInt() == 0
						? in.readString()
						: null
		,
				in.readInt()
		,
				in.readInt()
		,
				in.readInt()
		);
	 }

		@Override
	 public AutoValue_FilterGroup[] newArray(int size) {
			return new AutoValue_FilterGroup[size];
	 }
	};
	
	AutoValue_FilterGroup(String groupName, int type, int groupSize, int numberShownFilters) {
		super(groupName, type, groupSize, numberShownFilters);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		// A flag int comes before groupName: 1 for null with nothing after it, or 0 followed by
		// the string. This tells the reader whether to call readString before the three ints, and
		// keeps those ints aligned.
		if (groupName() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(groupName());
		}
		dest.writeInt(type());
		dest.writeInt(groupSize());
		dest.writeInt(numberShownFilters());
  }
}
