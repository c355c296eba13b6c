/*
 * Lets a form-of-payment configuration travel through an Android Parcel by writing its single
 * credit-card configuration and rebuilding an equal object from it. writeToParcel and the
 * CREATOR's createFromParcel must handle that one field in the same way.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FormOfPaymentConfiguration extends $AutoValue_FormOfPaymentConfiguration {

	AutoValue_FormOfPaymentConfiguration(final CreditcardConfiguration creditcard) {
		super(creditcard);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The nested configuration is written with its class name so readParcelable can rebuild
		// it. A null configuration is written as a null marker and read back as null.
		dest.writeParcelable(creditcard(), flags);
	}

	public static final Parcelable.Creator<AutoValue_FormOfPaymentConfiguration> CREATOR = new Parcelable.Creator<AutoValue_FormOfPaymentConfiguration>() {

		@Override
		public AutoValue_FormOfPaymentConfiguration createFromParcel(Parcel in) {
			// The CreditcardConfiguration class loader lets readParcelable resolve the nested type
			// from the class name stored in the parcel.
			return new AutoValue_FormOfPaymentConfiguration((CreditcardConfiguration) in.readParcelable(CreditcardConfiguration.class.getClassLoader()));
		}

		@Override
		public AutoValue_FormOfPaymentConfiguration[] newArray(int size) {
			return new AutoValue_FormOfPaymentConfiguration[size];
		}
	};
}
