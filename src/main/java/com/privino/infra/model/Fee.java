/*
 * Immutable price record: an amount under price_cents, a ready-made display string and a currency
 * ISO code, mapped from snake_case JSON keys.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Fee extends BaseModel {

    /**
     * Stored as a long. This class never derives priceString from it, so the two agree only as far
     * as their source makes them agree.
     */
    @SerializedName("price_cents")
    public abstract long priceCents();

    @SerializedName("price_string")
    public abstract String priceString();

    @SerializedName("currency_iso")
    public abstract String currencyIso();

    public static Builder builder() {
        return new AutoValue_Fee.Builder();
    }

    public static TypeAdapter<Fee> typeAdapter(Gson gson) {
        return new AutoValue_Fee.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder priceCents(long value);

        public abstract Builder priceString(String value);

        public abstract Builder currencyIso(String value);

        public abstract Fee build();
    }
}
