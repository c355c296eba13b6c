/*
 * Carries a business record across Android Parcel boundaries. writeToParcel flattens the fields
 * into a fixed sequence, and CREATOR.createFromParcel reads them back in the same order to rebuild
 * the object through the constructor, which hands every value to the superclass. The nullable
 * fields id, email, phone and website are each preceded by an int marker: 0 means a value follows
 * and 1 means null. Reader and writer must therefore stay in lockstep.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Business extends $AutoValue_Business {

    AutoValue_Business(
            Long id,
            String name,
            String email,
            String phone,
            String website,
            String timezone,
            String currencyCode,
            boolean isFranchise) {
        super(id, name, email, phone, website, timezone, currencyCode, isFranchise);
    }

    public static final Parcelable.Creator<AutoValue_Business> CREATOR = new Parcelable.Creator<AutoValue_Business>() {
        @Override
        public AutoValue_Business createFromParcel(Parcel in) {
            // Argument order must mirror writeToParcel exactly. For example, a null email writes
            // only marker 1, so the reader sees 1, passes null, and moves straight on to phone's
            // marker.
            return new AutoValue_Business(
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readString(),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_Business[] newArray(int size) {
            return new AutoValue_Business[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is a boxed Long, so it goes through the marker scheme. name, timezone and
        // currencyCode go straight to writeString, which can carry null by itself.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(id());
        }
        dest.writeString(name());
        if (email() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(email());
        }
        if (phone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phone());
        }
        if (website() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(website());
        }
        dest.writeString(timezone());
        dest.writeString(currencyCode());
        // isFranchise is written as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(isFranchise() ? 1 : 0);
    }
}
