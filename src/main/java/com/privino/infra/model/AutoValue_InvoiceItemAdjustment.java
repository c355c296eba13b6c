/*
 * Parcels an invoice-item adjustment as id, type, name, a cent amount and an optional percentage,
 * then rebuilds it. The percentage is the one field that carries an explicit null flag.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InvoiceItemAdjustment extends $AutoValue_InvoiceItemAdjustment {

	AutoValue_InvoiceItemAdjustment(final long id, final String type, final String name, final int amountCents, final Float percent) {
		super(id, type, name, amountCents, percent);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(id());
		dest.writeString(type());
		dest.writeString(name());
		dest.writeInt(amountCents());
		// Null writes only the int 1. A present percentage writes 0 and then the float, so 12.5 is
		// stored as 0 followed by 12.5f.
		if (percent() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeFloat(percent());
		}
	}

	public static final Parcelable.Creator<AutoValue_InvoiceItemAdjustment> CREATOR = new Parcelable.Creator<AutoValue_InvoiceItemAdjustment>() {

		@Override
		public AutoValue_InvoiceItemAdjustment createFromParcel(Parcel in) {
			// The last argument reads a float only when the flag is 0, and gives null otherwise.
			return new AutoValue_InvoiceItemAdjustment(in.readLong(), in.readString(), in.readString(), in.readInt(), in.readInt() == 0 ? in.readFloat() : null);
		}

		@Override
		public AutoValue_InvoiceItemAdjustment[] newArray(int size) {
			return new AutoValue_InvoiceItemAdjustment[size];
		}
	};
}
