/*
 * Immutable value pairing a plan product id with an optional base price, with value-based equality
 * and a builder for creating or copying instances. The SerializedName annotations on the accessors
 * name the JSON keys, and the base price key also accepts alternates when reading. Base price is
 * never null-checked, so equals and hashCode treat null as a real value. The nested Builder
 * collects values in nullable slots, and build only insists that the id was set before handing
 * both values to AutoValue_SingleVisit.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SingleVisit extends SingleVisit {

  private final long planProductId;
  /**
   * Can be null: neither the constructor nor the builder checks it.
   */
  private final InvoiceTotal basePrice;

  $$AutoValue_SingleVisit(
      long planProductId,
      InvoiceTotal basePrice) {
    this.planProductId = planProductId;
    this.basePrice = basePrice;
  }

  @Override
  @SerializedName("plan_product_id")
  public long planProductId() {
    return planProductId;
  }

  /**
   * The JSON key is "price"; "total" and "base_price" are also accepted as alternates when
   * reading.
   */
  @Override
  @SerializedName(alternate = {"total", "base_price"}, value = "price")
  public InvoiceTotal basePrice() {
    return basePrice;
  }

  @Override
  public String toString() {
    return "SingleVisit{"
        + "planProductId=" + planProductId + ", "
        + "basePrice=" + basePrice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SingleVisit) {
      SingleVisit that = (SingleVisit) o;
      // Compares through the other object's accessors, so any SingleVisit with the same values is
      // equal, not only this class.
      return (this.planProductId == that.planProductId())
           && ((this.basePrice == null) ? (that.basePrice() == null) : this.basePrice.equals(that.basePrice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves, as Long.hashCode does;
    // id 5 contributes 5.
    h ^= (int) ((planProductId >>> 32) ^ planProductId);
    h *= 1000003;
    h ^= (basePrice == null) ? 0 : basePrice.hashCode();
    return h;
  }

  @Override
  public SingleVisit.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends SingleVisit.Builder {
    /**
     * Boxed Long so null can mean "never set"; a primitive would default to 0 and hide a missing
     * id.
     */
    private Long planProductId;
    private InvoiceTotal basePrice;
    Builder() {
    }
    /**
     * Copies the source's values for toBuilder, so a changed copy can be built while the original
     * stays untouched.
     */
    private Builder(SingleVisit source) {
      this.planProductId = source.planProductId();
      this.basePrice = source.basePrice();
    }
    @Override
    public SingleVisit.Builder planProductId(long planProductId) {
      this.planProductId = planProductId;
      return this;
    }
    @Override
    public SingleVisit.Builder basePrice(InvoiceTotal basePrice) {
      this.basePrice = basePrice;
      return this;
    }
    @Override
    public SingleVisit build() {
      String missing = "";
      // Only planProductId is required; an unset basePrice builds fine and stays null.
      if (this.planProductId == null) {
        missing += " planProductId";
      }
      if (!missing.isEmpty()) {
        // Lists every missing name with a leading space, e.g. "Missing required properties:
        // planProductId".
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SingleVisit(
          this.planProductId,
          this.basePrice);
    }
  }

}
