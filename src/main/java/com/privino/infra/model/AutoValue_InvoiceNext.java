/*
 * Parcels the next invoice as its id, an optional date and a nested total, then rebuilds it. The
 * date is stored with Java serialization and the total as a nested Parcelable.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_InvoiceNext extends $AutoValue_InvoiceNext {

	AutoValue_InvoiceNext(final long id, final Date invoiceDate, final InvoiceTotal invoiceTotal) {
		super(id, invoiceDate, invoiceTotal);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(id());
		// A null date writes just the int 1. Otherwise 0 is written, then the date is serialized,
		// and the reader casts the result back to Date.
		if (invoiceDate() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeSerializable(invoiceDate());
		}
		// The total is written with its class name. A null total is written as a null marker and
		// read back as null.
		dest.writeParcelable(invoiceTotal(), flags);
	}

	public static final Parcelable.Creator<AutoValue_InvoiceNext> CREATOR = new Parcelable.Creator<AutoValue_InvoiceNext>() {

		@Override
		public AutoValue_InvoiceNext createFromParcel(Parcel in) {
			// Reads the id, then the date only when its flag is 0, then the total using the
			// InvoiceTotal class loader.
			return new AutoValue_InvoiceNext(in.readLong(), in.readInt() == 0 ? (Date) in.readSerializable() : null, in.<InvoiceTotal> readParcelable(InvoiceTotal.class.getClassLoader()));
		}

		@Override
		public AutoValue_InvoiceNext[] newArray(int size) {
			return new AutoValue_InvoiceNext[size];
		}
	};
}
