/*
 * Immutable description of a new credit-card form of payment: cardholder names, last four digits,
 * expiry and an autobill flag, with snake_case JSON keys from @SerializedName. The builder presets
 * type to TYPE_CC, so callers need to set only the card fields.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class CreateFormOfPayment {

    public static final String TYPE_CC = "creditcard";


    /**
     * Source-retained marker placed on the type setter; it is discarded at compile time and does
     * no checking at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public abstract String type();

    public abstract boolean autobill();

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("last_name")
    public abstract String lastName();

    @SerializedName("last_four")
    public abstract String lastFour();

    @SerializedName("expiration_month")
    public abstract String expirationMonth();

    @SerializedName("expiration_year")
    public abstract String expirationYear();

    public static Builder builder() {
        // type is preset here, so build() does not fail for it even when callers never call
        // type().
        return new AutoValue_CreateFormOfPayment.Builder().type(CreateFormOfPayment.TYPE_CC);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder type(@CreateFormOfPayment.Type String value);

        public abstract Builder autobill(boolean value);

        public abstract Builder firstName(String value);

        public abstract Builder lastName(String value);

        public abstract Builder lastFour(String value);

        public abstract Builder expirationMonth(String value);

        public abstract Builder expirationYear(String value);

        public abstract CreateFormOfPayment build();


    }

}
