/*
 * Immutable AutoValue record of one payment attempt, read from JSON, with helpers that test its
 * state string.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
@InnerKey("payments")
public abstract class InvoicePayment extends BaseModel {
  public abstract long id();

  @SerializedName("amount_cents")
  public abstract long amountCents();

  public abstract String state();

  @SerializedName("error_message")
  @Nullable
  public abstract String errorMessage();

  public static TypeAdapter<InvoicePayment> typeAdapter(Gson gson) {
    return new AutoValue_InvoicePayment.GsonTypeAdapter(gson);
  }

  /**
   * Exact, case-sensitive match: "Completed" gives false, and a state such as "pending" makes both
   * this and isFailed() false. state() is never null, so no null check is needed.
   */
  public boolean isCompleted(){
   return state().equals("completed");
  }

  public boolean isFailed(){
    return state().equals("failed");
  }
}
