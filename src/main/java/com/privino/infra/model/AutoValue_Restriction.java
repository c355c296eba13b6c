/*
 * Parcels a restriction as two strings, code then description, and CREATOR reads them back in that
 * order.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Restriction extends $AutoValue_Restriction {
    public static final Parcelable.Creator<AutoValue_Restriction> CREATOR = new Parcelable.Creator<AutoValue_Restriction>() {
        @Override
        public AutoValue_Restriction createFromParcel(Parcel in) {
            return new AutoValue_Restriction(
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Restriction[] newArray(int size) {
            return new AutoValue_Restriction[size];
        }
    };

    AutoValue_Restriction(
            final String code,
            final String description) {
        super(code, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both strings are written bare, with no separate marker. The pair relies on Parcel's
        // writeString and readString to carry each value.
        dest.writeString(code());
        dest.writeString(description());
    }
}
