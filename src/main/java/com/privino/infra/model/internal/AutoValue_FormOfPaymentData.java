/*
 * Makes FormOfPaymentData parcelable by writing its formOfPayments list with writeList and reading
 * it back through CREATOR.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.privino.infra.model.FormOfPayment;

import java.util.List;

final class AutoValue_FormOfPaymentData extends $AutoValue_FormOfPaymentData {


	public static final Parcelable.Creator<AutoValue_FormOfPaymentData> CREATOR = new Parcelable.Creator<AutoValue_FormOfPaymentData>() {
		@SuppressWarnings("unchecked")
		@Override
	 public AutoValue_FormOfPaymentData createFromParcel(Parcel in) {
			// readArrayList returns a raw ArrayList, resolved with FormOfPayment's class loader.
			// It is accepted unchecked as the typed list, which is why the warning is suppressed.
			return new AutoValue_FormOfPaymentData(
				in.readArrayList(FormOfPayment.class.getClassLoader())
		);
	 }

		@Override
	 public AutoValue_FormOfPaymentData[] newArray(int size) {
			return new AutoValue_FormOfPaymentData[size];
	 }
	};
	
	AutoValue_FormOfPaymentData(List<FormOfPayment> formOfPayments) {
		super(formOfPayments);
	}

	@Override
  public int describeContents() {
	 return 0;
  }

	@Override
  public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(formOfPayments());
  }
}
