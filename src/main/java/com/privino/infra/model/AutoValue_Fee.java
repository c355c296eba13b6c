/*
 * Parcels a fee as a currency code, a price in cents as a long, and a display price string,
 * written and read in that order. Both strings use plain writeString with no marker, which still
 * round-trips null as null.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Fee extends $AutoValue_Fee {

    AutoValue_Fee(
            String currencyIso,
            long priceCents,
            String priceString) {
        super(currencyIso, priceCents, priceString);
    }

    public static final Parcelable.Creator<AutoValue_Fee> CREATOR = new Parcelable.Creator<AutoValue_Fee>() {
        @Override
        public AutoValue_Fee createFromParcel(Parcel in) {
            return new AutoValue_Fee(
                    in.readString(),
                    in.readLong(),
                    in.readString());
        }

        @Override
        public AutoValue_Fee[] newArray(int size) {
            return new AutoValue_Fee[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currencyIso());
        // The long must be read with readLong between the two readString calls. Reading it as an
        // int would shift every value after it.
        dest.writeLong(priceCents());
        dest.writeString(priceString());
    }
}
