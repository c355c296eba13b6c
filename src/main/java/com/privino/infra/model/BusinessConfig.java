/*
 * Immutable business configuration whose only property is the payment setup, parsed from JSON or
 * built in code.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
@InnerKey("configuration")
public abstract class BusinessConfig extends BaseModel {
    public abstract FormOfPaymentConfiguration payments();

    /**
     * Returns a builder prefilled from this instance, so a copy with different payments can be
     * made without touching the original.
     */
    public abstract Builder toBuilder();


    public static Builder builder() {
        return new AutoValue_BusinessConfig.Builder();
    }

    public static TypeAdapter<BusinessConfig> typeAdapter(Gson gson) {
        return new AutoValue_BusinessConfig.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder{
        public abstract Builder payments(FormOfPaymentConfiguration value);

        public abstract BusinessConfig build();
    }
}
