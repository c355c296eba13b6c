/*
 * Makes ActionData parcelable. writeToParcel writes name, drawableId and action in that order, and
 * CREATOR reads them back in the same order to rebuild the value.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ActionData extends $AutoValue_ActionData {


	public static final Parcelable.Creator<AutoValue_ActionData> CREATOR = new Parcelable.Creator<AutoValue_ActionData>() {
		@Override
	 public AutoValue_ActionData createFromParcel(Parcel in) {
			// The argument order must match the write order, because swapping the two readInt
			// calls would silently swap drawableId and action.
			return new AutoValue_ActionData(
				in.readString()
		,
				in.readInt()
		,
				in.readInt()
		);
	 }

		@Override
	 public AutoValue_ActionData[] newArray(int size) {
			return new AutoValue_ActionData[size];
	 }
	};
	
	AutoValue_ActionData(String name, int drawableId, int action) {
		super(name, drawableId, action);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name());
		dest.writeInt(drawableId());
		dest.writeInt(action());
  }
}
