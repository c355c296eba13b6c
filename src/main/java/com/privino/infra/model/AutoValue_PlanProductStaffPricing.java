/*
 * Parcels the price that one staff member charges under a plan product, as a long staffMemberId
 * followed by a nested Fee. createFromParcel reads them in that order and casts the parcelable
 * back to Fee.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlanProductStaffPricing extends $AutoValue_PlanProductStaffPricing {
    public static final Parcelable.Creator<AutoValue_PlanProductStaffPricing> CREATOR =
            new Parcelable.Creator<AutoValue_PlanProductStaffPricing>() {
                @Override
                public AutoValue_PlanProductStaffPricing createFromParcel(Parcel in) {
                    return new AutoValue_PlanProductStaffPricing(
                            in.readLong(),
                            (Fee) in.readParcelable(Fee.class.getClassLoader())
                    );
                }

                @Override
                public AutoValue_PlanProductStaffPricing[] newArray(int size) {
                    return new AutoValue_PlanProductStaffPricing[size];
                }
            };

    AutoValue_PlanProductStaffPricing(
            final long staffMemberId,
            final Fee price) {
        super(staffMemberId, price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(staffMemberId());
        // writeParcelable stores the Fee's class name ahead of its data, and the reader needs
        // Fee's class loader to find that class. The caller's flags are passed on to the nested
        // write.
        dest.writeParcelable(price(), flags);
    }
}
