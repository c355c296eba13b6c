/*
 * Exposes to the data-bound layout the plan product currently held by PurchasingWorkflow, plus a
 * PlanProductViewModel built from that product, the presenter's context and the business locale.
 * It also holds an observable loading flag. The product is read once at construction, so later
 * changes to the workflow's product are not shown.
 */
package com.privino.checkout.detail;

import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.privino.checkout.PlanProductViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.workflows.PurchasingWorkflow;

public class CheckoutDetailsViewModel
    extends MVVMViewModel<CheckoutDetailsPresenter> {
  public final ObservableBoolean loading = new ObservableBoolean(false);
  @SuppressWarnings("WeakerAccess")
  public final PlanProduct planProduct;
  @SuppressWarnings("WeakerAccess")
  public final PlanProductViewModel planProductViewModel;

  public CheckoutDetailsViewModel(CheckoutDetailsPresenter presenter, Bundle savedInstanceState) {
    super(presenter, savedInstanceState);
    planProduct = PurchasingWorkflow.getInstance().planProduct;
    planProductViewModel = new PlanProductViewModel(planProduct, this.presenter.context,
        presenter.getAppData().getBusiness().locale());
  }

  @Override public final void onLoadingChanged(boolean loading) {
    super.onLoadingChanged(loading);
    // Copies the state into the observable field so that bound views update.
    this.loading.set(loading);
  }
}
