/*
 * Holds an immutable price record made of an ISO currency code string, a price in cents and a
 * price string, and all three are required. The constructor and the Builder setters both refuse
 * null strings, so a built record never holds one. Equality, hashing and the text form use all
 * three values. toBuilder copies a record into a Builder, and build() checks that each value was
 * set before creating an AutoValue_InvoiceTotal.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_InvoiceTotal extends InvoiceTotal {

  private final String currencyIso;

  private final long priceCents;

  private final String priceString;

  $$AutoValue_InvoiceTotal(
      String currencyIso,
      long priceCents,
      String priceString) {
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

  @SerializedName(value = "currency_iso")
  @Override
  public String currencyIso() {
    return currencyIso;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvoiceTotal) {
      InvoiceTotal that = (InvoiceTotal) o;
      // priceCents and priceString are compared separately, so two records with the same cents but
      // differently formatted strings are not equal.
      return (this.currencyIso.equals(that.currencyIso()))
          && (this.priceCents == that.priceCents())
          && (this.priceString.equals(that.priceString()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next value's hash, so field order
    // matters: swapping two values generally gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= currencyIso.hashCode();
    h *= 1000003;
    h ^= (int) ((priceCents >>> 32) ^ priceCents);
    h *= 1000003;
    h ^= priceString.hashCode();
    return h;
  }

  @SerializedName(value = "price_cents")
  @Override
  public long priceCents() {
    return priceCents;
  }

  @SerializedName(value = "price_string")
  @Override
  public String priceString() {
    return priceString;
  }

  @Override
  public InvoiceTotal.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "InvoiceTotal{"
        + "currencyIso=" + currencyIso + ", "
        + "priceCents=" + priceCents + ", "
        + "priceString=" + priceString
        + "}";
  }

  static final class Builder extends InvoiceTotal.Builder {
    private String currencyIso;
    /**
     * Boxed so that null means "not yet set". A price set through priceCents(0) is a real value
     * and passes build().
     */
    private Long priceCents;
    private String priceString;
    Builder() {
    }
    private Builder(InvoiceTotal source) {
      this.currencyIso = source.currencyIso();
      this.priceCents = source.priceCents();
      this.priceString = source.priceString();
    }
    @Override
    public InvoiceTotal.Builder currencyIso(String currencyIso) {
      if (currencyIso == null) {
        throw new NullPointerException("Null currencyIso");
      }
      this.currencyIso = currencyIso;
      return this;
    }
    @Override
    public InvoiceTotal.Builder priceCents(long priceCents) {
      this.priceCents = priceCents;
      return this;
    }
    @Override
    public InvoiceTotal.Builder priceString(String priceString) {
      if (priceString == null) {
        throw new NullPointerException("Null priceString");
      }
      this.priceString = priceString;
      return this;
    }
    @Override
    public InvoiceTotal build() {
      // With only currencyIso set, the message is "Missing required properties: priceCents
      // priceString".
      String missing = "";
      if (currencyIso == null) {
        missing += " currencyIso";
      }
      if (priceCents == null) {
        missing += " priceCents";
      }
      if (priceString == null) {
        missing += " priceString";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InvoiceTotal(
          this.currencyIso,
          this.priceCents,
          this.priceString);
    }
  }

}
