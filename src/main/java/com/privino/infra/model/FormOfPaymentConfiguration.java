/*
 * Immutable AutoValue wrapper for payment configuration, holding one optional credit-card section
 * that the generated Gson adapter reads from the JSON key creditcard.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
@InnerKey("payments")
public abstract class FormOfPaymentConfiguration extends BaseModel {
  /**
   * Null when the key is absent or null, so callers check it before reading its settings.
   */
  @Nullable
  public abstract CreditcardConfiguration creditcard();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder creditcard(CreditcardConfiguration creditcardConfiguration);

    public abstract FormOfPaymentConfiguration build();
  }

  public static Builder builder() {
    return new AutoValue_FormOfPaymentConfiguration.Builder();
  }

  public abstract Builder toBuilder();

  public static TypeAdapter<FormOfPaymentConfiguration> typeAdapter(Gson gson) {
    return new AutoValue_FormOfPaymentConfiguration.GsonTypeAdapter(gson);
  }
}
