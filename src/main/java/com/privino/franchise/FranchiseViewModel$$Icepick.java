/*
 * Saves FranchiseViewModel's franchiseData into a Bundle and restores it from one, through the
 * helper H.
 */
package com.privino.franchise;

import android.os.Bundle;

import com.privino.infra.model.internal.FranchiseData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FranchiseViewModel$$Icepick<T extends FranchiseViewModel>  extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.privino.franchise.FranchiseViewModel$$Icepick.", BUNDLERS);
  public void restore(T target, Bundle state) {
    // A null bundle leaves franchiseData unchanged. Otherwise the field is read before the parent
    // restore, while save writes it after the parent save.
    if (state == null) {
      return;
    }
    target.franchiseData = H.getParcelable(state, "franchiseData");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "franchiseData", target.franchiseData);
  }

}
