/*
 * Parcels a person as id, names, email, a nested photo, an optional business id and an optional
 * subdomain, then rebuilds them in the same order. The two optional fields at the end each carry
 * an explicit null flag.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Person extends $AutoValue_Person {

	AutoValue_Person(final long id, final String firstName, final String lastName, final String email, final Photo photo, final Long businessId, final String subdomain) {
		super(id, firstName, lastName, email, photo, businessId, subdomain);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(id());
		dest.writeString(firstName());
		dest.writeString(lastName());
		dest.writeString(email());
		// The photo is written with its class name and read back with the Photo class loader. A
		// null photo is written as a null marker and read back as null.
		dest.writeParcelable(photo(), flags);
		// A null business id writes just the int 1. A present one writes 0 and then the long, so
		// 42 becomes 0 followed by 42L.
		if (businessId() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeLong(businessId());
		}
		// The subdomain uses the same flag-then-value layout, with a string as its value.
		if (subdomain() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(subdomain());
		}
	}

	public static final Parcelable.Creator<AutoValue_Person> CREATOR = new Parcelable.Creator<AutoValue_Person>() {

		@Override
		public AutoValue_Person createFromParcel(Parcel in) {
			// Reads the long, three strings and the photo, then each flag and its optional value,
			// all in write order.
			return new AutoValue_Person(in.readLong(), in.readString(), in.readString(), in.readString(), in.<Photo> readParcelable(Photo.class.getClassLoader()), in.readInt() == 0 ? in.readLong()
					: null, in.readInt() == 0 ? in.readString() : null);
		}

		@Override
		public AutoValue_Person[] newArray(int size) {
			return new AutoValue_Person[size];
		}
	};
}
