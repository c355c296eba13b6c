/*
 * Serialises an item detail, made of an id, an optional count description and a list of strings,
 * to a Parcel and reads it back. The null flag before the count description has to be matched by
 * the reader.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_InvoiceItemDetail extends $AutoValue_InvoiceItemDetail {

	AutoValue_InvoiceItemDetail(final long id, final String countDescription, final List<String> extendedDescription) {
		super(id, countDescription, extendedDescription);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(id());
		// An absent count description is stored as the single int 1. A present one is stored as 0
		// followed by the string.
		if (countDescription() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(countDescription());
		}
		// The string list is written value by value and read back with readArrayList.
		dest.writeList(extendedDescription());
	}

	public static final Parcelable.Creator<AutoValue_InvoiceItemDetail> CREATOR = new Parcelable.Creator<AutoValue_InvoiceItemDetail>() {

		@Override
		public AutoValue_InvoiceItemDetail createFromParcel(Parcel in) {
			// The flag is read before the optional string, and the list is read last, mirroring
			// writeToParcel.
			return new AutoValue_InvoiceItemDetail(in.readLong(), in.readInt() == 0 ? in.readString() : null, in.readArrayList(String.class.getClassLoader()));
		}

		@Override
		public AutoValue_InvoiceItemDetail[] newArray(int size) {
			return new AutoValue_InvoiceItemDetail[size];
		}
	};
}
