/*
 * Saves and restores the view model's formOfPaymentData as a Parcelable in a Bundle under the key
 * "formOfPaymentData", chaining to the superclass injector so inherited state is handled too. On
 * restore, a null bundle leaves the target untouched.
 */
package com.privino.more.formofpayment;

import android.os.Bundle;

import com.privino.infra.model.internal.FormOfPaymentData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FormOfPaymentsViewModel$$Icepick<T extends FormOfPaymentsViewModel> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.privino.more.formofpayment.FormOfPaymentsViewModel$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.formOfPaymentData = (FormOfPaymentData) H.getParcelable(state, "formOfPaymentData");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "formOfPaymentData", target.formOfPaymentData);
  }
}
