/*
 * Wraps one optional SingleVisit value, named single_visit in JSON, in an immutable type with a
 * Builder and a toBuilder copy path. Nothing is required, so build never throws, and an empty
 * Builder yields a Pricing whose singleVisit is null.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Pricing extends Pricing {

  private final SingleVisit singleVisit;

  $$AutoValue_Pricing(
      SingleVisit singleVisit) {
    this.singleVisit = singleVisit;
  }

  @Override
  @SerializedName("single_visit")
  public SingleVisit singleVisit() {
    return singleVisit;
  }

  @Override
  public String toString() {
    return "Pricing{"
        + "singleVisit=" + singleVisit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pricing) {
      Pricing that = (Pricing) o;
      return ((this.singleVisit == null) ? (that.singleVisit() == null) : this.singleVisit.equals(that.singleVisit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With singleVisit null the result is 1 × 1000003 XOR 0 = 1000003, so all empty Pricing values
    // share that hash and also compare equal.
    int h = 1;
    h *= 1000003;
    h ^= (singleVisit == null) ? 0 : singleVisit.hashCode();
    return h;
  }

  @Override
  public Pricing.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Pricing.Builder {
    private SingleVisit singleVisit;
    Builder() {
    }
    private Builder(Pricing source) {
      this.singleVisit = source.singleVisit();
    }
    @Override
    public Pricing.Builder singleVisit(SingleVisit singleVisit) {
      this.singleVisit = singleVisit;
      return this;
    }
    @Override
    public Pricing build() {
      return new AutoValue_Pricing(
          this.singleVisit);
    }
  }

}
