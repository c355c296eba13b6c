/*
 * Flattens an invoice total, made of a currency code, an amount in cents and a display string,
 * into a Parcel and rebuilds it in the same field order.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InvoiceTotal extends $AutoValue_InvoiceTotal {

	AutoValue_InvoiceTotal(final String currencyIso, final long priceCents, final String priceString) {
		super(currencyIso, priceCents, priceString);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The two strings go through writeString, which also accepts null, so they need no
		// separate flag. The cents value sits between them as a long.
		dest.writeString(currencyIso());
		dest.writeLong(priceCents());
		dest.writeString(priceString());
	}

	public static final Parcelable.Creator<AutoValue_InvoiceTotal> CREATOR = new Parcelable.Creator<AutoValue_InvoiceTotal>() {

		@Override
		public AutoValue_InvoiceTotal createFromParcel(Parcel in) {
			// Reads string, long, string in the order they were written.
			return new AutoValue_InvoiceTotal(in.readString(), in.readLong(), in.readString());
		}

		@Override
		public AutoValue_InvoiceTotal[] newArray(int size) {
			return new AutoValue_InvoiceTotal[size];
		}
	};
}
