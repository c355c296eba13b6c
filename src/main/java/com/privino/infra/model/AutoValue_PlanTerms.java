/*
 * Parcels a plan's terms: id, terms text, type, two acceptance flags, planId and signingUrl. Only
 * terms and signingUrl carry a presence marker (1 for null, or 0 then the string). The flags go as
 * ints 1 or 0 and the longs are written raw, and writer and reader share one fixed order.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlanTerms extends $AutoValue_PlanTerms {
    public static final Parcelable.Creator<AutoValue_PlanTerms> CREATOR = new Parcelable.Creator<AutoValue_PlanTerms>() {
        @Override
        public AutoValue_PlanTerms createFromParcel(Parcel in) {
            // The first boolean int is acceptanceRequired and the second is accepted, matching the
            // write order. Swapping them would silently exchange the two flags.
            return new AutoValue_PlanTerms(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_PlanTerms[] newArray(int size) {
            return new AutoValue_PlanTerms[size];
        }
    };

    AutoValue_PlanTerms(
            final long id,
            final String terms,
            final String type,
            final boolean acceptanceRequired,
            final boolean accepted,
            final long planId,
            final String signingUrl) {
        super(id, terms, type, acceptanceRequired, accepted, planId, signingUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        if (terms() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(terms());
        }
        dest.writeString(type());
        dest.writeInt(acceptanceRequired() ? 1 : 0);
        dest.writeInt(accepted() ? 1 : 0);
        dest.writeLong(planId());
        // When signingUrl is present the parcel ends with 0 and the string. When it is null the
        // parcel ends with 1 alone, and the reader stops after that marker.
        if (signingUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(signingUrl());
        }
    }
}
