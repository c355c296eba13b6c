/*
 * Connects the plan-details screen to the shared PurchasingWorkflow. From construction until
 * onDestroy it listens to workflow status and passes loading changes to setLoading, ignoring
 * navigation events. A static method asks the workflow to confirm the selected plan product.
 */
package com.privino.checkout.detail;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.workflows.PurchasingWorkflow;

public class CheckoutDetailsPresenter extends BasePresenter {

  private final StatusCallbackListener statusCallbackListener = new StatusCallbackListener();

  @SuppressWarnings("WeakerAccess") // Fragment
  public CheckoutDetailsPresenter(Context context, PresenterComponent presenterComponent) {
    super(context, presenterComponent);
    PurchasingWorkflow.getInstance().addStatusCallback(statusCallbackListener);
  }

  @SuppressWarnings("unused")
  public static void confirmPlanProduct() {
    PurchasingWorkflow.getInstance().confirmPlanProduct();
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // This pairs with the registration in the constructor. Without it, the workflow keeps the
    // inner listener, and through it this presenter, after the screen is destroyed.
    PurchasingWorkflow.getInstance().removeStatusCallback(statusCallbackListener);
  }

  private class StatusCallbackListener implements PurchasingWorkflow.StatusCallback {
    @Override public final void onLoadingChanged(boolean loading) {
      setLoading(loading);
    }
    @Override public final void onNavigating() { }
  }

}
