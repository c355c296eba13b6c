/*
 * Holds an immutable note record made of an id, the note text, a pinned flag, an event occurrence
 * id, a creation date and creator id, and an optional update date plus updater id. The constructor
 * refuses a null text or creation date; updatedAt is the only object value that may be null.
 * Equality, hashing and the text form cover all eight values. The Builder collects them into boxed
 * fields so that build() can name every unset one before creating an AutoValue_Note.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $$AutoValue_Note extends Note {

  private final long id;

  private final String note;

  private final boolean pinned;

  private final long eventOccurrenceId;

  private final Date createdAt;

  private final long createdById;

  /**
   * The only nullable value, so equals and hashCode compare it null-safely.
   */
  private final Date updatedAt;

  private final long updatedById;

  $$AutoValue_Note(
      long id,
      String note,
      boolean pinned,
      long eventOccurrenceId,
      Date createdAt,
      long createdById,
      Date updatedAt,
      long updatedById) {
    this.id = id;
    if (note == null) {
      throw new NullPointerException("Null note");
    }
    this.note = note;
    this.pinned = pinned;
    this.eventOccurrenceId = eventOccurrenceId;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.createdById = createdById;
    this.updatedAt = updatedAt;
    this.updatedById = updatedById;
  }

  @SerializedName(value = "created_at")
  @Override
  public Date createdAt() {
    return createdAt;
  }

  @SerializedName(value = "created_by_id")
  @Override
  public long createdById() {
    return createdById;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Dates are compared with Date.equals, which matches on the millisecond instant. Two notes
    // created in the same millisecond, with all other values equal, are therefore equal.
    if (o instanceof Note) {
      Note that = (Note) o;
      return (this.id == that.id())
          && (this.note.equals(that.note()))
          && (this.pinned == that.pinned())
          && (this.eventOccurrenceId == that.eventOccurrenceId())
          && (this.createdAt.equals(that.createdAt()))
          && (this.createdById == that.createdById())
          && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
          && (this.updatedById == that.updatedById());
    }
    return false;
  }

  @SerializedName(value = "event_occurrence_id")
  @Override
  public long eventOccurrenceId() {
    return eventOccurrenceId;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= note.hashCode();
    h *= 1000003;
    // Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
    h ^= pinned ? 1231 : 1237;
    h *= 1000003;
    h ^= (int) ((eventOccurrenceId >>> 32) ^ eventOccurrenceId);
    h *= 1000003;
    h ^= createdAt.hashCode();
    h *= 1000003;
    h ^= (int) ((createdById >>> 32) ^ createdById);
    h *= 1000003;
    // A null updatedAt contributes 0 before updatedById is mixed in.
    h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h *= 1000003;
    h ^= (int) ((updatedById >>> 32) ^ updatedById);
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String note() {
    return note;
  }

  @Override
  public boolean pinned() {
    return pinned;
  }

  @Override
  public String toString() {
    // Date values print through Date.toString, which uses the default time zone.
    return "Note{"
        + "id=" + id + ", "
        + "note=" + note + ", "
        + "pinned=" + pinned + ", "
        + "eventOccurrenceId=" + eventOccurrenceId + ", "
        + "createdAt=" + createdAt + ", "
        + "createdById=" + createdById + ", "
        + "updatedAt=" + updatedAt + ", "
        + "updatedById=" + updatedById
        + "}";
  }

  @SerializedName(value = "updated_at")
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @SerializedName(value = "updated_by_id")
  @Override
  public long updatedById() {
    return updatedById;
  }

  /**
   * Starts empty. Seven values are required, so a Builder needs seven setter calls before build()
   * succeeds.
   */
  static final class Builder extends Note.Builder {
    private Long id;
    private String note;
    /**
     * A boxed Boolean, so build() can tell an unset flag from false; calling pinned(false) counts
     * as set.
     */
    private Boolean pinned;
    private Long eventOccurrenceId;
    private Date createdAt;
    private Long createdById;
    private Date updatedAt;
    private Long updatedById;
    @Override
    public Note.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Note.Builder note(String note) {
      if (note == null) {
        throw new NullPointerException("Null note");
      }
      this.note = note;
      return this;
    }
    @Override
    public Note.Builder pinned(boolean pinned) {
      this.pinned = pinned;
      return this;
    }
    @Override
    public Note.Builder eventOccurrenceId(long eventOccurrenceId) {
      this.eventOccurrenceId = eventOccurrenceId;
      return this;
    }
    @Override
    public Note.Builder createdAt(Date createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Note.Builder createdById(long createdById) {
      this.createdById = createdById;
      return this;
    }
    @Override
    public Note.Builder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public Note.Builder updatedById(long updatedById) {
      this.updatedById = updatedById;
      return this;
    }
    @Override
    public Note build() {
      // updatedAt is the only value not checked, so it may stay null, but updatedById is still
      // required. A Builder given only id and note reports "Missing required properties: pinned
      // eventOccurrenceId createdAt createdById updatedById".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (note == null) {
        missing += " note";
      }
      if (pinned == null) {
        missing += " pinned";
      }
      if (eventOccurrenceId == null) {
        missing += " eventOccurrenceId";
      }
      if (createdAt == null) {
        missing += " createdAt";
      }
      if (createdById == null) {
        missing += " createdById";
      }
      if (updatedById == null) {
        missing += " updatedById";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Note(
          this.id,
          this.note,
          this.pinned,
          this.eventOccurrenceId,
          this.createdAt,
          this.createdById,
          this.updatedAt,
          this.updatedById);
    }
  }

}
