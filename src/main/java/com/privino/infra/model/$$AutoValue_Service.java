/*
 * Holds an immutable service record in which id, name, type, description and requirePlan are
 * required and descriptionShort, position, cancellation, pricing and
 * enrollmentWindowBlackoutMinutes may be null. A Builder accumulates the values and throws at once
 * when a required string setter receives null. build throws IllegalStateException naming every
 * required value never set, then passes all ten values to the AutoValue_Service constructor.
 * Unlike Plan and Pricing there is no toBuilder, so changing a Service means filling a new Builder
 * with every value again.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Service extends Service {

  private final long id;
  private final String name;
  private final String type;
  private final String description;
  private final String descriptionShort;
  /**
   * position is a boxed Integer and may be null, so an absent position is distinct from position 0
   * in equals.
   */
  private final Integer position;
  private final boolean requirePlan;
  private final Cancellation cancellation;
  private final Pricing pricing;
  /**
   * A nullable Long; null and 0 are different values for equals, though both add 0 to hashCode.
   */
  private final Long enrollmentWindowBlackoutMinutes;

  $$AutoValue_Service(
      long id,
      String name,
      String type,
      String description,
      String descriptionShort,
      Integer position,
      boolean requirePlan,
      Cancellation cancellation,
      Pricing pricing,
      Long enrollmentWindowBlackoutMinutes) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.descriptionShort = descriptionShort;
    this.position = position;
    this.requirePlan = requirePlan;
    this.cancellation = cancellation;
    this.pricing = pricing;
    this.enrollmentWindowBlackoutMinutes = enrollmentWindowBlackoutMinutes;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String description() {
    return description;
  }

  /**
   * The annotated accessors map to the JSON keys description_short, require_plan and
   * enrollment_window_blackout_minutes.
   */
  @Override
  @SerializedName("description_short")
  public String descriptionShort() {
    return descriptionShort;
  }

  @Override
  public Integer position() {
    return position;
  }

  @Override
  @SerializedName("require_plan")
  public boolean requirePlan() {
    return requirePlan;
  }

  @Override
  public Cancellation cancellation() {
    return cancellation;
  }

  @Override
  public Pricing pricing() {
    return pricing;
  }

  @Override
  @SerializedName("enrollment_window_blackout_minutes")
  public Long enrollmentWindowBlackoutMinutes() {
    return enrollmentWindowBlackoutMinutes;
  }

  @Override
  public String toString() {
    return "Service{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "description=" + description + ", "
        + "descriptionShort=" + descriptionShort + ", "
        + "position=" + position + ", "
        + "requirePlan=" + requirePlan + ", "
        + "cancellation=" + cancellation + ", "
        + "pricing=" + pricing + ", "
        + "enrollmentWindowBlackoutMinutes=" + enrollmentWindowBlackoutMinutes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Service) {
      Service that = (Service) o;
      // Reads the other Service through its accessors, comparing id and requirePlan with == and
      // the nullable fields with a null-safe equals; two nulls in the same optional field count as
      // equal.
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && (this.type.equals(that.type()))
           && (this.description.equals(that.description()))
           && ((this.descriptionShort == null) ? (that.descriptionShort() == null) : this.descriptionShort.equals(that.descriptionShort()))
           && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
           && (this.requirePlan == that.requirePlan())
           && ((this.cancellation == null) ? (that.cancellation() == null) : this.cancellation.equals(that.cancellation()))
           && ((this.pricing == null) ? (that.pricing() == null) : this.pricing.equals(that.pricing()))
           && ((this.enrollmentWindowBlackoutMinutes == null) ? (that.enrollmentWindowBlackoutMinutes() == null) : this.enrollmentWindowBlackoutMinutes.equals(that.enrollmentWindowBlackoutMinutes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the other model types: multiply by 1000003 before XORing each field
    // in declaration order, with nulls adding 0 and the long id folded by XOR of its halves.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= (descriptionShort == null) ? 0 : descriptionShort.hashCode();
    h *= 1000003;
    h ^= (position == null) ? 0 : position.hashCode();
    h *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= requirePlan ? 1231 : 1237;
    h *= 1000003;
    h ^= (cancellation == null) ? 0 : cancellation.hashCode();
    h *= 1000003;
    h ^= (pricing == null) ? 0 : pricing.hashCode();
    h *= 1000003;
    h ^= (enrollmentWindowBlackoutMinutes == null) ? 0 : enrollmentWindowBlackoutMinutes.hashCode();
    return h;
  }

  static final class Builder extends Service.Builder {
    private Long id;
    private String name;
    private String type;
    private String description;
    private String descriptionShort;
    private Integer position;
    /**
     * requirePlan is a boxed Boolean here so build can tell an unset flag, which is null, from
     * false; id is boxed for the same reason.
     */
    private Boolean requirePlan;
    private Cancellation cancellation;
    private Pricing pricing;
    private Long enrollmentWindowBlackoutMinutes;
    Builder() {
    }
    @Override
    public Service.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Service.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Service.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Service.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public Service.Builder descriptionShort(String descriptionShort) {
      this.descriptionShort = descriptionShort;
      return this;
    }
    @Override
    public Service.Builder position(Integer position) {
      this.position = position;
      return this;
    }
    /**
     * Takes a primitive, so once requirePlan is given it can no longer be reported as missing.
     */
    @Override
    public Service.Builder requirePlan(boolean requirePlan) {
      this.requirePlan = requirePlan;
      return this;
    }
    @Override
    public Service.Builder cancellation(Cancellation cancellation) {
      this.cancellation = cancellation;
      return this;
    }
    @Override
    public Service.Builder pricing(Pricing pricing) {
      this.pricing = pricing;
      return this;
    }
    @Override
    public Service.Builder enrollmentWindowBlackoutMinutes(Long enrollmentWindowBlackoutMinutes) {
      this.enrollmentWindowBlackoutMinutes = enrollmentWindowBlackoutMinutes;
      return this;
    }
    @Override
    public Service build() {
      // A Builder that received only name, type and description throws Missing required
      // properties: id requirePlan; the five optional values may stay unset.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.requirePlan == null) {
        missing += " requirePlan";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.id and this.requirePlan are unboxed for the constructor's primitive parameters, which
      // cannot fail because both were just checked for null.
      return new AutoValue_Service(
          this.id,
          this.name,
          this.type,
          this.description,
          this.descriptionShort,
          this.position,
          this.requirePlan,
          this.cancellation,
          this.pricing,
          this.enrollmentWindowBlackoutMinutes);
    }
  }

}
