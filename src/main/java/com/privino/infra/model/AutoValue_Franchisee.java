/*
 * Flattens a franchisee's id, name, subdomain and two nullable Boolean flags into a Parcel and
 * rebuilds them in the same order. The written order of fields is the wire format, so
 * writeToParcel and createFromParcel have to change together.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Franchisee extends $AutoValue_Franchisee {

	AutoValue_Franchisee(final long id, final String name, final String subdomain, final Boolean isFranchise, final Boolean clientApp) {
		super(id, name, subdomain, isFranchise, clientApp);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeLong(id());
		dest.writeString(name());
		dest.writeString(subdomain());
		// A nullable Boolean becomes a flag and then a value. Null writes the single int 1. A
		// present value writes 0 followed by 1 for true or 0 for false, so false is stored as the
		// ints 0, 0.
		if (isFranchise() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeInt(isFranchise() ? 1 : 0);
		}
		if (clientApp() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeInt(clientApp() ? 1 : 0);
		}
	}

	public static final Parcelable.Creator<AutoValue_Franchisee> CREATOR = new Parcelable.Creator<AutoValue_Franchisee>() {

		@Override
		public AutoValue_Franchisee createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so the reads follow the write order. A flag
			// other than 0 gives null and reads no value int.
			return new AutoValue_Franchisee(in.readLong(), in.readString(), in.readString(), in.readInt() == 0 ? in.readInt() == 1 : null, in.readInt() == 0 ? in.readInt() == 1 : null);
		}

		@Override
		public AutoValue_Franchisee[] newArray(int size) {
			return new AutoValue_Franchisee[size];
		}
	};
}
