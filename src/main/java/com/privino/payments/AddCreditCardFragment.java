/*
 * Wires the add-card screen into the MVVM fragment base. The base asks it for a presenter, then
 * for a view model built around that presenter, then binds that view model to the inflated
 * fragment_add_credit_card layout.
 */
package com.privino.payments;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.privino.databinding.FragmentAddCreditCardBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class AddCreditCardFragment extends MVVMFragment {
  @Override protected final BasePresenter createPresenter(Context context, PresenterComponent component) {
    return new AddCreditCardPresenter(context, component);
  }

  @Override protected final MVVMViewModel createViewModel(
      BasePresenter presenter, Bundle savedInstanceState) {
    AddCreditCardPresenter cardPresenter = (AddCreditCardPresenter) presenter;
    AddCreditCardViewModel viewModel = new AddCreditCardViewModel(cardPresenter, savedInstanceState);
    // The config request starts only once the view model exists. The presenter forwards its result
    // only while viewModelEventListener is set and drops it otherwise.
    cardPresenter.loadFormOfPaymentConfig();
    return viewModel;
  }

  @Override protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
    AddCreditCardViewModel mvvmViewModel = (AddCreditCardViewModel) viewModel;
    ((FragmentAddCreditCardBinding) binding).setViewModel(mvvmViewModel);
  }

  @Override protected final int getLayoutId() {
    return R.layout.fragment_add_credit_card;
  }
}
