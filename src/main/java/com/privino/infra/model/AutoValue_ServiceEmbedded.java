/*
 * Parcels an embedded service reference as a long id followed by a name string, and CREATOR reads
 * them back in the same order.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ServiceEmbedded extends $AutoValue_ServiceEmbedded {
    public static final Parcelable.Creator<AutoValue_ServiceEmbedded> CREATOR = new Parcelable.Creator<AutoValue_ServiceEmbedded>() {
        @Override
        public AutoValue_ServiceEmbedded createFromParcel(Parcel in) {
            return new AutoValue_ServiceEmbedded(
                    in.readLong(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_ServiceEmbedded[] newArray(int size) {
            return new AutoValue_ServiceEmbedded[size];
        }
    };

    AutoValue_ServiceEmbedded(
            final long id,
            final String name) {
        super(id, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long id goes first. Reading the name before it would consume the id's bytes as a
        // string.
        dest.writeLong(id());
        dest.writeString(name());
    }
}
