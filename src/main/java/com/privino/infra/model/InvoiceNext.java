/*
 * Immutable AutoValue summary of an upcoming invoice, holding its date and a nested InvoiceTotal,
 * read from JSON or assembled with the builder.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@AutoValue
public abstract class InvoiceNext extends BaseModel {
  public abstract long id();
  /**
   * Parsed by the Date adapter of the Gson passed to typeAdapter; the stored Date is mutable and
   * is returned as is.
   */
  @SerializedName("invoice_date")
  public abstract Date invoiceDate();
  /**
   * Reading accepts price, total or base_price, so any of the three JSON shapes fills
   * invoiceTotal; writing always uses price.
   */
  @SerializedName(value = "price", alternate = {"total", "base_price"})
  public abstract InvoiceTotal invoiceTotal();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder id(long id);

    public abstract Builder invoiceDate(Date invoiceDate);

    public abstract Builder invoiceTotal(InvoiceTotal invoiceTotal);

    public abstract InvoiceNext build();
  }

  public static Builder builder() {
    return new AutoValue_InvoiceNext.Builder();
  }

  public abstract Builder toBuilder();

  public static TypeAdapter<InvoiceNext> typeAdapter(Gson gson) {
    return new AutoValue_InvoiceNext.GsonTypeAdapter(gson);
  }
 }
