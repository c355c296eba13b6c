/*
 * Parcels a plan event occurrence as its long id followed by its start Date, and createFromParcel
 * reads them back in that same order.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_PlanEventOccurrence extends $AutoValue_PlanEventOccurrence {
    public static final Parcelable.Creator<AutoValue_PlanEventOccurrence> CREATOR =
            new Parcelable.Creator<AutoValue_PlanEventOccurrence>() {
                @Override
                public AutoValue_PlanEventOccurrence createFromParcel(Parcel in) {
                    // The Date cast matches the writeSerializable call in writeToParcel. Changing
                    // the type of startAt means changing both places.
                    return new AutoValue_PlanEventOccurrence(
                            in.readLong(),
                            (Date) in.readSerializable()
                    );
                }

                @Override
                public AutoValue_PlanEventOccurrence[] newArray(int size) {
                    return new AutoValue_PlanEventOccurrence[size];
                }
            };

    AutoValue_PlanEventOccurrence(
            final long id,
            final Date startAt) {
        super(id, startAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        // startAt goes through Java serialization rather than a long timestamp, so the read side
        // gets back an Object that it has to cast to Date.
        dest.writeSerializable(startAt());
    }
}
