/*
 * Immutable AutoValue adjustment applied to an invoice line, read from JSON by the generated Gson
 * adapter. All properties are required, including the boxed percent.
 */
package com.privino.infra.model;

import android.support.annotation.StringDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class InvoiceItemAdjustment extends BaseModel {
  /**
   * Expected values of type(); nothing at runtime rejects other strings.
   */
  public static final String ADJUSTMENT_TYPE_TAX = "TaxAdjustment";
  public static final String ADJUSTMENT_TYPE_PROMOTION = "PromotionAdjustment";

  public abstract long id();

  public abstract String name();

  public abstract Float percent();

  @SerializedName("amount_cents")
  public abstract int amountCents();

  public abstract String type();

  @Retention(RetentionPolicy.SOURCE)
  @StringDef({ADJUSTMENT_TYPE_PROMOTION, ADJUSTMENT_TYPE_TAX})
  public @interface AdjustmentType {
  }

  public static TypeAdapter<InvoiceItemAdjustment> typeAdapter(Gson gson) {
    return new AutoValue_InvoiceItemAdjustment.GsonTypeAdapter(gson);
  }
}
