/*
 * Builds the selection screen's presenter and view model and starts loading plan products as the
 * view model is created. The request depends on whether the purchasing workflow holds a
 * schedulable: all products, or only those for that schedulable's service. Results reach the view
 * model through the presenter's event listener, and the binding is given the view model for the
 * layout returned by getLayoutId.
 */
package com.privino.checkout;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.privino.databinding.FragmentPurchasePlanOrPassBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PurchasePlanOrPassFragment extends MVVMFragment {
	@NonNull
	@Override
	protected final BasePresenter createPresenter(@NonNull Context context, @NonNull PresenterComponent presenterComponent) {
		return new PurchasePlanOrPassPresenter(context, presenterComponent);
	}

	@NonNull
	@Override
	protected final MVVMViewModel createViewModel(@NonNull BasePresenter basePresenter, @Nullable Bundle savedInstanceState) {
		final PurchasePlanOrPassPresenter presenter = (PurchasePlanOrPassPresenter) basePresenter;
		final PurchasingWorkflow purchasingWorkflow = PurchasingWorkflow.getInstance();
		@SuppressWarnings("ConstantConditions") Observable<List<PlanProduct>> planProductRequest;
		// No schedulable means a general purchase, so the unfiltered product list is requested.
		if (purchasingWorkflow.schedulable == null) {
			// fetch all plan products
			Timber.d("Loading all plan products");
			planProductRequest = presenter.getFrontDeskService().planProducts(100);
		} else {
			// fetch only for the schedulable's service
			long serviceId = purchasingWorkflow.schedulable.serviceId();
			Timber.d("Loading plan products for service %d", serviceId);
			// Filtering by the schedulable's service id limits the list to products usable for
			// that booking.
			planProductRequest = presenter.getFrontDeskService().planProductsForServiceId(serviceId, 100);
		}

		// The network call runs on the io scheduler and results are delivered on the main thread,
		// which the presenter's toast and listener calls need.
		presenter.loadPlanProducts(planProductRequest.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io()));

		// The load has already started, so the view model must be wired to the presenter's event
		// listener before results arrive to receive them.
		return new PurchasePlanOrPassViewModel(presenter, savedInstanceState);
	}

	@Override
	protected final void bindViewModel(@NonNull ViewDataBinding viewDataBinding, @NonNull MVVMViewModel mvvmViewModel) {
		// The cast holds only while getLayoutId returns the layout that generates this binding
		// class.
		final PurchasePlanOrPassViewModel viewModel = (PurchasePlanOrPassViewModel) mvvmViewModel;
		((FragmentPurchasePlanOrPassBinding) viewDataBinding).setPurchasePlanOrPassViewModel(viewModel);
	}

	@LayoutRes
	@Override
	protected final int getLayoutId() {
		return R.layout.fragment_purchase_plan_or_pass;
	}
}
