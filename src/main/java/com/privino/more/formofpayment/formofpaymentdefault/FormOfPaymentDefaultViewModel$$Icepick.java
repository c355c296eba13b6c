/*
 * Saves and restores the view model's formOfPaymentData in a Bundle so the loaded payment list
 * survives recreation. The helper reads and writes it as a Parcelable under the key
 * "formOfPaymentData", combined with the helper's prefix, and chains to the parent injector for
 * the remaining state.
 */
package com.privino.more.formofpayment.formofpaymentdefault;

import android.os.Bundle;

import com.privino.infra.model.internal.FormOfPaymentData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FormOfPaymentDefaultViewModel$$Icepick<T extends FormOfPaymentDefaultViewModel> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.privino.more.formofpayment.formofpaymentdefault.FormOfPaymentDefaultViewModel$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means a first start, so nothing is restored and the parent restore is skipped
    // too.
    if (state == null) return;
    target.formOfPaymentData = H.getParcelable(state, "formOfPaymentData");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent state is written first; restore reads this field before delegating, and the order
    // does not matter because each uses its own key.
    super.save(target, state);
    H.putParcelable(state, "formOfPaymentData", target.formOfPaymentData);
  }

}
