/*
 * Holds a price as an immutable value made of a currency code, an amount in cents and a display
 * string, none of which may be null. Equality compares all three properties, so two fees with the
 * same cents but different display strings are not equal. The nested Builder checks nulls eagerly
 * in its setters and reports any unset property together in build().
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Fee extends Fee {

  private final String currencyIso;
  private final long priceCents;
  private final String priceString;

  $$AutoValue_Fee(
      String currencyIso,
      long priceCents,
      String priceString) {
    // The null checks run in parameter order, so the exception names the first null property it
    // finds.
    if (currencyIso == null) {
      throw new NullPointerException("Null currencyIso");
    }
    this.currencyIso = currencyIso;
    this.priceCents = priceCents;
    if (priceString == null) {
      throw new NullPointerException("Null priceString");
    }
    this.priceString = priceString;
  }

  @Override
  @SerializedName("currency_iso")
  public String currencyIso() {
    return currencyIso;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Fee) {
      Fee that = (Fee) o;
      // The currencyIso and priceString values are compared with equals directly, since neither
      // can be null once an instance exists. Any Fee implementation with the same three values is
      // equal.
      return (this.currencyIso.equals(that.currencyIso()))
          && (this.priceCents == that.priceCents())
          && (this.priceString.equals(that.priceString()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.currencyIso.hashCode();
    h *= 1000003;
    // The long amount is folded by XORing its high and low 32-bit halves. For example, 1999
    // contributes 1999, and -1 contributes 0, because its two halves are identical.
    h ^= (int) ((this.priceCents >>> 32) ^ this.priceCents);
    h *= 1000003;
    h ^= this.priceString.hashCode();
    return h;
  }

  @Override
  @SerializedName("price_cents")
  public long priceCents() {
    return priceCents;
  }

  @Override
  @SerializedName("price_string")
  public String priceString() {
    return priceString;
  }

  @Override
  public String toString() {
    return "Fee{"
        + "currencyIso=" + currencyIso + ", "
        + "priceCents=" + priceCents + ", "
        + "priceString=" + priceString
        + "}";
  }

  static final class Builder extends Fee.Builder {
    private String currencyIso;
    private Long priceCents;
    private String priceString;

    Builder() {
    }

    @Override
    public final Fee build() {
      // All three properties are required. Because priceCents is boxed, a Builder that never
      // called priceCents(...) fails here instead of defaulting the amount to zero.
      String missing = "";
      if (this.currencyIso == null) {
        missing += " currencyIso";
      }
      if (this.priceCents == null) {
        missing += " priceCents";
      }
      if (this.priceString == null) {
        missing += " priceString";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Fee(
          this.currencyIso,
          this.priceCents,
          this.priceString);
    }

    @Override
    public final Fee.Builder currencyIso(String currencyIso) {
      // A null value throws immediately in this setter, so it can never reach build().
      if (currencyIso == null) {
        throw new NullPointerException("Null currencyIso");
      }
      this.currencyIso = currencyIso;
      return this;
    }

    @Override
    public final Fee.Builder priceCents(long priceCents) {
      this.priceCents = priceCents;
      return this;
    }

    @Override
    public final Fee.Builder priceString(String priceString) {
      if (priceString == null) {
        throw new NullPointerException("Null priceString");
      }
      this.priceString = priceString;
      return this;
    }

  }

}
