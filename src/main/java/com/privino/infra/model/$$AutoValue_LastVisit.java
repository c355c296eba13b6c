/*
 * Holds an immutable record that links an id to a required PlanEventOccurrence, with equality,
 * hashing and a text form over both values. The constructor and the Builder's eventOccurrence
 * setter both refuse null. The Builder keeps the id boxed so that build() can tell an unset id
 * from 0. toBuilder copies an existing record so that a changed copy can be built as an
 * AutoValue_LastVisit.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_LastVisit extends LastVisit {

  private final long id;

  private final PlanEventOccurrence eventOccurrence;

  $$AutoValue_LastVisit(
      long id,
      PlanEventOccurrence eventOccurrence) {
    this.id = id;
    if (eventOccurrence == null) {
      throw new NullPointerException("Null eventOccurrence");
    }
    this.eventOccurrence = eventOccurrence;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LastVisit) {
      LastVisit that = (LastVisit) o;
      // Comparing the occurrence is left to PlanEventOccurrence.equals, so the check goes only as
      // deep as that type makes it.
      return (this.id == that.id())
          && (this.eventOccurrence.equals(that.eventOccurrence()));
    }
    return false;
  }

  @SerializedName(value = "event_occurrence")
  @Override
  public PlanEventOccurrence eventOccurrence() {
    return eventOccurrence;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= eventOccurrence.hashCode();
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public LastVisit.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "LastVisit{"
        + "id=" + id + ", "
        + "eventOccurrence=" + eventOccurrence
        + "}";
  }

  static final class Builder extends LastVisit.Builder {
    private Long id;
    private PlanEventOccurrence eventOccurrence;
    Builder() {
    }
    /**
     * Copies both values, so calling build() on an untouched copy succeeds without any setter
     * call.
     */
    private Builder(LastVisit source) {
      this.id = source.id();
      this.eventOccurrence = source.eventOccurrence();
    }
    @Override
    public LastVisit.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public LastVisit.Builder eventOccurrence(PlanEventOccurrence eventOccurrence) {
      if (eventOccurrence == null) {
        throw new NullPointerException("Null eventOccurrence");
      }
      this.eventOccurrence = eventOccurrence;
      return this;
    }
    @Override
    public LastVisit build() {
      // An empty Builder reports "Missing required properties: id eventOccurrence", with names in
      // the order of the checks below.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (eventOccurrence == null) {
        missing += " eventOccurrence";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LastVisit(
          this.id,
          this.eventOccurrence);
    }
  }

}
