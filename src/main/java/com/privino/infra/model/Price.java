/*
 * Immutable AutoValue holder of a single amount in whole cents, read from the price_cents key
 * through the Gson adapter from typeAdapter or set via builder().
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Price extends BaseModel {

    public static Builder builder() {
        return new AutoValue_Price.Builder();
    }

    public static TypeAdapter<Price> typeAdapter(Gson gson) {
        return new AutoValue_Price.GsonTypeAdapter(gson);
    }

    @SerializedName("price_cents")
    public abstract long priceCents();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder priceCents(long cents);

        public abstract Price build();
    }
}
