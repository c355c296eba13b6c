/*
 * Holds an immutable price amount in cents, a single long tagged with the serialized name
 * price_cents, with equality, hashing and text form based on it. The Builder here has no copy
 * constructor and the class declares no toBuilder, so the Builder is filled only through
 * priceCents before build.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Price extends Price {

  private final long priceCents;

  $$AutoValue_Price(
      long priceCents) {
    this.priceCents = priceCents;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Price) {
      Price that = (Price) o;
      return (this.priceCents == that.priceCents());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For priceCents 250 the fold is 250, so the hash is 1000003 ^ 250 = 1000121.
    h ^= (int) ((priceCents >>> 32) ^ priceCents);
    return h;
  }

  @Override
  @SerializedName("price_cents")
  public long priceCents() {
    return priceCents;
  }

  @Override
  public String toString() {
    return "Price{"
        + "priceCents=" + priceCents
        + "}";
  }

  static final class Builder extends Price.Builder {
    /**
     * Boxed priceCents stays null until set, so build can tell an unset price from 0 cents.
     */
    private Long priceCents;
    Builder() {
    }
    @Override
    public final Price build() {
      String missing = "";
      if (priceCents == null) {
        missing += " priceCents";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Price(
          priceCents);
    }
    @Override
    public final Price.Builder priceCents(long priceCents) {
      this.priceCents = priceCents;
      return this;
    }
  }

}
