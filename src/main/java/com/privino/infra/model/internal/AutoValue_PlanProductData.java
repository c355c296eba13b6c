/*
 * Makes PlanProductData parcelable by writing the planProducts list with writeList, then isBooking
 * as 1 or 0.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.privino.infra.model.PlanProduct;

import java.util.List;

final class AutoValue_PlanProductData extends $AutoValue_PlanProductData {


	public static final Parcelable.Creator<AutoValue_PlanProductData> CREATOR = new Parcelable.Creator<AutoValue_PlanProductData>() {
		@SuppressWarnings("unchecked")
		@Override
	 public AutoValue_PlanProductData createFromParcel(Parcel in) {
			// The list must be read before the flag because a Parcel is read sequentially in write
			// order. isBooking comes back true only for a stored 1.
			return new AutoValue_PlanProductData(
				in.readArrayList(PlanProduct.class.getClassLoader())
		,
				in.readInt() == 1
		);
	 }

		@Override
	 public AutoValue_PlanProductData[] newArray(int size) {
			return new AutoValue_PlanProductData[size];
	 }
	};
	
	AutoValue_PlanProductData(List<PlanProduct> planProducts, boolean isBooking) {
		super(planProducts, isBooking);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(planProducts());
		dest.writeInt(isBooking() ? 1: 0);
  }
}
