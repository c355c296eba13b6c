/*
 * Holds an immutable invoice record of an id, an optional date and a required total, with
 * equality, hashing and a text form built from those three values. The constructor refuses a null
 * total but accepts a null date. A mutable Builder collects the same values and creates an
 * AutoValue_InvoiceNext once id and total are set. toBuilder fills a Builder from an existing
 * record, so a changed copy can be built while the original stays untouched.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $$AutoValue_InvoiceNext extends InvoiceNext {

  private final long id;

  private final Date invoiceDate;

  private final InvoiceTotal invoiceTotal;

  $$AutoValue_InvoiceNext(
      long id,
      Date invoiceDate,
      InvoiceTotal invoiceTotal) {
    this.id = id;
    this.invoiceDate = invoiceDate;
    if (invoiceTotal == null) {
      throw new NullPointerException("Null invoiceTotal");
    }
    this.invoiceTotal = invoiceTotal;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any InvoiceNext counts, not only this class, and its values are read through its accessors,
    // so two implementations with equal id, date and total are equal.
    if (o instanceof InvoiceNext) {
      InvoiceNext that = (InvoiceNext) o;
      return (this.id == that.id())
          && ((this.invoiceDate == null) ? (that.invoiceDate() == null) : this.invoiceDate.equals(that.invoiceDate()))
          && (this.invoiceTotal.equals(that.invoiceTotal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the upper 32 bits of the long into the lower ones: id 5 gives 5, while id 4294967297
    // (high and low word both 1) gives 0.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (invoiceDate == null) ? 0 : invoiceDate.hashCode();
    h *= 1000003;
    h ^= invoiceTotal.hashCode();
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @SerializedName(value = "invoice_date")
  @Override
  public Date invoiceDate() {
    return invoiceDate;
  }

  @SerializedName(
      value = "price",
      alternate = {"total", "base_price"})
  @Override
  public InvoiceTotal invoiceTotal() {
    return invoiceTotal;
  }

  @Override
  public InvoiceNext.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "InvoiceNext{"
        + "id=" + id + ", "
        + "invoiceDate=" + invoiceDate + ", "
        + "invoiceTotal=" + invoiceTotal
        + "}";
  }

  static final class Builder extends InvoiceNext.Builder {
    /**
     * Boxed so that null means id() was never called, which build() reports as missing.
     */
    private Long id;
    private Date invoiceDate;
    private InvoiceTotal invoiceTotal;
    Builder() {
    }
    private Builder(InvoiceNext source) {
      this.id = source.id();
      this.invoiceDate = source.invoiceDate();
      this.invoiceTotal = source.invoiceTotal();
    }
    @Override
    public InvoiceNext.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public InvoiceNext.Builder invoiceDate(Date invoiceDate) {
      this.invoiceDate = invoiceDate;
      return this;
    }
    @Override
    public InvoiceNext.Builder invoiceTotal(InvoiceTotal invoiceTotal) {
      if (invoiceTotal == null) {
        throw new NullPointerException("Null invoiceTotal");
      }
      this.invoiceTotal = invoiceTotal;
      return this;
    }
    @Override
    public InvoiceNext build() {
      // Every unset required value is listed before throwing, so an empty Builder reports "Missing
      // required properties: id invoiceTotal". invoiceDate is not checked and may stay null.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (invoiceTotal == null) {
        missing += " invoiceTotal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InvoiceNext(
          this.id,
          this.invoiceDate,
          this.invoiceTotal);
    }
  }

}
