/*
 * Holds an immutable pairing of a staff member id with a required Fee price, compared, hashed and
 * printed by those two properties. The Builder records each value and rejects a null price at the
 * setter. In build it reports whichever of staffMemberId and price were never set before
 * constructing AutoValue_PlanProductStaffPricing, and toBuilder seeds a Builder from an existing
 * value.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PlanProductStaffPricing extends PlanProductStaffPricing {

  private final long staffMemberId;
  private final Fee price;

  $$AutoValue_PlanProductStaffPricing(
      long staffMemberId,
      Fee price) {
    this.staffMemberId = staffMemberId;
    // Rejecting null here lets equals and hashCode call price methods directly.
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlanProductStaffPricing) {
      PlanProductStaffPricing that = (PlanProductStaffPricing) o;
      return (this.staffMemberId == that.staffMemberId())
           && (this.price.equals(that.price()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id by XORing its upper and lower halves, so staff member ids 1 and
    // 4294967296 both fold to 1 at this step.
    h ^= (int) ((staffMemberId >>> 32) ^ staffMemberId);
    h *= 1000003;
    h ^= price.hashCode();
    return h;
  }

  @Override
  public Fee price() {
    return price;
  }

  @Override
  @SerializedName("staff_member_id")
  public long staffMemberId() {
    return staffMemberId;
  }

  @Override
  public PlanProductStaffPricing.Builder toBuilder() {
    return new $$AutoValue_PlanProductStaffPricing.Builder(this);
  }

  @Override
  public String toString() {
    return "PlanProductStaffPricing{"
        + "staffMemberId=" + staffMemberId + ", "
        + "price=" + price
        + "}";
  }

  static final class Builder extends PlanProductStaffPricing.Builder {
    /**
     * Boxed so that null means never set; a primitive long could not tell an unset id from 0.
     */
    private Long staffMemberId;
    private Fee price;
    Builder() {
    }
    private Builder(PlanProductStaffPricing source) {
      this.staffMemberId = source.staffMemberId();
      this.price = source.price();
    }
    @Override
    public final PlanProductStaffPricing build() {
      // An empty Builder fails with "Missing required properties: staffMemberId price"; a null
      // price can only come from never calling the setter, since the setter throws on null.
      String missing = "";
      if (staffMemberId == null) {
        missing += " staffMemberId";
      }
      if (price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlanProductStaffPricing(
          staffMemberId,
          price);
    }
    @Override
    public final PlanProductStaffPricing.Builder price(Fee price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public final PlanProductStaffPricing.Builder staffMemberId(long staffMemberId) {
      this.staffMemberId = staffMemberId;
      return this;
    }
  }

}
