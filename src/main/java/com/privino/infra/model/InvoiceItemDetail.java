/*
 * Immutable AutoValue detail of an invoice line, read from JSON by the generated Gson adapter;
 * each property is required.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class InvoiceItemDetail extends BaseModel {
  public abstract long id();

  @SerializedName("count_description")
  public abstract String countDescription();

  /**
   * JSON array of strings under extended_description; an empty array gives an empty list, while a
   * missing key fails construction.
   */
  @SerializedName("extended_description")
  public abstract List<String> extendedDescription();

  public static TypeAdapter<InvoiceItemDetail> typeAdapter(Gson gson) {
    return new AutoValue_InvoiceItemDetail.GsonTypeAdapter(gson);
  }
}
