/*
 * Immutable business record parsed from JSON, with snake_case keys mapped by @SerializedName, plus
 * a helper that picks a Locale from the currency code.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

@AutoValue
@InnerKey("businesses")
public abstract class Business extends BaseModel {
    /**
     * A boxed Long, unlike the primitive ids elsewhere in this package; AutoValue still requires a
     * non-null value.
     */
    public abstract Long id();
    public abstract String name();
    public abstract String phone();
    @SerializedName("email_address")
    public abstract String email();
    public abstract String timezone();
    @SerializedName("currency_code")
    public abstract String currencyCode();
    @SerializedName("is_franchise")
    public abstract boolean isFranchise();
    public abstract String website();

    public static Builder builder() {
        return new AutoValue_Business.Builder();
    }

    public static TypeAdapter<Business> typeAdapter(Gson gson) {
        return new AutoValue_Business.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Long value);

        public abstract Builder name(String value);
        public abstract Builder phone(String value);

        public abstract Builder email(String value);

        public abstract Builder timezone(String value);

        public abstract Builder currencyCode(String value);

        public abstract Builder isFranchise(boolean value);

        public abstract Builder website(String value);

        public abstract Business build();
    }

    /**
     *
     * @return A locale based on our best guessing of currency_code
     */
    public Locale locale(){
        // US is the fallback: every currency code except "CAD" leaves this unchanged, so "EUR"
        // also returns Locale.US.
        Locale locale = Locale.US;
        // Switching on a String calls hashCode on it, so a null currencyCode throws
        // NullPointerException here.
        switch(currencyCode())
        {
            case "CAD":
                locale = Locale.CANADA;
                break;
        }
        return locale;
    }
}
