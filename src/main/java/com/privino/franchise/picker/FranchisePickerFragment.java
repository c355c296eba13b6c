/*
 * Supplies the MVVM base fragment with the franchise layout, a FranchisePresenter and a
 * FranchiseViewModel built around that presenter, then binds the view model to the layout and
 * gives its recycler view a vertical LinearLayoutManager.
 */
package com.privino.franchise.picker;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentFranchiseBinding;
import com.privino.franchise.FranchisePresenter;
import com.privino.franchise.FranchiseViewModel;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class FranchisePickerFragment extends MVVMFragment {

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_franchise;
    }

    @Override
    protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {

        // The cast requires that the view model comes from createViewModel below; any other type
        // would throw ClassCastException here.
        final FranchiseViewModel franchiseViewModel = (FranchiseViewModel) viewModel;

        ((FragmentFranchiseBinding) binding).setViewModel(franchiseViewModel);

        ((FragmentFranchiseBinding) binding).recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext())
        );
    }

    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new FranchisePresenter(context, presenterComponent);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
        // The cast requires the presenter returned by createPresenter, and the saved state is
        // handed on to the view model.
        return new FranchiseViewModel((FranchisePresenter) presenter, savedInstanceState, true);
    }

    /**
     * Overrides only to mark onCreate final and adds nothing beyond the superclass call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
