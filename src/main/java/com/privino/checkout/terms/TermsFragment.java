/*
 * Builds the MVVM pieces for the terms screen. When arguments are present, the presenter gets the
 * PlanProduct read from them. With no arguments, or no stored product, it gets null, and
 * TermsPresenter then falls back to the terms held by PurchasingWorkflow. The view model and the
 * fragment_terms binding are set up as on the plan-details screen.
 */
package com.privino.checkout.terms;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.privino.databinding.FragmentTermsBinding;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.PlanProduct;
import com.pikethirteen.client.mainstreetyoga.R;

@SuppressWarnings("unused")
public class TermsFragment
    extends MVVMFragment<TermsPresenter, TermsViewModel> {

  @NonNull @Override protected final TermsPresenter createPresenter(@NonNull Context context,
      @NonNull PresenterComponent presenterComponent) {
    // Arguments are the hosting activity's intent extras, which may be null, so the bundle is
    // checked before reading the product.
    @Nullable Bundle bundle = getArguments();
    @Nullable PlanProduct planProduct = null;
    if (bundle != null) {
      planProduct = TermsViewingBundleBuilder.planProductFromBundle(bundle);
    }
    return new TermsPresenter(context, presenterComponent, planProduct);
  }

  @NonNull @Override protected final TermsViewModel createViewModel(@NonNull TermsPresenter
      presenter, @Nullable Bundle savedInstanceState) {
    return new TermsViewModel(presenter, savedInstanceState);
  }

  @Override protected final void bindViewModel(@NonNull ViewDataBinding binding,
      @NonNull TermsViewModel viewModel) {
    FragmentTermsBinding fragmentBinding = (FragmentTermsBinding) binding;

    fragmentBinding.setViewModel(viewModel);
  }

  @Override @LayoutRes protected final int getLayoutId() { return R.layout.fragment_terms; }

}
