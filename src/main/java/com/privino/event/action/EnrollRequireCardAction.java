/*
 * Handles an event occurrence whose eligibility warns that a credit card is required. It reports
 * that payment is required and uses the add-card label with a card-required message. On
 * confirmation it opens the add-credit-card screen from the presenter's intent factory rather than
 * enrolling.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Restriction;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class EnrollRequireCardAction extends ActionableAction {
    EnrollRequireCardAction(final Context context,
            final Schedulable schedulable) {
        super(context, schedulable);
    }

    @Override
    protected final void execute(
            final EnrollmentPresenter presenter) {
        // Started from the Context held since creation; this step does not enroll the occurrence.
        context.startActivity(presenter.getIntentFactory()
                .createAddCreditCardIntent(context));
    }

    @Override
    public final String getLabel() {
        return context.getResources().getString(
                R.string.add_credit_card);
    }

    @Override
    public final String getMessage() {
        return context.getResources().getString(
                R.string.credit_card_required);
    }

    @Override
    public final boolean isPaymentRequired() {
        return true;
    }

    @Override
    protected final String getConfirmMessage() {
        return context.getResources().getString(
                R.string.dialog_confirm_enroll_credit_card_required);
    }

    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new EnrollRequireCardAction(context, schedulable);
        }

        @Override
        protected final boolean matches(
                final Schedulable schedulable) {
            final EnrollmentEligibility enrollmentEligibility =
                    schedulable.enrollmentEligibility();
            // Only modelWarnings are checked, not canEnroll, so an occurrence may be enrollable
            // and still land here. This checker runs before EnrollRequirePurchaseAction and
            // EnrollAction, so it wins over both. A null eligibility gives false before the
            // warnings are read.
            return schedulable instanceof EventOccurrence &&
                    schedulable.enrollmentEligibility() != null &&
                    Restriction.hasRestrictionCode(
                            enrollmentEligibility.modelWarnings(),
                            "credit_card_required");
        }
    }
}
