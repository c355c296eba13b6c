/*
 * Immutable AutoValue record of one stored payment method, filled from JSON through the generated
 * Gson adapter or built in code with the builder. JSON keys come from @SerializedName where
 * present and from the accessor name otherwise, so id, autobill and type are read from keys of the
 * same name. Properties not marked @Nullable are required: build() rejects them when unset, and a
 * null object value fails construction.
 */
package com.privino.infra.model;

import android.support.annotation.NonNull;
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
@InnerKey("form_of_payments")
public abstract class FormOfPayment extends BaseModel {
  /**
   * Expected values of type(); nothing at runtime checks them, so any string is accepted.
   */
  public static final String TYPE_CC = "creditcard";
  public static final String TYPE_ACH = "ach";

  public abstract long id();

  public abstract boolean autobill();

  @SerializedName("account_name")
  @Nullable
  public abstract String accountName();

  /**
   * Read from the JSON key account_type, although the accessor is named accountNumberDesc.
   */
  @SerializedName("account_type")
  @Nullable
  public abstract String accountNumberDesc();

  @SerializedName("card_type")
  @Nullable
  public abstract String cardType();

  @SerializedName("expire_month")
  @Nullable
  public abstract Integer expirationMonth();

  @SerializedName("expire_year")
  @Nullable
  public abstract Integer expirationYear();

  @NonNull
  public abstract String type();

  @SerializedName("form_url")
  @Nullable
  public abstract String vaultingUrl();

  /**
   * Held as an Integer, so leading zeros are dropped: 0123 reads back as 123, and
   * String.format("%04d", lastFour()) restores four digits.
   */
  @SerializedName("last_four")
  @Nullable
  public abstract Integer lastFour();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder id(long id);

    public abstract Builder autobill(boolean autobill);

    public abstract Builder accountName(String name);

    public abstract Builder accountNumberDesc(String accountNumber);

    public abstract Builder cardType(String cardType);

    public abstract Builder expirationMonth(Integer expirationMonth);

    public abstract Builder expirationYear(Integer expirationYear);

    public abstract Builder type(String type);

    public abstract Builder vaultingUrl(String vaultingUrl);

    public abstract Builder lastFour(Integer lastFour);

    public abstract FormOfPayment build();
  }

  public static Builder builder() {
    return new AutoValue_FormOfPayment.Builder();
  }

  /**
   * Returns a builder preloaded with every current value, so one field can be changed and a new
   * instance built while this one stays unchanged.
   */
  public abstract Builder toBuilder();

  public static TypeAdapter<FormOfPayment> typeAdapter(Gson gson) {
    return new AutoValue_FormOfPayment.GsonTypeAdapter(gson);
  }

  /**
   * Lint-only check that limits an annotated String to TYPE_CC or TYPE_ACH; SOURCE retention
   * leaves nothing at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef({TYPE_CC, TYPE_ACH})
  public @interface FormOfPaymentType {
  }
}
