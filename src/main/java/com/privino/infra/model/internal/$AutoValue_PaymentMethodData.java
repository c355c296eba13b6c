/*
 * Holds a required list of payment methods as one immutable value, comparing, hashing and printing
 * by that list.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.PaymentMethod;

import java.util.List;

abstract class $AutoValue_PaymentMethodData extends PaymentMethodData {

  private final List<PaymentMethod> paymentMethods;

  $AutoValue_PaymentMethodData(
      List<PaymentMethod> paymentMethods) {
    // Null is rejected up front, which lets equals and hashCode use the list without a null
    // branch.
    if (paymentMethods == null) {
      throw new NullPointerException("Null paymentMethods");
    }
    this.paymentMethods = paymentMethods;
  }

  @Override
  public List<PaymentMethod> paymentMethods() {
    return paymentMethods;
  }

  @Override
  public String toString() {
    return "PaymentMethodData{"
        + "paymentMethods=" + paymentMethods
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethodData) {
      PaymentMethodData that = (PaymentMethodData) o;
      return (this.paymentMethods.equals(that.paymentMethods()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty list the hash is 1000003 XOR 1, which is 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= paymentMethods.hashCode();
    return h$;
  }

}
