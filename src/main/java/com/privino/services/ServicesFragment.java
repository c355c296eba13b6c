/*
 * Shows the services of one type in a vertical list with dividers and pull-to-refresh, and leaves
 * the data work to a ServicesPresenter and a ServicesViewModel. The type travels through the
 * fragment arguments: newInstance stores it, onCreate reads it back, and createViewModel passes it
 * on. The view model can therefore only be built after onCreate has run.
 */
package com.privino.services;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentServicesBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class ServicesFragment extends MVVMFragment {

    private String serviceType;

    public ServicesFragment() {
    }

    /**
     * The type goes in the arguments, which the framework keeps when it recreates the fragment
     * through the empty constructor.
     */
    public static ServicesFragment newInstance(String serviceType) {
        ServicesFragment fragment = new ServicesFragment();
        Bundle args = new Bundle();
        args.putString("serviceType", serviceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final BasePresenter createPresenter(Context c, PresenterComponent pc) {
        return new ServicesPresenter(c, pc);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedViewModelState) {
        ServicesPresenter p = (ServicesPresenter) presenter;
        return new ServicesViewModel(p, savedViewModelState, serviceType);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding vdb, MVVMViewModel vm) {
        ServicesViewModel viewModel = (ServicesViewModel) vm;
        FragmentServicesBinding binding = (FragmentServicesBinding) vdb;
        binding.setViewModel(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // With no item animator, rebuilding the list after a refresh swaps rows without change
        // animations.
        binding.recyclerView.setItemAnimator(null);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        Drawable draw = getContext().getResources().getDrawable(R.drawable.divider);
        dividerItemDecoration.setDrawable(draw);
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_services;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs the arguments that newInstance sets; a fragment made with the plain
        // constructor has none to read.
        serviceType = getArguments().getString("serviceType");
    }
}
