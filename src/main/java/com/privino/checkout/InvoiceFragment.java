/*
 * Wires the invoice screen's presenter, view model and data binding together, and reloads the
 * invoice data whenever the screen comes back after being paused. The base fragment calls the
 * create and bind hooks; the view model made here expects the presenter built by createPresenter.
 */
package com.privino.checkout;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentInvoiceBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

import timber.log.Timber;

public class InvoiceFragment extends MVVMFragment {

    /**
     * Starts false, so the first resume doesn't reload; the view model's constructor already
     * starts a load.
     */
    private boolean wasPaused = false;

    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new InvoicePresenter(context, presenterComponent);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle state) {
        InvoicePresenter p = (InvoicePresenter) presenter;
        return new InvoiceViewModel(p, state);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding dataBinding, MVVMViewModel mvvmViewModel) {
        InvoiceViewModel vm = (InvoiceViewModel) mvvmViewModel;
        FragmentInvoiceBinding binding = (FragmentInvoiceBinding) dataBinding;
        binding.setViewModel(vm);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        binding.itemsList.setLayoutManager(llm);
        // With no animator, rows appear at once when the adjustment list is cleared and refilled.
        binding.itemsList.setItemAnimator(null);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_invoice;
    }

    @Override
    public final void onPause() {
        super.onPause();
        wasPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a resume that follows onPause reloads, for example after returning from another
        // screen.
        if (wasPaused) {
            wasPaused = false;
            // Reload after returning from another activity, such as adding a credit card.
            InvoiceViewModel viewModel = (InvoiceViewModel) this.viewModel;
            Timber.d("Invoice Activity resumed from add credit card activity dismissing");
            // Shows the loading state until onModelChanged clears it after the new data arrives.
            viewModel.loading.set(true);
            InvoicePresenter presenter = (InvoicePresenter) this.presenter;
            presenter.loadData();
        }
    }
}
