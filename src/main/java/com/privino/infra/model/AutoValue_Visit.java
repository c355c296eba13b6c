/*
 * Parcels a visit as a long id, the status and state strings, and then a nested EventOccurrence.
 * writeToParcel and createFromParcel both use that one order.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Visit extends $AutoValue_Visit {
    public static final Parcelable.Creator<AutoValue_Visit> CREATOR = new Parcelable.Creator<AutoValue_Visit>() {
        @Override
        public AutoValue_Visit createFromParcel(Parcel in) {
            return new AutoValue_Visit(
                    in.readLong(),
                    in.readString(),
                    in.readString(),
                    (EventOccurrence) in.readParcelable(EventOccurrence.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Visit[] newArray(int size) {
            return new AutoValue_Visit[size];
        }
    };

    AutoValue_Visit(
            final long id,
            final String status,
            final String state,
            final EventOccurrence eventOccurrence) {
        super(id, status, state, eventOccurrence);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        // status and state are both plain strings, so the compiler cannot catch them being
        // swapped. The reader takes the first as status and the second as state.
        dest.writeString(status());
        dest.writeString(state());
        dest.writeParcelable(eventOccurrence(), flags);
    }
}
