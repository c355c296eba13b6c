/*
 * Shows one plan through the shared MVVM fragment setup. In onCreate the fragment reads the Plan
 * from its arguments, and it builds a PlanDetailPresenter. It hands that presenter and the plan to
 * a PlanDetailViewModel, which is then bound to the fragment_plan layout through its data binding.
 */
package com.privino.more.planspasses.detail;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.privino.databinding.FragmentPlanBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Plan;
import com.privino.infra.sdk.ErrorLogger;
import com.pikethirteen.client.mainstreetyoga.R;

public class PlanDetailFragment extends MVVMFragment {
    private Plan plan;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_plan;
    }

    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new PlanDetailPresenter(context, presenterComponent);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
        // Passes whatever the plan field holds at this call, which stays null until onCreate has
        // read the arguments, or when they held no "plan" entry.
        return new PlanDetailViewModel((PlanDetailPresenter) presenter, savedInstanceState, plan);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
        ((FragmentPlanBinding) binding).setPlanDetailViewModel((PlanDetailViewModel) viewModel);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        plan = PlanBundleBuilder.fromBundle(getArguments());
        // A missing plan is only logged, and the screen carries on with a null plan.
        if (plan == null) {
            ErrorLogger.logError("Plan Invalid");
        }
    }
}
