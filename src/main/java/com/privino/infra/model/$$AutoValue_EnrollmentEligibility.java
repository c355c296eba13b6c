/*
 * Immutable eligibility result for one person: an id, whether enrollment is allowed, and lists of
 * restrictions and warnings. The Builder requires the id and the flag but leaves both lists
 * optional. For that reason the constructor performs no null checks, and equals, hashCode and
 * toString all accept null lists.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_EnrollmentEligibility extends EnrollmentEligibility {

  private final long personId;
  private final boolean canEnroll;
  private final List<Restriction> modelRestrictions;
  private final List<Restriction> modelWarnings;

  /**
   * Lists are kept as given; under equals a null list and an empty list are different values.
   */
  $$AutoValue_EnrollmentEligibility(
      long personId,
      boolean canEnroll,
      List<Restriction> modelRestrictions,
      List<Restriction> modelWarnings) {
    this.personId = personId;
    this.canEnroll = canEnroll;
    this.modelRestrictions = modelRestrictions;
    this.modelWarnings = modelWarnings;
  }

  @SerializedName(value="person_id")
  @Override
  public long personId() {
    return personId;
  }

  @SerializedName(value="can_enroll")
  @Override
  public boolean canEnroll() {
    return canEnroll;
  }

  @SerializedName(value="restrictions")
  @Override
  public List<Restriction> modelRestrictions() {
    return modelRestrictions;
  }

  @SerializedName(value="warnings")
  @Override
  public List<Restriction> modelWarnings() {
    return modelWarnings;
  }

  @Override
  public String toString() {
    return "EnrollmentEligibility{"
        + "personId=" + personId + ", "
        + "canEnroll=" + canEnroll + ", "
        + "modelRestrictions=" + modelRestrictions + ", "
        + "modelWarnings=" + modelWarnings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnrollmentEligibility) {
      EnrollmentEligibility that = (EnrollmentEligibility) o;
      // Primitives are compared with ==; each list matches only if both are null, or both are
      // non-null and equal.
      return this.personId == that.personId()
           && this.canEnroll == that.canEnroll()
           && ((this.modelRestrictions == null) ? (that.modelRestrictions() == null) : this.modelRestrictions.equals(that.modelRestrictions()))
           && ((this.modelWarnings == null) ? (that.modelWarnings() == null) : this.modelWarnings.equals(that.modelWarnings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits, since the compound ^= narrows the long to int. For id
    // 0x100000002, the shifted high half 1 XOR the id leaves 3.
    h ^= (this.personId >>> 32) ^ this.personId;
    h *= 1000003;
    // These constants are the values Boolean.hashCode returns for true and false.
    h ^= this.canEnroll ? 1231 : 1237;
    h *= 1000003;
    h ^= (modelRestrictions == null) ? 0 : this.modelRestrictions.hashCode();
    h *= 1000003;
    h ^= (modelWarnings == null) ? 0 : this.modelWarnings.hashCode();
    return h;
  }

  static final class Builder extends EnrollmentEligibility.Builder {
    /**
     * Boxed fields let build() detect properties that were never set, because 0 and false are
     * legitimate values.
     */
    private Long personId;
    private Boolean canEnroll;
    private List<Restriction> modelRestrictions;
    private List<Restriction> modelWarnings;
    Builder() {
    }
    @Override
    public EnrollmentEligibility.Builder personId(long personId) {
      this.personId = personId;
      return this;
    }
    @Override
    public EnrollmentEligibility.Builder canEnroll(boolean canEnroll) {
      this.canEnroll = canEnroll;
      return this;
    }
    @Override
    public EnrollmentEligibility.Builder modelRestrictions(List<Restriction> modelRestrictions) {
      this.modelRestrictions = modelRestrictions;
      return this;
    }
    @Override
    public EnrollmentEligibility.Builder modelWarnings(List<Restriction> modelWarnings) {
      this.modelWarnings = modelWarnings;
      return this;
    }
    @Override
    public EnrollmentEligibility build() {
      String missing = "";
      // Both checks run before throwing, so the message lists every missing property at once, for
      // example "Missing required properties: personId canEnroll".
      if (this.personId == null) {
        missing += " personId";
      }
      if (this.canEnroll == null) {
        missing += " canEnroll";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Long and the Boolean are unboxed here only after the null checks above have passed.
      return new AutoValue_EnrollmentEligibility(
          this.personId,
          this.canEnroll,
          this.modelRestrictions,
          this.modelWarnings);
    }
  }

}
