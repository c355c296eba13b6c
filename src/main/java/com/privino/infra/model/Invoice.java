/*
 * Read-only AutoValue invoice with no builder, so instances come from the generated Gson adapter
 * reading JSON. Its amounts are int cents, while its items carry long cents.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
@InnerKey("invoices")
public abstract class Invoice extends BaseModel {
  public abstract long id();

  @SerializedName("total_cents")
  public abstract int totalCents();

  @SerializedName("outstanding_amount_cents")
  public abstract int outstandingAmountCents();

  /**
   * Required list; a missing or null invoice_items value fails construction.
   */
  @SerializedName("invoice_items")
  public abstract List<InvoiceItem> invoiceItems();

  public static TypeAdapter<Invoice> typeAdapter(Gson gson) {
    return new AutoValue_Invoice.GsonTypeAdapter(gson);
  }

}
