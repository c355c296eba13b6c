/*
 * Makes ListTitle parcelable by writing its single name string and reading it back through
 * CREATOR.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ListTitle extends $AutoValue_ListTitle {


	public static final Parcelable.Creator<AutoValue_ListTitle> CREATOR = new Parcelable.Creator<AutoValue_ListTitle>() {
		@Override
	 public AutoValue_ListTitle createFromParcel(Parcel in) {
			return new AutoValue_ListTitle(
				in.readString()
		);
	 }

		@Override
	 public AutoValue_ListTitle[] newArray(int size) {
			return new AutoValue_ListTitle[size];
	 }
	};
	
	AutoValue_ListTitle(String name) {
		super(name);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		// Parcel.writeString accepts null and readString then returns null, so a null name
		// survives the round trip.
		dest.writeString(name());
  }
}
