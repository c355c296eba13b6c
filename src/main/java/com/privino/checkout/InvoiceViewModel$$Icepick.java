/*
 * Saves the view model's invoice and payment method data into a Bundle and reads them back, so
 * they survive recreation. Save and restore must use the same keys.
 */
package com.privino.checkout;

import android.os.Bundle;

import com.privino.infra.model.Invoice;
import com.privino.infra.model.internal.PaymentMethodData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InvoiceViewModel$$Icepick<T extends InvoiceViewModel> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.privino.checkout.InvoiceViewModel$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // Nothing to restore on a fresh start, so the fields keep their constructor values.
    if (state == null) return;
      target.invoice = (Invoice) H.getParcelable(state, "invoice");
      target.paymentMethodData = (PaymentMethodData) H.getParcelable(state, "paymentMethodData");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "invoice", target.invoice);
    H.putParcelable(state, "paymentMethodData", target.paymentMethodData);
  }
}
