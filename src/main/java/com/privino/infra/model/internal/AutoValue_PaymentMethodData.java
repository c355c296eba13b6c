/*
 * Makes PaymentMethodData parcelable by writing its paymentMethods list with writeList and reading
 * it back through CREATOR.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.privino.infra.model.PaymentMethod;

import java.util.List;

final class AutoValue_PaymentMethodData extends $AutoValue_PaymentMethodData {


	public static final Parcelable.Creator<AutoValue_PaymentMethodData> CREATOR = new Parcelable.Creator<AutoValue_PaymentMethodData>() {
		@SuppressWarnings("unchecked")
		@Override
	 public AutoValue_PaymentMethodData createFromParcel(Parcel in) {
			// Elements are resolved with PaymentMethod's class loader. The raw ArrayList returned
			// is accepted unchecked as List<PaymentMethod>.
			return new AutoValue_PaymentMethodData(
				in.readArrayList(PaymentMethod.class.getClassLoader())
		);
	 }

		@Override
	 public AutoValue_PaymentMethodData[] newArray(int size) {
			return new AutoValue_PaymentMethodData[size];
	 }
	};
	
	AutoValue_PaymentMethodData(List<PaymentMethod> paymentMethods) {
		super(paymentMethods);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(paymentMethods());
  }
}
