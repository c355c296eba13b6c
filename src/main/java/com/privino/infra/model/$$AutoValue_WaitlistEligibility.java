/*
 * Immutable answer to whether a person may join a waitlist, holding a person id, a can-waitlist
 * flag and an optional list of restrictions read from the "restrictions" JSON key. Equality and
 * hashing cover all three values and treat a null list as a value of its own. The Builder requires
 * the person id and the flag, while the list may stay unset and remains null in the built
 * instance.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_WaitlistEligibility extends WaitlistEligibility {

  private final long personId;
  private final boolean canWaitlist;
  /**
   * Stored as passed, with no null check or copy, so it can be null and later changes through the
   * caller's list reference show up here.
   */
  private final List<Restriction> modelRestrictions;

  $$AutoValue_WaitlistEligibility(
      long personId,
      boolean canWaitlist,
      List<Restriction> modelRestrictions) {
    this.personId = personId;
    this.canWaitlist = canWaitlist;
    this.modelRestrictions = modelRestrictions;
  }

  @Override
  @SerializedName("person_id")
  public long personId() {
    return personId;
  }

  @Override
  @SerializedName("can_waitlist")
  public boolean canWaitlist() {
    return canWaitlist;
  }

  @Override
  @SerializedName("restrictions")
  public List<Restriction> modelRestrictions() {
    return modelRestrictions;
  }

  @Override
  public String toString() {
    return "WaitlistEligibility{"
        + "personId=" + personId + ", "
        + "canWaitlist=" + canWaitlist + ", "
        + "modelRestrictions=" + modelRestrictions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WaitlistEligibility) {
      WaitlistEligibility that = (WaitlistEligibility) o;
      // List equality uses List.equals, which compares elements in order, so the same restrictions
      // in another order are unequal.
      return (this.personId == that.personId())
           && (this.canWaitlist == that.canWaitlist())
           && ((this.modelRestrictions == null) ? (that.modelRestrictions() == null) : this.modelRestrictions.equals(that.modelRestrictions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((personId >>> 32) ^ personId);
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h ^= canWaitlist ? 1231 : 1237;
    h *= 1000003;
    // A null list contributes 0, matching the null handling in equals.
    h ^= (modelRestrictions == null) ? 0 : modelRestrictions.hashCode();
    return h;
  }

  static final class Builder extends WaitlistEligibility.Builder {
    private Long personId;
    /**
     * Boxed so that null means unset; a primitive false could not be told apart from never calling
     * canWaitlist.
     */
    private Boolean canWaitlist;
    private List<Restriction> modelRestrictions;
    Builder() {
    }
    @Override
    public WaitlistEligibility.Builder personId(long personId) {
      this.personId = personId;
      return this;
    }
    @Override
    public WaitlistEligibility.Builder canWaitlist(boolean canWaitlist) {
      this.canWaitlist = canWaitlist;
      return this;
    }
    @Override
    public WaitlistEligibility.Builder modelRestrictions(List<Restriction> modelRestrictions) {
      // Accepts null, which leaves the list unset without error.
      this.modelRestrictions = modelRestrictions;
      return this;
    }
    @Override
    public WaitlistEligibility build() {
      String missing = "";
      if (this.personId == null) {
        missing += " personId";
      }
      // Only person id and flag are required; modelRestrictions is not checked.
      if (this.canWaitlist == null) {
        missing += " canWaitlist";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WaitlistEligibility(
          this.personId,
          this.canWaitlist,
          this.modelRestrictions);
    }
  }

}
