/*
 * Parcels a plan product pricing, which holds only a list of per-staff pricings. writeToParcel
 * writes the list with writeList, and createFromParcel rebuilds it with readArrayList using
 * PlanProductStaffPricing's class loader, so each element comes back as that parcelable type.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_PlanProductPricing extends $AutoValue_PlanProductPricing {
    public static final Parcelable.Creator<AutoValue_PlanProductPricing> CREATOR =
            new Parcelable.Creator<AutoValue_PlanProductPricing>() {
                @Override
                public AutoValue_PlanProductPricing createFromParcel(Parcel in) {
                    return new AutoValue_PlanProductPricing(
                            in.readArrayList(PlanProductStaffPricing.class.getClassLoader())
                    );
                }

                @Override
                public AutoValue_PlanProductPricing[] newArray(int size) {
                    return new AutoValue_PlanProductPricing[size];
                }
            };

    AutoValue_PlanProductPricing(
            final ArrayList<PlanProductStaffPricing> staffPricings) {
        super(staffPricings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only thing in the parcel for this value, so no ordering with other
        // fields is involved, but the element type has to stay parcelable for writeList to store
        // it.
        dest.writeList(staffPricings());
    }
}
