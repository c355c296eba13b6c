/*
 * Builds the recycler list for choosing a plan or pass and turns taps on product rows into a
 * selection through the presenter. The list starts empty and is filled when PlanProductData
 * arrives from the presenter. That fills either an empty-state row or up to three sections: rack
 * passes in booking mode, then plans, then passes. Each section is a header, one
 * PlanProductViewModel per product and a separator. The received data is kept as saved state and
 * the loading flag is mirrored into an observable for binding.
 */
package com.privino.checkout;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.StringRes;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.PlanProductData;
import com.privino.infra.sdk.ViewModelFactory;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.privino.shared.binder.EmptyEntryBinder;
import com.privino.shared.binder.SeparatorEntryBinder;
import com.privino.shared.binder.TextEntryBinder;
import com.privino.shared.viewmodels.EmptyViewModel;
import com.privino.shared.viewmodels.RecylcerViewModel;
import com.privino.shared.viewmodels.SeparatorViewModel;
import com.privino.shared.viewmodels.TextViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class PurchasePlanOrPassViewModel extends RecylcerViewModel<PurchasePlanOrPassPresenter> {
	/**
	 * Starts true so the loading indicator shows until data or a loading change arrives.
	 */
	public ObservableBoolean loading = new ObservableBoolean(true);
	/**
	 * Saved and restored through the generated Icepick class, which assigns it directly.
	 */
	@State
	PlanProductData planProductData;
	/**
	 * Set once in the constructor: true only when a schedulable is set and it is an appointment
	 * type.
	 */
	private boolean appointmentBooking = false;

	public PurchasePlanOrPassViewModel(PurchasePlanOrPassPresenter presenter, Bundle savedInstanceState) {
		super(presenter, savedInstanceState);
		final PurchasingWorkflow purchasingWorkflow = PurchasingWorkflow.getInstance();
		appointmentBooking = purchasingWorkflow.isSchedulableSet() && purchasingWorkflow.schedulable.isAppointmentType();
	}

	private void addSection(List<PlanProduct> products, @StringRes int title) {
		// An empty product list adds no header and no separator either.
		if (products.size() == 0) return;
		items.add(new TextViewModel(getString(title)));
		ViewModelFactory factory = new ViewModelFactory() {
			@Override
			public final BaseViewModel createViewModel(Model model) {
				// Prices are formatted with the business locale, not the device locale.
				return new PlanProductViewModel((PlanProduct) model, presenter.context, presenter.getAppData().getBusiness().locale());
			}
		};
		List<BaseViewModel> viewModels = new ArrayList<>();
		for (PlanProduct planProduct : products) {
			viewModels.add(factory.createViewModel(planProduct));
		}
		items.addAll(viewModels);
		items.add(new SeparatorViewModel(presenter.context, 0, 0));
	}

	private List<PlanProduct> filterPasses(List<PlanProduct> products) {
		final List<PlanProduct> filtered = new ArrayList<>(products.size());
		for (PlanProduct planProduct : products) {
			// Products with staff pricings are left out unless this is an appointment booking; for
			// example, one with two staff pricings during a general purchase is skipped.
			if (planProduct.pricing() != null && planProduct.pricing().staffPricings().size() > 0 && !appointmentBooking) continue; // skip staff only

			// Only pack products count as passes.
			if (!"PackProduct".equals(planProduct.type())) continue;

			filtered.add(planProduct);
		}
		return filtered;
	}

	private List<PlanProduct> filterMemberships(List<PlanProduct> products) {
		final List<PlanProduct> filtered = new ArrayList<>(products.size());
		for (PlanProduct planProduct : products) {
			if (planProduct.pricing() != null && planProduct.pricing().staffPricings().size() > 0 && !appointmentBooking) continue; // skip staff only

			// Memberships and prepaid products both go into the plans section.
			if (!"MembershipProduct".equals(planProduct.type()) && !"PrepaidProduct".equals(planProduct.type()))
				continue;

			filtered.add(planProduct);
		}
		return filtered;
	}

	public static ItemBinder<BaseViewModel> createItemBinder() {
		// One binder for each row type this view model adds: product rows, section headers, the
		// empty message and separators.
		return new CompositeItemBinder<>(new PlanProductEntryBinder(), new TextEntryBinder(R.layout.list_item_more_section), new EmptyEntryBinder(), new SeparatorEntryBinder());
	}

	@Override
	public final void onLoadingChanged(boolean loading) {
		super.onLoadingChanged(loading);
		// Mirrors the flag into the observable the layout binds to.
		this.loading.set(loading);
	}

	@Override
	protected final void onItemClick(BaseViewModel item) {
		// Only product rows react to taps; headers, separators and the empty row are ignored.
		if (item instanceof PlanProductViewModel)
			PurchasePlanOrPassPresenter.selectPlanProduct(((PlanProductViewModel) item).planProduct);
	}

	@Override
	public final void onModelChanged(Model model) {
		if (model instanceof PlanProductData) {
			loading.set(false);
			planProductData = (PlanProductData) model;

			// Rows are appended to the existing items; this method does not clear the list first.
			if (planProductData.planProducts().size() == 0) {
				items.add(new EmptyViewModel(getString(R.string.no_plan_available)));
			} else {
				// Rack products are listed only in booking mode. The plan and pass filters exclude
				// them, so otherwise they appear in no section.
				if (planProductData.isBooking()) {
					// pull out rack products for booking workflow
					List<PlanProduct> planProducts = planProductData.planProducts();
					List<PlanProduct> rackPlanProducts = new ArrayList<>(planProducts.size());
					for (PlanProduct planProduct : planProducts) {
						if ("RackPlanProduct".equals(planProduct.type())) {
							rackPlanProducts.add(planProduct);
						}
					}
					// Unlike the other sections, rack products are not filtered by staff pricing.
					addSection(rackPlanProducts, R.string.single_visit_passes);
				}
				// Sections appear in a fixed order: rack, plans, passes. For example, one
				// membership and one pack gives a plans section and then a passes section.
				addSection(filterMemberships(planProductData.planProducts()), R.string.plans);
				addSection(filterPasses(planProductData.planProducts()), R.string.passes);
			}
		}
	}

	@Override
	protected final void populateItems() {
		// Starts with an empty observable list that onModelChanged fills later.
		items = new ObservableArrayList<>();
	}
}
