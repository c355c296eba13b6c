/*
 * Immutable AutoValue price holding a currency code, an amount in cents and a display string, read
 * from JSON or built with the builder; all three are required.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class InvoiceTotal extends BaseModel {
  @SerializedName("currency_iso")
  public abstract String currencyIso();

  @SerializedName("price_cents")
  public abstract long priceCents();

  /**
   * Stored separately and not derived from priceCents here, so code that builds a total sets both
   * so that they agree.
   */
  @SerializedName("price_string")
  public abstract String priceString();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder currencyIso(String currencyIso);

    public abstract Builder priceCents(long priceCents);

    public abstract Builder priceString(String priceString);

    public abstract InvoiceTotal build();
  }

  public static Builder builder() {
    return new AutoValue_InvoiceTotal.Builder();
  }

  public abstract Builder toBuilder();

  public static TypeAdapter<InvoiceTotal> typeAdapter(Gson gson) {
    return new AutoValue_InvoiceTotal.GsonTypeAdapter(gson);
  }
 }
