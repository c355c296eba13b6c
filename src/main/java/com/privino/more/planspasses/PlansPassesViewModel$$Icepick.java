/*
 * Saves and restores the view model's planData field in a Bundle under the key planData and chains
 * to the superclass injector. Restore does nothing for a null bundle and sets the field before
 * calling super.
 */
package com.privino.more.planspasses;

import android.os.Bundle;

import com.privino.infra.model.internal.PlanData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PlansPassesViewModel$$Icepick<T extends PlansPassesViewModel> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.privino.more.planspasses.PlansPassesViewModel$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.planData = H.getParcelable(state, "planData");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "planData", target.planData);
  }
}
