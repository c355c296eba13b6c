/*
 * Shows the settings list through the shared MVVM fragment setup. It builds a SettingsPresenter
 * and a SettingsViewModel, binds the view model to the fragment_settings layout, and configures
 * that layout's recycler view.
 */
package com.privino.more.settings;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentSettingsBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class SettingsFragment extends MVVMFragment {

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new SettingsPresenter(context, presenterComponent);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
        return new SettingsViewModel((SettingsPresenter) presenter, savedInstanceState);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding viewDataBinding, MVVMViewModel viewModel) {
        FragmentSettingsBinding binding = (FragmentSettingsBinding) viewDataBinding;
        binding.setViewModel((SettingsViewModel) viewModel);
        // A LinearLayoutManager built from just a context lays rows out vertically. Clearing the
        // item animator makes list changes show at once, without move or fade animations.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(null);
    }

}
