/*
 * Immutable AutoValue wrapper around the optional staff_pricing list of PlanProductStaffPricing
 * entries, which PlanProduct.price uses to look up per-staff prices. The list may be null or
 * empty, and PlanProduct treats both cases as having no staff pricing, falling back to the
 * product's own price.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@AutoValue
@InnerKey("pricing")
public abstract class PlanProductPricing extends BaseModel {

    public static Builder builder() {
        return new AutoValue_PlanProductPricing.Builder();
    }

    public static TypeAdapter<PlanProductPricing> typeAdapter(Gson gson) {
        return new AutoValue_PlanProductPricing.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("staff_pricing")
    public abstract ArrayList<PlanProductStaffPricing> staffPricings();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder staffPricings(ArrayList<PlanProductStaffPricing> staffPricings);

        public abstract PlanProductPricing build();
    }
}
