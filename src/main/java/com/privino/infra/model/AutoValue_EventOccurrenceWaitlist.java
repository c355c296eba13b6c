/*
 * Parcels a waitlist state made of a single full flag. It is written as 1 for true and 0 for
 * false, and read back as true only when the int equals 1. That one int is all createFromParcel
 * consumes.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EventOccurrenceWaitlist extends $AutoValue_EventOccurrenceWaitlist {

    AutoValue_EventOccurrenceWaitlist(
            boolean full) {
        super(full);
    }

    public static final Parcelable.Creator<AutoValue_EventOccurrenceWaitlist> CREATOR = new Parcelable.Creator<AutoValue_EventOccurrenceWaitlist>() {
        @Override
        public AutoValue_EventOccurrenceWaitlist createFromParcel(Parcel in) {
            return new AutoValue_EventOccurrenceWaitlist(
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_EventOccurrenceWaitlist[] newArray(int size) {
            return new AutoValue_EventOccurrenceWaitlist[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(full() ? 1 : 0);
    }
}
