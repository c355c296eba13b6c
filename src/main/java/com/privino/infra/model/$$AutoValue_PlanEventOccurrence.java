/*
 * Holds an immutable occurrence value made of a numeric id and a required start Date, with
 * equality, hashing and text form derived from both. New values are assembled through the nested
 * Builder, which stores each property as it is set and checks in build that both were supplied
 * before it constructs AutoValue_PlanEventOccurrence. toBuilder seeds a Builder from an existing
 * value so that a copy can be changed and rebuilt.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $$AutoValue_PlanEventOccurrence extends PlanEventOccurrence {

  private final long id;
  private final Date startAt;

  $$AutoValue_PlanEventOccurrence(
      long id,
      Date startAt) {
    this.id = id;
    // Rejects a null start here, so equals, hashCode and toString can dereference startAt without
    // checks.
    if (startAt == null) {
      throw new NullPointerException("Null startAt");
    }
    this.startAt = startAt;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Works through the accessors of any PlanEventOccurrence, so instances of different concrete
    // classes with the same id and an equal start compare equal.
    if (o instanceof PlanEventOccurrence) {
      PlanEventOccurrence that = (PlanEventOccurrence) o;
      return (this.id == that.id())
           && (this.startAt.equals(that.startAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves; for id 5 the fold is 5
    // and h becomes 1000003 ^ 5 = 1000006.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= startAt.hashCode();
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  @SerializedName("start_at")
  public Date startAt() {
    return startAt;
  }

  @Override
  public PlanEventOccurrence.Builder toBuilder() {
    return new $$AutoValue_PlanEventOccurrence.Builder(this);
  }

  @Override
  public String toString() {
    return "PlanEventOccurrence{"
        + "id=" + id + ", "
        + "startAt=" + startAt
        + "}";
  }

  static final class Builder extends PlanEventOccurrence.Builder {
    /**
     * Boxed so that null marks a property that was never set, which build reports.
     */
    private Long id;
    private Date startAt;
    Builder() {
    }
    private Builder(PlanEventOccurrence source) {
      this.id = source.id();
      this.startAt = source.startAt();
    }
    @Override
    public final PlanEventOccurrence build() {
      // Collects every absent property before failing, so an empty Builder throws "Missing
      // required properties: id startAt" in one message.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (startAt == null) {
        missing += " startAt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlanEventOccurrence(
          id,
          startAt);
    }
    @Override
    public final PlanEventOccurrence.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public final PlanEventOccurrence.Builder startAt(Date startAt) {
      if (startAt == null) {
        throw new NullPointerException("Null startAt");
      }
      this.startAt = startAt;
      return this;
    }
  }

}
