/*
 * Holds one stored form of payment as an immutable AutoValue object, which Gson reads and writes
 * through the generated adapter from typeAdapter; builder() creates instances and toBuilder()
 * copies them. @SerializedName maps snake_case JSON keys onto the accessors. Only the four
 * @Nullable properties may be absent, and build() fails if any other property is unset.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
@InnerKey("payment_methods")
public abstract class PaymentMethod extends BaseModel {

    /**
     * These are the expected values of type(). PaymentMethodType has SOURCE retention, so only
     * lint checks them and nothing rejects other strings at runtime.
     */
    public static final String TYPE_ACH = "ach";
    public static final String TYPE_CC = "creditcard";
    public static final String TYPE_PP = "paypal";

    @StringDef({TYPE_ACH, TYPE_CC, TYPE_PP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethodType {}

    public static Builder builder() {
        return new AutoValue_PaymentMethod.Builder();
    }

    public static TypeAdapter<PaymentMethod> typeAdapter(Gson gson) {
        return new AutoValue_PaymentMethod.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("account_name")
    public abstract String accountName();

    public abstract Boolean autobill();

    @Nullable
    @SerializedName("card_type")
    public abstract String cardType();

    public abstract String description();

    @SerializedName("expire_month")
    public abstract int expirationMonth();

    @SerializedName("expire_year")
    public abstract int expirationYear();

    @SerializedName("form_of_payment_id")
    public abstract long formOfPaymentId();

    public abstract long id();

    @Nullable
    @SerializedName("last_four")
    public abstract Integer lastFour();

    @Nullable
    @SerializedName("account_type")
    public abstract String accountNumberDesc();

    /**
     * The value is read from the JSON "key" field, not "type"; compare it with the TYPE_
     * constants.
     */
    @SerializedName("key")
    public abstract String type();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(long id);

        public abstract Builder accountName(String name);

        public abstract Builder formOfPaymentId(long formOfPaymentId);

        public abstract Builder description(String description);

        public abstract Builder type(String type);

        public abstract Builder expirationMonth(int expirationMonth);

        public abstract Builder expirationYear(int expirationYear);

        public abstract Builder autobill(Boolean autobill);

        public abstract Builder lastFour(Integer lastFour);

        public abstract Builder accountNumberDesc(String accountNumberDesc);

        public abstract Builder cardType(String cardType);

        public abstract PaymentMethod build();
    }

    /**
     * Returns a builder prefilled with this object's values, so a changed copy can be made while
     * this instance stays as it is.
     */
    public abstract Builder toBuilder();
}
