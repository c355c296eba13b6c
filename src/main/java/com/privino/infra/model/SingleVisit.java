/*
 * Immutable AutoValue linking an optional base price to a plan product id, read through the Gson
 * adapter from typeAdapter or made with builder().
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
@InnerKey("single_visit")
public abstract class SingleVisit extends BaseModel {

    public static Builder builder() {
        return new AutoValue_SingleVisit.Builder();
    }

    public static TypeAdapter<SingleVisit> typeAdapter(Gson gson) {
        return new AutoValue_SingleVisit.GsonTypeAdapter(gson);
    }

    /**
     * Accepts any of the keys "price", "total" or "base_price" when reading, so payloads that name
     * the amount differently still decode; the value is null when none of them is present.
     */
    @Nullable
    @SerializedName(alternate = {"total", "base_price"}, value = "price")
    public abstract InvoiceTotal basePrice();

    @SerializedName("plan_product_id")
    public abstract long planProductId();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder basePrice(InvoiceTotal invoiceTotal);

        public abstract Builder planProductId(long planProductId);

        public abstract SingleVisit build();
    }
}
