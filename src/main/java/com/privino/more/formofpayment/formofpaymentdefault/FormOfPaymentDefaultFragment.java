/*
 * Wires the default-payment screen into the MVVM fragment base: it builds a
 * FormOfPaymentDefaultPresenter and then a FormOfPaymentDefaultViewModel on it, starts loading the
 * user's payment methods, and binds the view model into the fragment_form_of_payment_default
 * layout. The casts assume the base passes back the same presenter and view model objects created
 * here.
 */
package com.privino.more.formofpayment.formofpaymentdefault;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.privino.databinding.FragmentFormOfPaymentDefaultBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class FormOfPaymentDefaultFragment extends MVVMFragment {

    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent component) {
        return new FormOfPaymentDefaultPresenter(context, component);
    }

    /**
     * Runs on every creation, with or without saved state, so the payment list is always fetched
     * again.
     */
    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
        FormOfPaymentDefaultPresenter formOfPaymentDefaultPresenter = (FormOfPaymentDefaultPresenter) presenter;
        FormOfPaymentDefaultViewModel viewModel = new FormOfPaymentDefaultViewModel(formOfPaymentDefaultPresenter, savedInstanceState);
        // Starts the load only after the view model exists; results reach it through the
        // presenter's viewModelEventListener and are dropped if that listener is still null.
        formOfPaymentDefaultPresenter.loadFormOfPayments();
        return viewModel;
    }

    @Override
    protected final void bindViewModel(ViewDataBinding dataBinding, MVVMViewModel viewModel) {
        FormOfPaymentDefaultViewModel formOfPaymentDefaultViewModel = (FormOfPaymentDefaultViewModel) viewModel;
        FragmentFormOfPaymentDefaultBinding binding = (FragmentFormOfPaymentDefaultBinding) dataBinding;
        binding.setViewModel(formOfPaymentDefaultViewModel);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_form_of_payment_default;
    }

}
