/*
 * Holds a single required payment configuration as an immutable value with value-based equals,
 * hashCode and toString. Both the constructor and the builder reject a null payments. toBuilder
 * seeds a fresh builder from an existing instance, so a copy can be changed and rebuilt without
 * touching the original.
 */
package com.privino.infra.model;

abstract class $$AutoValue_BusinessConfig extends BusinessConfig {

  private final FormOfPaymentConfiguration payments;

  $$AutoValue_BusinessConfig(
      FormOfPaymentConfiguration payments) {
    if (payments == null) {
      throw new NullPointerException("Null payments");
    }
    this.payments = payments;
  }

  @Override
  public FormOfPaymentConfiguration payments() {
    return payments;
  }

  @Override
  public String toString() {
    return "BusinessConfig{"
        + "payments=" + payments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any BusinessConfig, not just this class, because the other side is read through its
    // accessor.
    if (o instanceof BusinessConfig) {
      BusinessConfig that = (BusinessConfig) o;
      return (this.payments.equals(that.payments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Starts from 1 times 1000003; a payments hash of 0 leaves exactly 1000003.
    h ^= this.payments.hashCode();
    return h;
  }

  @Override
  public BusinessConfig.Builder toBuilder() {
    return new $$AutoValue_BusinessConfig.Builder(this);
  }

  static final class Builder extends BusinessConfig.Builder {
    private FormOfPaymentConfiguration payments;
    Builder() {
    }
    /**
     * Copies the one field from source, so calling build() on an unchanged builder yields an
     * instance equal to source.
     */
    private Builder(BusinessConfig source) {
      this.payments = source.payments();
    }
    @Override
    public BusinessConfig.Builder payments(FormOfPaymentConfiguration payments) {
      if (payments == null) {
        throw new NullPointerException("Null payments");
      }
      this.payments = payments;
      return this;
    }
    @Override
    public BusinessConfig build() {
      // Names of unset properties are appended, each with a leading space, giving for example
      // "Missing required properties: payments".
      String missing = "";
      if (this.payments == null) {
        missing += " payments";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BusinessConfig(
          this.payments);
    }
  }

}
