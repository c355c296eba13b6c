/*
 * Immutable AutoValue product with a name, short and long descriptions and a price, all four
 * required by build(). The price accessor returns whole cents from price_cents, which PlanProduct
 * wraps in a Fee when no staff-specific price applies.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
@InnerKey("product")
public abstract class Product extends BaseModel {

    public static Builder builder() {
        return new AutoValue_Product.Builder();
    }

    public static TypeAdapter<Product> typeAdapter(Gson gson) {
        return new AutoValue_Product.GsonTypeAdapter(gson);
    }

    public abstract String description();

    @SerializedName("description_long")
    public abstract String descriptionLong();

    public abstract String name();

    /**
     * Although it is named price, it holds cents; pass it where cents are expected, as PlanProduct
     * does with Fee.priceCents.
     */
    @SerializedName("price_cents")
    public abstract long price();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder description(String description);

        public abstract Builder descriptionLong(String descriptionLong);

        public abstract Builder name(String name);

        public abstract Builder price(long cents);

        public abstract Product build();
    }
}
