/*
 * Wraps an optional list of staff pricing entries in an immutable value with list-based equality
 * and hashing, tagged with the serialized name staff_pricing. The Builder has no required
 * properties, so build always succeeds, even when the list was never set.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

abstract class $$AutoValue_PlanProductPricing extends PlanProductPricing {

  private final ArrayList<PlanProductStaffPricing> staffPricings;

  $$AutoValue_PlanProductPricing(
      ArrayList<PlanProductStaffPricing> staffPricings) {
    this.staffPricings = staffPricings;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlanProductPricing) {
      PlanProductPricing that = (PlanProductPricing) o;
      // A null list equals only another null list; otherwise ArrayList.equals compares the entries
      // pairwise in order.
      return ((this.staffPricings == null) ? (that.staffPricings() == null) : this.staffPricings.equals(that.staffPricings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list contributes 0, so a value with no list hashes to 1 * 1000003 = 1000003.
    h ^= (staffPricings == null) ? 0 : this.staffPricings.hashCode();
    return h;
  }

  @Override
  @SerializedName("staff_pricing")
  public ArrayList<PlanProductStaffPricing> staffPricings() {
    return staffPricings;
  }

  /**
   * Seeds the Builder with the current list, so build on it without changes yields an equal value.
   */
  @Override
  public PlanProductPricing.Builder toBuilder() {
    return new $$AutoValue_PlanProductPricing.Builder(this);
  }

  @Override
  public String toString() {
    return "PlanProductPricing{"
        + "staffPricings=" + staffPricings
        + "}";
  }

  static final class Builder extends PlanProductPricing.Builder {
    private ArrayList<PlanProductStaffPricing> staffPricings;
    Builder() {
    }
    private Builder(PlanProductPricing source) {
      this.staffPricings = source.staffPricings();
    }
    @Override
    public final PlanProductPricing build() {
      return new AutoValue_PlanProductPricing(
          staffPricings);
    }
    @Override
    public final PlanProductPricing.Builder staffPricings(ArrayList<PlanProductStaffPricing> staffPricings) {
      this.staffPricings = staffPricings;
      return this;
    }
  }

}
