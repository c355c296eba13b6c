/*
 * Makes the four-string photo value parcelable. writeToParcel writes x50, x100, x200 and x400 in
 * that order, and CREATOR's createFromParcel reads four strings back in the same order into the
 * constructor. Both sides must change together if a field is added or moved, because the parcel
 * holds no field names.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Photo extends $AutoValue_Photo {
    public static final Parcelable.Creator<AutoValue_Photo> CREATOR = new Parcelable.Creator<AutoValue_Photo>() {
        @Override
        public AutoValue_Photo createFromParcel(Parcel in) {
            // No presence marker is read here, because the strings are written bare and Parcel's
            // own readString restores whatever writeString stored.
            return new AutoValue_Photo(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Photo[] newArray(int size) {
            return new AutoValue_Photo[size];
        }
    };

    AutoValue_Photo(
            final String x50,
            final String x100,
            final String x200,
            final String x400) {
        super(x50, x100, x200, x400);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(x50());
        dest.writeString(x100());
        dest.writeString(x200());
        dest.writeString(x400());
    }
}
