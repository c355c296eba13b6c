/*
 * Holds the Plan shown on the detail screen. The constructor sets it from the value the fragment
 * passes, and the @State mark lets Icepick keep it across state saves.
 */
package com.privino.more.planspasses.detail;

import android.os.Bundle;

import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.model.Plan;

import icepick.State;

public class PlanDetailViewModel extends MVVMViewModel<PlanDetailPresenter> {
    @State public Plan plan;

    public PlanDetailViewModel(PlanDetailPresenter presenter, Bundle savedInstanceState, Plan plan) {
        super(presenter, savedInstanceState);
        this.plan = plan;
    }
}
