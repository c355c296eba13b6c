/*
 * Makes Filter parcelable by writing id, name, photo, type, isShown and groupName in that order,
 * and reading them back in the same order through CREATOR.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Filter extends $AutoValue_Filter {


	public static final Parcelable.Creator<AutoValue_Filter> CREATOR = new Parcelable.Creator<AutoValue_Filter>() {
		@Override
	 public AutoValue_Filter createFromParcel(Parcel in) {
			// photo and groupName are each preceded by a flag int. 1 means null with no string
			// after it, and 0 means a string follows. For example, a null photo writes only 1, and
			// the reader then skips readString and passes null.
			return new AutoValue_Filter(
				in.readLong()
		,
				in.readString()
		,
				in.readInt() == 0
						? in.readString()
						: null
		,
				in.readInt()
		,
				in.readInt() == 1
		,
				in.readInt() == 0
						? in.readString()
						: null
		);
	 }

		@Override
	 public AutoValue_Filter[] newArray(int size) {
			return new AutoValue_Filter[size];
	 }
	};
	
	AutoValue_Filter(long id, String name, String photo, int type, boolean isShown, String groupName) {
		super(id, name, photo, type, isShown, groupName);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id());
		dest.writeString(name());
		if (photo() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(photo());
		}
		dest.writeInt(type());
		// isShown is stored as 1 or 0 and is read back as true only for 1.
		dest.writeInt(isShown() ? 1 : 0);
		if (groupName() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(groupName());
		}
  }
}
