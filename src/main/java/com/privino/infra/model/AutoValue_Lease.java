/*
 * Writes a lease's three long identifiers to a Parcel and reads them back in the same order to
 * rebuild it.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Lease extends $AutoValue_Lease {

	AutoValue_Lease(final long id, final long eventOccurrenceId, final long visitId) {
		super(id, eventOccurrenceId, visitId);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The three longs carry no flags or markers, so only their order tells id, occurrence id
		// and visit id apart.
		dest.writeLong(id());
		dest.writeLong(eventOccurrenceId());
		dest.writeLong(visitId());
	}

	public static final Parcelable.Creator<AutoValue_Lease> CREATOR = new Parcelable.Creator<AutoValue_Lease>() {

		@Override
		public AutoValue_Lease createFromParcel(Parcel in) {
			// Left-to-right argument evaluation keeps these three reads aligned with the three
			// writes.
			return new AutoValue_Lease(in.readLong(), in.readLong(), in.readLong());
		}

		@Override
		public AutoValue_Lease[] newArray(int size) {
			return new AutoValue_Lease[size];
		}
	};
}
