/*
 * Wraps a Plan and reads one back out of a Bundle, where it must be stored as a parcelable under
 * the key "plan".
 */
package com.privino.more.planspasses.detail;

import android.os.Bundle;

import com.privino.infra.model.Plan;

public class PlanBundleBuilder {
    public final Plan plan;

    public PlanBundleBuilder(Plan plan) {
        this.plan = plan;
    }

    public static Plan fromBundle(Bundle bundle) {
        return bundle.getParcelable("plan");
    }
}
