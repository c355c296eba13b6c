/*
 * Immutable AutoValue pairing of an id with one nested PlanEventOccurrence, read from JSON by the
 * generated Gson adapter or assembled with the builder.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LastVisit extends BaseModel {
  public abstract long id();

  /**
   * Required: a missing event_occurrence object fails construction, and build() fails if it was
   * not set.
   */
  @SerializedName("event_occurrence")
  public abstract PlanEventOccurrence eventOccurrence();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder id(long id);

    public abstract Builder eventOccurrence(PlanEventOccurrence eventOccurrence);

    public abstract LastVisit build();
  }

  public static Builder builder() {
    return new AutoValue_LastVisit.Builder();
  }

  public abstract Builder toBuilder();

  public static TypeAdapter<LastVisit> typeAdapter(Gson gson) {
    return new AutoValue_LastVisit.GsonTypeAdapter(gson);
  }
}
