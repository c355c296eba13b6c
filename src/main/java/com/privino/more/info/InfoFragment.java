/*
 * Connects the contact screen to the MVVM fragment base: it creates an InfoPresenter and an
 * InfoViewModel on it, then binds the view model into the fragment_info layout and sets up its
 * recycler view. The casts rely on the base handing back the objects made here.
 */
package com.privino.more.info;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentInfoBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class InfoFragment extends MVVMFragment {

    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent component) {
        return new InfoPresenter(context, component);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
        InfoPresenter infoPresenter = (InfoPresenter) presenter;
        return new InfoViewModel(infoPresenter, savedInstanceState);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding dataBinding, MVVMViewModel viewModel) {
        InfoViewModel infoViewModel = (InfoViewModel) viewModel;
        FragmentInfoBinding binding = (FragmentInfoBinding) dataBinding;
        binding.setViewModel(infoViewModel);
        // A LinearLayoutManager shows the action rows as one vertical list; the layout does not
        // set one itself.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Setting no item animator turns off the default add and change animations for these rows.
        binding.recyclerView.setItemAnimator(null);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_info;
    }
}
