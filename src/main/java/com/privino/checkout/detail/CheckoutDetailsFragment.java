/*
 * Supplies the concrete hooks MVVMFragment needs for the plan-details screen: a presenter built
 * from the context and presenter component, a view model built from that presenter and any saved
 * state, the fragment_checkout_details layout, and the binding step. createViewModel takes the
 * presenter as input, so the presenter has to exist before the view model can be made.
 */
package com.privino.checkout.detail;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.privino.databinding.FragmentCheckoutDetailsBinding;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

@SuppressWarnings("unused")
public class CheckoutDetailsFragment
    extends MVVMFragment<CheckoutDetailsPresenter, CheckoutDetailsViewModel> {

  @NonNull @Override protected final CheckoutDetailsPresenter createPresenter(@NonNull Context
      context, @NonNull PresenterComponent presenterComponent) {
    return new CheckoutDetailsPresenter(context, presenterComponent);
  }

  @NonNull @Override protected final CheckoutDetailsViewModel createViewModel(
      @NonNull CheckoutDetailsPresenter presenter, @Nullable Bundle savedInstanceState) {
    return new CheckoutDetailsViewModel(presenter, savedInstanceState);
  }

  @Override protected final void bindViewModel(@NonNull ViewDataBinding binding,
      @NonNull CheckoutDetailsViewModel viewModel) {
    // The cast only works if the binding was generated from fragment_checkout_details, the layout
    // named by getLayoutId. Changing one without the other throws ClassCastException.
    FragmentCheckoutDetailsBinding fragmentBinding = (FragmentCheckoutDetailsBinding) binding;

    fragmentBinding.setViewModel(viewModel);
  }

  @Override @LayoutRes protected final int getLayoutId() {
    return R.layout.fragment_checkout_details;
  }

}
