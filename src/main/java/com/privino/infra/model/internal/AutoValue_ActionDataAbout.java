/*
 * Makes ActionDataAbout parcelable. It writes the BaseModel payload as a nested Parcelable, then
 * drawableId and action as ints, and CREATOR reads them back in that order.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.privino.infra.model.BaseModel;

final class AutoValue_ActionDataAbout extends $AutoValue_ActionDataAbout {


	public static final Parcelable.Creator<AutoValue_ActionDataAbout> CREATOR = new Parcelable.Creator<AutoValue_ActionDataAbout>() {
		@Override
	 public AutoValue_ActionDataAbout createFromParcel(Parcel in) {
			// The payload is read with BaseModel's class loader so its concrete class can be
			// resolved, then cast back to BaseModel. A null data written by writeParcelable reads
			// back as null.
			return new AutoValue_ActionDataAbout(
				(BaseModel) in.readParcelable(BaseModel.class.getClassLoader())
		,
				in.readInt()
		,
				in.readInt()
		);
	 }

		@Override
	 public AutoValue_ActionDataAbout[] newArray(int size) {
			return new AutoValue_ActionDataAbout[size];
	 }
	};
	
	AutoValue_ActionDataAbout(BaseModel data, int drawableId, int action) {
		super(data, drawableId, action);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(data(), flags);
		dest.writeInt(drawableId());
		dest.writeInt(action());
  }
}
