/*
 * Immutable AutoValue note attached to an event occurrence, with a pinned flag, author ids and
 * timestamps, read from JSON or built in code. Every property is required, so build() fails unless
 * all eight are set.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@AutoValue
@InnerKey("notes")
public abstract class Note extends BaseModel {
  public abstract long id();

  @SerializedName("event_occurrence_id")
  public abstract long eventOccurrenceId();

  public abstract String note();

  public abstract boolean pinned();

  /**
   * Parsed by the Date adapter of the Gson passed to typeAdapter; AutoValue keeps the Date
   * reference, so mutating the returned object also changes this note's value.
   */
  @SerializedName("created_at")
  public abstract Date createdAt();

  @SerializedName("updated_at")
  public abstract Date updatedAt();

  @SerializedName("created_by_id")
  public abstract long createdById();

  @SerializedName("updated_by_id")
  public abstract long updatedById();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder id(long id);

    public abstract Builder eventOccurrenceId(long eventOccurrenceId);

    public abstract Builder note(String note);

    public abstract Builder pinned(boolean pinned);

    public abstract Builder createdAt(Date createdAt);

    public abstract Builder updatedAt(Date updatedAt);

    public abstract Builder createdById(long createdById);

    public abstract Builder updatedById(long updatedById);

    public abstract Note build();
  }

  /**
   * No toBuilder exists; editing a note means building a new instance with every field set.
   */
  public static Builder builder() {
    return new AutoValue_Note.Builder();
  }

  public static TypeAdapter<Note> typeAdapter(Gson gson) {
    return new AutoValue_Note.GsonTypeAdapter(gson);
  }
}
