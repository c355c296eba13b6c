/*
 * Parcels a waitlist entry as a long id, a state string and a nested EventOccurrence, written and
 * read in that order.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WaitlistEntry extends $AutoValue_WaitlistEntry {
    public static final Parcelable.Creator<AutoValue_WaitlistEntry> CREATOR =
            new Parcelable.Creator<AutoValue_WaitlistEntry>() {
                @Override
                public AutoValue_WaitlistEntry createFromParcel(Parcel in) {
                    // EventOccurrence's class loader lets readParcelable find the class whose name
                    // writeParcelable stored ahead of the nested data.
                    return new AutoValue_WaitlistEntry(
                            in.readLong(),
                            in.readString(),
                            (EventOccurrence) in.readParcelable(
                                    EventOccurrence.class.getClassLoader()
                            )
                    );
                }

                @Override
                public AutoValue_WaitlistEntry[] newArray(int size) {
                    return new AutoValue_WaitlistEntry[size];
                }
            };

    AutoValue_WaitlistEntry(
            final long id,
            final String state,
            final EventOccurrence eventOccurrence) {
        super(id, state, eventOccurrence);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(state());
        // The caller's flags pass through to the nested occurrence, so its write gets the same
        // options as this entry.
        dest.writeParcelable(eventOccurrence(), flags);
    }
}
