/*
 * Holds an immutable record of three long ids: its own id, an event occurrence id and a visit id.
 * As primitives none of them can be null, so the constructor stores them without checks. Equality,
 * hashing and the text form use all three. The Builder keeps each id as a boxed Long so that
 * build() can list the ones never set before creating an AutoValue_Lease.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Lease extends Lease {

  private final long id;

  private final long eventOccurrenceId;

  private final long visitId;

  $$AutoValue_Lease(
      long id,
      long eventOccurrenceId,
      long visitId) {
    this.id = id;
    this.eventOccurrenceId = eventOccurrenceId;
    this.visitId = visitId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All three ids must match, so two leases with the same id but different visit ids are not
    // equal.
    if (o instanceof Lease) {
      Lease that = (Lease) o;
      return (this.id == that.id())
          && (this.eventOccurrenceId == that.eventOccurrenceId())
          && (this.visitId == that.visitId());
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
    // Each long is folded to an int as high word XOR low word (for example, visitId 7 contributes
    // 7) and then mixed in by multiplying by 1000003.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (int) ((eventOccurrenceId >>> 32) ^ eventOccurrenceId);
    h *= 1000003;
    h ^= (int) ((visitId >>> 32) ^ visitId);
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String toString() {
    return "Lease{"
        + "id=" + id + ", "
        + "eventOccurrenceId=" + eventOccurrenceId + ", "
        + "visitId=" + visitId
        + "}";
  }

  @SerializedName(value = "visit_id")
  @Override
  public long visitId() {
    return visitId;
  }

  static final class Builder extends Lease.Builder {
    private Long id;
    private Long eventOccurrenceId;
    private Long visitId;
    Builder() {
    }
    @Override
    public Lease.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Lease.Builder eventOccurrenceId(long eventOccurrenceId) {
      this.eventOccurrenceId = eventOccurrenceId;
      return this;
    }
    @Override
    public Lease.Builder visitId(long visitId) {
      this.visitId = visitId;
      return this;
    }
    @Override
    public Lease build() {
      // Setting only id gives "Missing required properties: eventOccurrenceId visitId". An id of 0
      // counts as set because only null is checked.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (eventOccurrenceId == null) {
        missing += " eventOccurrenceId";
      }
      if (visitId == null) {
        missing += " visitId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Lease(
          this.id,
          this.eventOccurrenceId,
          this.visitId);
    }
  }

}
