/*
 * Makes a price Parcelable as a single long of cents, written by writeToParcel and read back by
 * CREATOR.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Price extends $AutoValue_Price {

    AutoValue_Price(
            long priceCents) {
        super(priceCents);
    }

    public static final Parcelable.Creator<AutoValue_Price> CREATOR = new Parcelable.Creator<AutoValue_Price>() {
        @Override
        public AutoValue_Price createFromParcel(Parcel in) {
            // Reads the one long written by writeToParcel; no flag is needed because the value is
            // a primitive.
            return new AutoValue_Price(
                    in.readLong());
        }

        @Override
        public AutoValue_Price[] newArray(int size) {
            return new AutoValue_Price[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, so the parcel holds exactly one long for a price.
        dest.writeLong(priceCents());
    }
}
