/*
 * Loads plan products for the selection screen and turns purchasing-workflow status changes into
 * loading state. The constructor registers a status listener with the workflow singleton, and
 * onDestroy removes the same one. loadPlanProducts subscribes to a prepared request and delivers
 * the list as PlanProductData to the current view model listener, in booking or plain form.
 * selectPlanProduct stores the chosen product in the workflow and either opens checkout details or
 * confirms it directly.
 */
package com.privino.checkout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.OnViewModelEventListener;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.model.internal.PlanProductData;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

public class PurchasePlanOrPassPresenter extends BasePresenter {
	/**
	 * Kept in a field so the exact object registered in the constructor can be removed in
	 * onDestroy.
	 */
	private final StatusCallbackListener statusListener = new StatusCallbackListener();

	public PurchasePlanOrPassPresenter(@NonNull Context context, @NonNull PresenterComponent presenterComponent) {
		super(context, presenterComponent);
		final PurchasingWorkflow purchasingWorkflow = PurchasingWorkflow.getInstance();
		purchasingWorkflow.addStatusCallback(statusListener);
	}

	public final void loadPlanProducts(Observable<List<PlanProduct>> planProductRequest) {
		// The subscription is not kept, so this call does not unsubscribe later.
		planProductRequest.subscribe(new Subscriber<List<PlanProduct>>() {
			@Override
			public void onStart() {
				// onStart runs before any item is emitted, so loading shows from the moment of
				// subscription.
				setLoading(true);
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// On failure loading is cleared, the error is logged, and a long toast tells the
				// user; no model is delivered.
				setLoading(false);
				ErrorLogger.logException(e, "APIError loading plan products");
				Toast.makeText(context, R.string.error_loading_plans_product, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onNext(List<PlanProduct> planProducts) {
				setLoading(false);

				// Read once into a local so the null check and the call use the same listener.
				final OnViewModelEventListener eventListener = viewModelEventListener;
				if (eventListener != null) {
					// The booking flavour tells the view model to add the single-visit rack
					// section.
					if (PurchasingWorkflow.getInstance().isSchedulableSet()) {
						eventListener.onModelChanged(PlanProductData.createForBooking(planProducts));
					} else {
						eventListener.onModelChanged(PlanProductData.create(planProducts));
					}
				}
			}
		});
	}

	/**
	 * Static: it works only through the workflow singleton, so it needs no presenter instance.
	 */
	public static void selectPlanProduct(@NonNull PlanProduct planProduct) {
		final PurchasingWorkflow purchasingWorkflow = PurchasingWorkflow.getInstance();
		Timber.d("Plan product %d selected", planProduct.id());
		purchasingWorkflow.planProduct = planProduct;
		// rack plan products are confirmed directly, all others go through checkout first
		if (!purchasingWorkflow.planProduct.type().equals("RackPlanProduct")) {
			purchasingWorkflow.startActivity(IntentFactory.createCheckoutDetailsIntent(purchasingWorkflow.activity));
		} else {
			purchasingWorkflow.confirmPlanProduct();
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Unregisters after the superclass teardown, matching the constructor's registration.
		PurchasingWorkflow.getInstance().removeStatusCallback(statusListener);
	}

	private class StatusCallbackListener implements PurchasingWorkflow.StatusCallback {
		@Override
		public final void onLoadingChanged(boolean loading) {
			setLoading(loading);
		}

		@Override
		public final void onNavigating() {
		}
	}
}
