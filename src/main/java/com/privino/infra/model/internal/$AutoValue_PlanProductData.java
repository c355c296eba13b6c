/*
 * Pairs a required list of plan products with a booking flag, and compares, hashes and prints by
 * both.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.PlanProduct;

import java.util.List;

abstract class $AutoValue_PlanProductData extends PlanProductData {

  private final List<PlanProduct> planProducts;

  private final boolean isBooking;

  $AutoValue_PlanProductData(
      List<PlanProduct> planProducts,
      boolean isBooking) {
    // Only the list is checked, since the primitive flag cannot be null.
    if (planProducts == null) {
      throw new NullPointerException("Null planProducts");
    }
    this.planProducts = planProducts;
    this.isBooking = isBooking;
  }

  @Override
  public List<PlanProduct> planProducts() {
    return planProducts;
  }

  @Override
  public boolean isBooking() {
    return isBooking;
  }

  @Override
  public String toString() {
    return "PlanProductData{"
        + "planProducts=" + planProducts + ", "
        + "isBooking=" + isBooking
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlanProductData) {
      PlanProductData that = (PlanProductData) o;
      // Both the list contents and the flag must match, so equal lists with different flags are
      // not equal.
      return (this.planProducts.equals(that.planProducts()))
           && (this.isBooking == that.isBooking());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= planProducts.hashCode();
    h$ *= 1000003;
    // Mixes the flag in as 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h$ ^= isBooking ? 1231 : 1237;
    return h$;
  }

}
