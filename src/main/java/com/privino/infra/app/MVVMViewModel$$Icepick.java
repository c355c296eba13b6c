/*
 * Saves and restores MVVMViewModel's isLoading flag in a Bundle through an Injector.Helper built
 * with this class's name, chaining to the parent injector for the rest of the state.
 */
package com.privino.infra.app;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MVVMViewModel$$Icepick<T extends MVVMViewModel> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.privino.infra.app.MVVMViewModel$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle leaves the target untouched, including anything the parent injector would
    // restore.
    if (state == null) return;
    target.isLoading = H.getBoolean(state, "isLoading");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isLoading", target.isLoading);
  }
}
