/*
 * Parcels whether a person can join a waitlist: the personId, a canWaitlist flag, and the
 * restrictions that apply. The flag is written as 1 or 0 and read back as true only for 1. The
 * restrictions go through writeList and come back through readArrayList with Restriction's class
 * loader.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_WaitlistEligibility extends $AutoValue_WaitlistEligibility {
    public static final Parcelable.Creator<AutoValue_WaitlistEligibility> CREATOR =
            new Parcelable.Creator<AutoValue_WaitlistEligibility>() {
                @Override
                public AutoValue_WaitlistEligibility createFromParcel(Parcel in) {
                    return new AutoValue_WaitlistEligibility(
                            in.readLong(),
                            in.readInt() == 1,
                            in.readArrayList(Restriction.class.getClassLoader())
                    );
                }

                @Override
                public AutoValue_WaitlistEligibility[] newArray(int size) {
                    return new AutoValue_WaitlistEligibility[size];
                }
            };

    AutoValue_WaitlistEligibility(
            final long personId,
            final boolean canWaitlist,
            final List<Restriction> modelRestrictions) {
        // The constructor takes a List, and on the read side it receives the unchecked raw
        // ArrayList that readArrayList builds.
        super(personId, canWaitlist, modelRestrictions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(personId());
        dest.writeInt(canWaitlist() ? 1 : 0);
        // Each Restriction element is parcelable, so writeList records its type. The read side
        // needs Restriction's loader to rebuild each element.
        dest.writeList(modelRestrictions());
    }
}
