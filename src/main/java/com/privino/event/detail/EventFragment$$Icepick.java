/*
 * An icepick state injector that saves and restores EventFragment's eventData field in a Bundle
 * under the key eventData, chaining to the parent injector.
 */
package com.privino.event.detail;

import android.os.Bundle;

import com.privino.infra.model.base.Schedulable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EventFragment$$Icepick<T extends EventFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.privino.event.detail.EventFragment$$Icepick.", BUNDLERS);

  /**
   * Restore instance state for {@link T}.
   */
  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so eventData is left untouched.
    if (state == null) return;
    // This field is restored before the parent's state; save does the reverse and calls the parent
    // first.
    target.eventData = (Schedulable) H.getParcelable(state, "eventData");
    super.restore(target, state);
  }

  /**
   * Save instance state for {@link T}.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "eventData", target.eventData);
  }
}
