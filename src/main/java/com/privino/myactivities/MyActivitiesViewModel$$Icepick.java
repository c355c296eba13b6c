/*
 * Copies the view model's activeEventOccurrenceData into a Bundle as a Parcelable on save, and
 * back into the field on restore, using a key the helper forms from its prefix and the field name.
 * A null Bundle restores nothing, and the superclass state is handled alongside.
 */
package com.privino.myactivities;

import android.os.Bundle;

import com.privino.infra.model.internal.ActiveEventOccurrenceData;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MyActivitiesViewModel$$Icepick<T extends MyActivitiesViewModel> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.privino.myactivities.MyActivitiesViewModel$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.activeEventOccurrenceData = (ActiveEventOccurrenceData) H.getParcelable(state, "activeEventOccurrenceData");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "activeEventOccurrenceData", target.activeEventOccurrenceData);
  }

}
