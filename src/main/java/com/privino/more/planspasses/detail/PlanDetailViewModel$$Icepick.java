/*
 * Saves and restores the plan field of a PlanDetailViewModel in a Bundle under the key "plan",
 * using an Icepick Injector helper keyed with this class's name as prefix. Restoring from a null
 * Bundle leaves the target untouched. Save runs super first, and restore runs it after setting
 * plan.
 */
package com.privino.more.planspasses.detail;

import android.os.Bundle;

import com.privino.infra.model.Plan;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PlanDetailViewModel$$Icepick<T extends PlanDetailViewModel> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("com.privino.more.planspasses.detail.PlanDetailViewModel$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        if (state == null) {
            return;
        }
        target.plan = H.getParcelable(state, "plan");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "plan", target.plan);
    }
}
