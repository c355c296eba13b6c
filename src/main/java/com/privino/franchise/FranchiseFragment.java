/*
 * Plugs the business-selection screen into MVVMFragment. It supplies the presenter, a view model
 * built with hideDisabled false, and the layout. It then binds the view model and gives the
 * recycler view a vertical linear layout manager.
 */
package com.privino.franchise;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentFranchiseBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class FranchiseFragment extends MVVMFragment {
    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new FranchisePresenter(context, presenterComponent);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
        // The cast holds only if the presenter passed in is the one created by createPresenter.
        return new FranchiseViewModel((FranchisePresenter)presenter, savedInstanceState, false);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding viewDataBinding, MVVMViewModel viewModel) {
        FranchiseViewModel franchiseViewModel = (FranchiseViewModel)viewModel;
        FragmentFranchiseBinding binding = (FragmentFranchiseBinding)viewDataBinding;
        binding.setViewModel(franchiseViewModel);
        // A recycler view with no layout manager lays out no rows, so one is set at bind time.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_franchise;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
