/*
 * Wraps one plan product for list display and picks, once in the constructor, a strategy from the
 * product's type string that builds its description, price and billing text from Android string
 * resources. The strategies stack by inheritance. The base returns empty description and billing
 * and a price for the workflow's current schedulable. The pack strategy adds visit-count text, and
 * the prepaid strategy extends that with limit-period and commitment text. The membership strategy
 * adds price and billing text based on the billing interval. Each strategy is an inner class that
 * reads the outer product and context.
 */
package com.privino.checkout;

import android.content.Context;
import android.support.annotation.NonNull;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.utilities.Utilities;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.Locale;

public class PlanProductViewModel extends BaseViewModel {
	public final PlanProduct planProduct;
	public final Context context;
	private final Locale locale;
	/**
	 * Final and set exactly once by the switch below, so every instance ends up with exactly one
	 * strategy.
	 */
	public final ViewModelStrategy strategy;

	public PlanProductViewModel(PlanProduct planProduct, Context context, Locale locale) {
		this.planProduct = planProduct;
		this.context = context;
		this.locale = locale;

		// assign strategy
		switch (planProduct.type()) {
			// Rack plan products share the pack strategy, so they get the visit-count description
			// and the base price formatting.
			case "RackPlanProduct":
			case "PackProduct":
				strategy = new PackStrategy(locale);
				break;
			case "PrepaidProduct":
				strategy = new PrepaidStrategy(locale);
				break;
			case "MembershipProduct":
				strategy = new MembershipStrategy(locale);
				break;
			// Any other type string gets the null strategy: empty description and billing, and
			// only the formatted price.
			default:
				strategy = new NullStrategy(locale);
				break;
		}

	}

	private class MembershipStrategy extends PrepaidStrategy {
		public MembershipStrategy(Locale locale) {
			super(locale);
		}

		@NonNull
		@Override
		public final String getPriceDescription() {
			// Takes the price from the product itself, not from the schedulable-specific price
			// that formatPrice uses.
			@SuppressWarnings("deprecation") String price = Utilities.formatCurrency(locale, planProduct.product().price());
			@SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions"}) boolean intervalMissing = planProduct.billing().intervalUnit() == null;
			// With no interval unit the bare formatted price is returned; otherwise the price and
			// the localized interval fill the membership price resource.
			return intervalMissing ? price : context.getResources().getString(R.string.membership_price_description, price, planProduct.billing().intervalLocalized(context));
		}

		@NonNull
		@Override
		public final String getBillingDescription() {
			// Returns an empty string, not null, when there is no billing or no interval unit,
			// which keeps the non-null contract.
			if (planProduct.billing() == null) return "";

			//noinspection ConstantConditions,PointlessBooleanExpression
			boolean intervalMissing = planProduct.billing().intervalUnit() == null;
			return intervalMissing ? "" : context.getResources().getString(R.string.membership_billing_interval_description, planProduct.billing().intervalLocalized(context));
		}
	}


	private class PrepaidStrategy extends PackStrategy {
		public PrepaidStrategy(Locale locale) {
			super(locale);
		}

		@NonNull
		@Override
		public final String getDescription() {
			// Each step wraps the previous text as the first format argument: the pack visit text,
			// then the limit period if a count is set, then the commitment if a commitment length
			// is set.
			String description = super.getDescription();

			//noinspection ConstantConditions
			if (planProduct.count() != null)
				description = context.getResources().getString(R.string.prepaid_visit_description, description, planProduct.limitPeriodLocalized(context));

			//noinspection ConstantConditions
			if (planProduct.commitmentLength() != null)
				description = context.getResources().getString(R.string.prepaid_visit_description_with_commitment, description, planProduct.commitmentLocalized(context));
			return description;
		}

	}

	private class PackStrategy extends ViewModelStrategy {
		public PackStrategy(Locale locale) {
			super(locale);
		}

		@NonNull
		@Override
		public String getDescription() {
			//noinspection ConstantConditions
			if (planProduct.count() == null) {
				return context.getResources().getString(R.string.unlimited_visits);
			} else {
				// The count selects the plural form through intValue and is also the format
				// argument; a null count means unlimited visits.
				return context.getResources().getQuantityString(R.plurals.allowed_visits_count, planProduct.count().intValue(), planProduct.count());
			}
		}
	}

	/**
	 * Non-static inner class, so every strategy needs an outer view model instance to reach the
	 * product and context.
	 */
	public abstract class ViewModelStrategy {
		@NonNull protected final Locale locale;

		public ViewModelStrategy(@NonNull Locale locale) {
			this.locale = locale;
		}

		@NonNull
		public String getDescription() {
			return "";
		}

		@NonNull
		public String getPriceDescription() {
			return formatPrice();
		}

		@NonNull
		public String getBillingDescription() {
			return "";
		}

		@NonNull
		public final String formatPrice() {
			// Reads the workflow singleton's schedulable at call time, so the price shown depends
			// on the schedulable set when this runs.
			return Utilities.formatCurrency(locale, planProduct.price(PurchasingWorkflow.getInstance().schedulable).priceCents());
		}
	}

	/**
	 * Adds nothing and relies on the base defaults.
	 */
	private class NullStrategy extends ViewModelStrategy {
		public NullStrategy(Locale locale) {
			super(locale);
		}
	}
}
