/*
 * Saves and restores MainActivity's handledNotifications list in a Bundle through the Icepick
 * library, so notifications already acted on are remembered when the activity is recreated.
 */
package com.privino.main;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MainActivity$$Icepick<T extends MainActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper helper = new Injector.Helper("com.privino.main.MainActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on a fresh start, restores nothing and leaves the field as it was.
    if (state == null) {
      return;
    }
    target.handledNotifications = helper.getStringArrayList(state, "handledNotifications");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putStringArrayList(state, "handledNotifications", target.handledNotifications);
  }
}
