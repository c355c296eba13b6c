/*
 * Makes a location Parcelable by writing id and name directly and each optional value (address,
 * latitude, longitude, phone, description) behind an int presence flag. CREATOR reads the same
 * sequence back, so the write and read orders must stay identical. A flag of 0 means a value
 * follows and 1 means null with nothing after it.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Location extends $AutoValue_Location {

    AutoValue_Location(
            long id,
            String name,
            String address,
            Float latitude,
            Float longitude,
            String phone,
            String description) {
        super(id, name, address, latitude, longitude, phone, description);
    }

    public static final Parcelable.Creator<AutoValue_Location> CREATOR = new Parcelable.Creator<AutoValue_Location>() {
        @Override
        public AutoValue_Location createFromParcel(Parcel in) {
            // Java evaluates arguments left to right and each ternary reads its flag before its
            // value, so flags and values are consumed in write order. A null address and latitude
            // 1.5 write 1, then 0 and 1.5f, and read back as null and 1.5.
            return new AutoValue_Location(
                    in.readLong(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
                    in.readInt() == 0 ? Float.valueOf(in.readFloat()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Location[] newArray(int size) {
            return new AutoValue_Location[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(name());
        // The flag is written before the value so the reader can decide whether to read a string
        // at all.
        if (address() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(address());
        }
        // writeFloat takes a primitive, so latitude is unboxed only after this null check;
        // unboxing null would throw NullPointerException.
        if (latitude() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(latitude());
        }
        if (longitude() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(longitude());
        }
        if (phone() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(phone());
        }
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(description());
        }
    }
}
