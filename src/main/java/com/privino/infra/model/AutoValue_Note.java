/*
 * Parcels a note as its id, text, pinned flag, event occurrence id, creation date and author, and
 * update date and editor. The fields are rebuilt in the same order. The creation date is written
 * without a null flag, while the update date carries one.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_Note extends $AutoValue_Note {

	AutoValue_Note(final long id,
		final String note,
		final boolean pinned,
		final long eventOccurrenceId,
		final Date createdAt,
		final long createdById,
		final Date updatedAt,
		final long updatedById) {
		super(id, note, pinned, eventOccurrenceId, createdAt, createdById, updatedAt, updatedById);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(id());
		dest.writeString(note());
		// The boolean is stored as an int, 1 for true and 0 for false, and the reader treats only
		// 1 as true.
		dest.writeInt(pinned() ? 1 : 0);
		dest.writeLong(eventOccurrenceId());
		// createdAt is serialized directly with no preceding flag, so the reader casts it straight
		// back to Date.
		dest.writeSerializable(createdAt());
		dest.writeLong(createdById());
		// A null update date writes just the int 1. A present one writes 0 and then the serialized
		// date.
		if (updatedAt() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeSerializable(updatedAt());
		}
		dest.writeLong(updatedById());
	}

	public static final Parcelable.Creator<AutoValue_Note> CREATOR = new Parcelable.Creator<AutoValue_Note>() {

		@Override
		public AutoValue_Note createFromParcel(Parcel in) {
			// Reads follow the write order: long, string, pinned int, long, date, long, then a
			// flagged optional date, then the final long.
			return new AutoValue_Note(in.readLong(), in.readString(), in.readInt() == 1, in.readLong(), (Date) in.readSerializable(), in.readLong(), in.readInt() == 0 ? (Date) in.readSerializable() : null,
					in.readLong());
		}

		@Override
		public AutoValue_Note[] newArray(int size) {
			return new AutoValue_Note[size];
		}
	};
}
