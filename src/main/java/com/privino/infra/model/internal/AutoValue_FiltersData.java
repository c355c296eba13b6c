/*
 * Makes FiltersData parcelable by writing its list of BaseModel filters with writeList and
 * rebuilding it from readArrayList.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.privino.infra.model.BaseModel;

import java.util.List;

final class AutoValue_FiltersData extends $AutoValue_FiltersData {


	public static final Parcelable.Creator<AutoValue_FiltersData> CREATOR = new Parcelable.Creator<AutoValue_FiltersData>() {
		@SuppressWarnings("unchecked")
		@Override
	 public AutoValue_FiltersData createFromParcel(Parcel in) {
			// Elements are resolved with BaseModel's class loader. The raw list is then taken as
			// List<BaseModel> without any check on each element's type.
			return new AutoValue_FiltersData(
				in.readArrayList(BaseModel.class.getClassLoader())
		);
	 }

		@Override
	 public AutoValue_FiltersData[] newArray(int size) {
			return new AutoValue_FiltersData[size];
	 }
	};
	
	AutoValue_FiltersData(List<BaseModel> filters) {
		super(filters);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(filters());
  }
}
