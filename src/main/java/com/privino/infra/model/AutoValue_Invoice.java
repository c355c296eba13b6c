/*
 * Moves an invoice through a Parcel as its id, two cent amounts and its list of items, then
 * rebuilds it from the same sequence. Each item is expected to be writable as a parcel value.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Invoice extends $AutoValue_Invoice {

	AutoValue_Invoice(final long id, final int totalCents, final int outstandingAmountCents, final List<InvoiceItem> invoiceItems) {
		super(id, totalCents, outstandingAmountCents, invoiceItems);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(id());
		dest.writeInt(totalCents());
		dest.writeInt(outstandingAmountCents());
		// writeList stores the element count and then each element by value, so the reader needs a
		// class loader that can resolve InvoiceItem.
		dest.writeList(invoiceItems());
	}

	public static final Parcelable.Creator<AutoValue_Invoice> CREATOR = new Parcelable.Creator<AutoValue_Invoice>() {

		@Override
		public AutoValue_Invoice createFromParcel(Parcel in) {
			// The items come back in a newly created ArrayList read with the InvoiceItem class
			// loader.
			return new AutoValue_Invoice(in.readLong(), in.readInt(), in.readInt(), in.readArrayList(InvoiceItem.class.getClassLoader()));
		}

		@Override
		public AutoValue_Invoice[] newArray(int size) {
			return new AutoValue_Invoice[size];
		}
	};
}
