/*
 * Holds an immutable payment record of an id, a required state string, an optional error message
 * and an amount in cents, with equality, hashing and a text form over all four values. The
 * constructor is the only way to set them, and it refuses a null state. There is no builder, so
 * changing one value means constructing a new record.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_InvoicePayment extends InvoicePayment {

  private final long id;

  private final String state;

  private final String errorMessage;

  private final long amountCents;

  $$AutoValue_InvoicePayment(
      long id,
      String state,
      String errorMessage,
      long amountCents) {
    this.id = id;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    this.errorMessage = errorMessage;
    this.amountCents = amountCents;
  }

  @SerializedName(value = "amount_cents")
  @Override
  public long amountCents() {
    return amountCents;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any InvoicePayment through its accessors. The error message is compared null-safely
    // because it is the only value that may be null.
    if (o instanceof InvoicePayment) {
      InvoicePayment that = (InvoicePayment) o;
      return (this.id == that.id())
          && (this.state.equals(that.state()))
          && ((this.errorMessage == null)
             ? (that.errorMessage() == null) : this.errorMessage.equals(that.errorMessage()))
          && (this.amountCents == that.amountCents());
    }
    return false;
  }

  @SerializedName(value = "error_message")
  @Override
  public String errorMessage() {
    return errorMessage;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= (errorMessage == null) ? 0 : errorMessage.hashCode();
    h *= 1000003;
    // Uses the same folding as id: an amount of 250 cents contributes 250, because its upper 32
    // bits are zero.
    h ^= (int) ((amountCents >>> 32) ^ amountCents);
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  public String toString() {
    return "InvoicePayment{"
        + "id=" + id + ", "
        + "state=" + state + ", "
        + "errorMessage=" + errorMessage + ", "
        + "amountCents=" + amountCents
        + "}";
  }

}
