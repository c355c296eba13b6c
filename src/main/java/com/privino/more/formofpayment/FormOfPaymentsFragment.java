/*
 * Connects the payment-methods list to the MVVM base fragment. It supplies the layout, creates a
 * FormOfPaymentsPresenter and a FormOfPaymentsViewModel over it, and binds that view model to the
 * layout. Each time the fragment resumes, it asks the presenter to reload the payment methods.
 */
package com.privino.more.formofpayment;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.privino.databinding.FragmentFormOfPaymentsBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class FormOfPaymentsFragment extends MVVMFragment {
    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_form_of_payments;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((FormOfPaymentsPresenter) presenter).loadFormOfPayments();
    }

    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new FormOfPaymentsPresenter(context, presenterComponent);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
        FormOfPaymentsPresenter formOfPaymentsPresenter = (FormOfPaymentsPresenter) presenter;
        return new FormOfPaymentsViewModel(formOfPaymentsPresenter, savedInstanceState);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
        FormOfPaymentsViewModel formOfPaymentsViewModel = (FormOfPaymentsViewModel) viewModel;
        ((FragmentFormOfPaymentsBinding) binding).setViewModel(formOfPaymentsViewModel);
    }
}
