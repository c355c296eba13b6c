/*
 * Wraps a non-null list of forms of payment as an immutable value whose equality, hash and string
 * form all come from that list.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.FormOfPayment;

import java.util.List;

abstract class $AutoValue_FormOfPaymentData extends FormOfPaymentData {

  private final List<FormOfPayment> formOfPayments;

  $AutoValue_FormOfPaymentData(
      List<FormOfPayment> formOfPayments) {
    // Null fails fast here, so equals and hashCode can call the list directly without null checks.
    if (formOfPayments == null) {
      throw new NullPointerException("Null formOfPayments");
    }
    this.formOfPayments = formOfPayments;
  }

  @Override
  public List<FormOfPayment> formOfPayments() {
    return formOfPayments;
  }

  @Override
  public String toString() {
    return "FormOfPaymentData{"
        + "formOfPayments=" + formOfPayments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FormOfPaymentData) {
      FormOfPaymentData that = (FormOfPaymentData) o;
      // Delegates to List.equals, so two holders match only when their lists hold equal elements
      // in the same order.
      return (this.formOfPayments.equals(that.formOfPayments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= formOfPayments.hashCode();
    return h$;
  }

}
