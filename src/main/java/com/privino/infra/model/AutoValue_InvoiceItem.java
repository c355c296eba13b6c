/*
 * Writes an invoice line item to a Parcel as id, name, description, a nested detail object, an
 * amount in cents and a list of adjustments, then rebuilds it. Reading has to take the fields in
 * exactly the same order.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_InvoiceItem extends $AutoValue_InvoiceItem {

	AutoValue_InvoiceItem(final long id,
		final String name,
		final String description,
		final InvoiceItemDetail detail,
		final long amountCents,
		final List<InvoiceItemAdjustment> adjustments) {
		super(id, name, description, detail, amountCents, adjustments);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(id());
		dest.writeString(name());
		dest.writeString(description());
		// The detail is a nested Parcelable stored with its class name. A null detail is written
		// as a null marker and read back as null.
		dest.writeParcelable(detail(), flags);
		dest.writeLong(amountCents());
		// Each adjustment is written as a parcel value, so adjustment objects have to be
		// parcel-writable.
		dest.writeList(adjustments());
	}

	public static final Parcelable.Creator<AutoValue_InvoiceItem> CREATOR = new Parcelable.Creator<AutoValue_InvoiceItem>() {

		@Override
		public AutoValue_InvoiceItem createFromParcel(Parcel in) {
			// The detail and the adjustment list each get their own class loader so the nested
			// types resolve. The amount is read as a long between them, matching the write order.
			return new AutoValue_InvoiceItem(in.readLong(), in.readString(), in.readString(), in.<InvoiceItemDetail> readParcelable(InvoiceItemDetail.class.getClassLoader()),
					in.readLong(), in.readArrayList(InvoiceItemAdjustment.class.getClassLoader()));
		}

		@Override
		public AutoValue_InvoiceItem[] newArray(int size) {
			return new AutoValue_InvoiceItem[size];
		}
	};
}
