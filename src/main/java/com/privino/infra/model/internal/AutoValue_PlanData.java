/*
 * Makes PlanData parcelable by writing its plans list with writeList and reading it back with
 * readArrayList.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.privino.infra.model.Plan;

import java.util.List;

final class AutoValue_PlanData extends $AutoValue_PlanData {


	public static final Parcelable.Creator<AutoValue_PlanData> CREATOR = new Parcelable.Creator<AutoValue_PlanData>() {
		@SuppressWarnings("unchecked")
		@Override
	 public AutoValue_PlanData createFromParcel(Parcel in) {
			// Plan's class loader resolves each element, and the raw list is then passed unchecked
			// as List<Plan>.
			return new AutoValue_PlanData(
				in.readArrayList(Plan.class.getClassLoader())
		);
	 }

		@Override
	 public AutoValue_PlanData[] newArray(int size) {
			return new AutoValue_PlanData[size];
	 }
	};
	
	AutoValue_PlanData(List<Plan> plans) {
		super(plans);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(plans());
  }
}
