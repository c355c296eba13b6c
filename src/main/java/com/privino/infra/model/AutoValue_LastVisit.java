/*
 * Parcels a last visit as its id plus the event occurrence it refers to. The occurrence is carried
 * as a nested Parcelable.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LastVisit extends $AutoValue_LastVisit {

	AutoValue_LastVisit(final long id, final PlanEventOccurrence eventOccurrence) {
		super(id, eventOccurrence);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(id());
		// The occurrence is written with its class name. A null occurrence is written as a null
		// marker and read back as null.
		dest.writeParcelable(eventOccurrence(), flags);
	}

	public static final Parcelable.Creator<AutoValue_LastVisit> CREATOR = new Parcelable.Creator<AutoValue_LastVisit>() {

		@Override
		public AutoValue_LastVisit createFromParcel(Parcel in) {
			// Uses the PlanEventOccurrence class loader to rebuild the nested occurrence after
			// reading the id.
			return new AutoValue_LastVisit(in.readLong(), in.<PlanEventOccurrence> readParcelable(PlanEventOccurrence.class.getClassLoader()));
		}

		@Override
		public AutoValue_LastVisit[] newArray(int size) {
			return new AutoValue_LastVisit[size];
		}
	};
}
