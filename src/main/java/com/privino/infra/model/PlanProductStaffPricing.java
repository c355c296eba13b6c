/*
 * Immutable AutoValue entry tying a Fee to one staff member id, read from JSON through typeAdapter
 * or made with builder() and copied with toBuilder().
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
@InnerKey("staff_pricing")
public abstract class PlanProductStaffPricing extends BaseModel {

    public static Builder builder() {
        return new AutoValue_PlanProductStaffPricing.Builder();
    }

    public static TypeAdapter<PlanProductStaffPricing> typeAdapter(Gson gson) {
        return new AutoValue_PlanProductStaffPricing.GsonTypeAdapter(gson);
    }

    public abstract Fee price();

    /**
     * PlanProduct.price compares this with == against StaffMember.id(). Both are primitive longs,
     * so the comparison is by value, and the first matching entry in list order is used.
     */
    @SerializedName("staff_member_id")
    public abstract long staffMemberId();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder staffMemberId(long staffMemberId);

        public abstract Builder price(Fee price);

        public abstract PlanProductStaffPricing build();
    }
}
