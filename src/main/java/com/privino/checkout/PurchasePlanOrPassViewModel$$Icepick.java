/*
 * Saves and restores the view model's planProductData as a parcelable in a Bundle, under a key
 * prefixed with this class's name.
 */
package com.privino.checkout;

import android.os.Bundle;

import com.privino.infra.model.internal.PlanProductData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PurchasePlanOrPassViewModel$$Icepick<T extends PurchasePlanOrPassViewModel> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.privino.checkout.PurchasePlanOrPassViewModel$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so all fields stay as they are.
    if (state == null) {
      return;
    }
    target.planProductData = (PlanProductData) H.getParcelable(state, "planProductData");
    // Restore sets this class's field before the superclass restores its own. Save runs the
    // superclass first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "planProductData", target.planProductData);
  }
}
