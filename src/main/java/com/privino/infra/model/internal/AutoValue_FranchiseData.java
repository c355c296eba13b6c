/*
 * Makes FranchiseData parcelable by writing its franchisees list with writeList and reading it
 * back as an ArrayList in CREATOR.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.privino.infra.model.Franchisee;

import java.util.List;

final class AutoValue_FranchiseData extends $AutoValue_FranchiseData {


	public static final Parcelable.Creator<AutoValue_FranchiseData> CREATOR = new Parcelable.Creator<AutoValue_FranchiseData>() {
		@SuppressWarnings("unchecked")
		@Override
	 public AutoValue_FranchiseData createFromParcel(Parcel in) {
			// Franchisee's class loader lets the Parcel resolve each stored element. The raw
			// result is passed unchecked to the constructor as List<Franchisee>.
			return new AutoValue_FranchiseData(
				in.readArrayList(Franchisee.class.getClassLoader())
		);
	 }

		@Override
	 public AutoValue_FranchiseData[] newArray(int size) {
			return new AutoValue_FranchiseData[size];
	 }
	};
	
	AutoValue_FranchiseData(List<Franchisee> franchisees) {
		super(franchisees);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(franchisees());
  }
}
