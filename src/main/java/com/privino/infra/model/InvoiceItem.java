/*
 * Immutable AutoValue line of an invoice, read only from JSON through the generated Gson adapter
 * because it has no builder. Every property is required, so a missing detail or adjustments value
 * fails construction.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class InvoiceItem extends BaseModel {

  public abstract long id();

  @SerializedName("amount_cents")
  public abstract long amountCents();

  public abstract String name();

  public abstract String description();

  public abstract InvoiceItemDetail detail();

  public abstract List<InvoiceItemAdjustment> adjustments();

  public static TypeAdapter<InvoiceItem> typeAdapter(Gson gson) {
    return new AutoValue_InvoiceItem.GsonTypeAdapter(gson);
  }
}
