/*
 * Handles taps on list rows. Only PlansPassesItemViewModel rows react: the presenter is told
 * through onNavigate, then the plan detail activity for that row's plan is started with the
 * presenter's context. Other rows are ignored.
 */
package com.privino.more.planspasses;

import android.content.Context;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.model.Plan;
import com.privino.infra.sdk.IntentFactory;
import com.privino.shared.viewmodels.PlansPassesItemViewModel;

public final class PlansPassesItemClickHandler implements ClickHandler {
    private final PlansPassesViewModel viewModel;

    public PlansPassesItemClickHandler(PlansPassesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(Object object) {
        // Any non-BaseViewModel object throws ClassCastException here; a null passes the cast and
        // fails the instanceof check.
        BaseViewModel item = (BaseViewModel) object;
        if (item instanceof PlansPassesItemViewModel) {
            PlansPassesItemViewModel itemViewModel = (PlansPassesItemViewModel) item;
            PlansPassesPresenter presenter = viewModel.presenter;
            Plan plan = itemViewModel.plan;
            Context context = presenter.context;
            presenter.onNavigate();
            context.startActivity(IntentFactory.createPlanDetailIntent(presenter.context, plan));
        }
    }
}
