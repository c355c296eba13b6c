package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Pricing extends Pricing {

  private final SingleVisit invoiceNext;

  $$AutoValue_Pricing(
      SingleVisit invoiceNext) {
    this.invoiceNext = invoiceNext;
  }

  @Override
  @SerializedName("single_visit")
  public SingleVisit invoiceNext() {
    return invoiceNext;
  }

  @Override
  public String toString() {
    return "Pricing{"
        + "invoiceNext=" + invoiceNext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pricing) {
      Pricing that = (Pricing) o;
      return ((this.invoiceNext == null) ? (that.invoiceNext() == null) : this.invoiceNext.equals(that.invoiceNext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (invoiceNext == null) ? 0 : invoiceNext.hashCode();
    return h;
  }

  @Override
  public Pricing.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Pricing.Builder {
    private SingleVisit invoiceNext;
    Builder() {
    }
    private Builder(Pricing source) {
      this.invoiceNext = source.invoiceNext();
    }
    @Override
    public Pricing.Builder invoiceNext(SingleVisit invoiceNext) {
      this.invoiceNext = invoiceNext;
      return this;
    }
    @Override
    public Pricing build() {
      return new AutoValue_Pricing(
          this.invoiceNext);
    }
  }

}
