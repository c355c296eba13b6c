/*
 * Immutable AutoValue record linking an id to an event occurrence id and a visit id, all plain
 * longs read from JSON or set through the builder.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
@InnerKey("leases")
public abstract class Lease extends BaseModel {
  public abstract long id();

  @SerializedName("event_occurrence_id")
  public abstract long eventOccurrenceId();

  /**
   * Primitive longs stay 0 when a JSON key is absent, so a visitId of 0 cannot be told apart from
   * a missing one.
   */
  @SerializedName("visit_id")
  public abstract long visitId();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder id(long id);

    public abstract Builder eventOccurrenceId(long eventOccurrenceId);

    public abstract Builder visitId(long visitId);

    public abstract Lease build();
  }

  /**
   * No toBuilder exists, so a changed lease is a new instance from builder() with every field set
   * again.
   */
  public static Builder builder() {
    return new AutoValue_Lease.Builder();
  }

  public static TypeAdapter<Lease> typeAdapter(Gson gson) {
    return new AutoValue_Lease.GsonTypeAdapter(gson);
  }
 }
