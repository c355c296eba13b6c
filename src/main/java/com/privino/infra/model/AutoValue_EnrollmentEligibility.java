/*
 * Parcels an enrollment eligibility result: a person id, a can-enroll flag, and two Restriction
 * lists, one for restrictions and one for warnings. writeToParcel writes them in that order with
 * the flag as 1 or 0. createFromParcel reads them back in the same order, using Restriction's
 * class loader for both lists.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_EnrollmentEligibility extends $AutoValue_EnrollmentEligibility {

    AutoValue_EnrollmentEligibility(
            long personId,
            boolean canEnroll,
            List<Restriction> modelRestrictions,
            List<Restriction> modelWarnings) {
        super(personId, canEnroll, modelRestrictions, modelWarnings);
    }

    public static final Parcelable.Creator<AutoValue_EnrollmentEligibility> CREATOR = new Parcelable.Creator<AutoValue_EnrollmentEligibility>() {
        @Override
        public AutoValue_EnrollmentEligibility createFromParcel(Parcel in) {
            // Only an int equal to 1 decodes as true. The writer only ever produces 1 or 0.
            return new AutoValue_EnrollmentEligibility(
                    in.readLong(),
                    in.readInt() == 1,
                    in.readArrayList(Restriction.class.getClassLoader()),
                    in.readArrayList(Restriction.class.getClassLoader()));
        }

        @Override
        public AutoValue_EnrollmentEligibility[] newArray(int size) {
            return new AutoValue_EnrollmentEligibility[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(personId());
        dest.writeInt(canEnroll() ? 1 : 0);
        // Both lists hold the same element type, so only their order in the parcel distinguishes
        // restrictions from warnings.
        dest.writeList(modelRestrictions());
        dest.writeList(modelWarnings());
    }

}
