/*
 * Handles an appointment slot whose enrollment eligibility warns that a credit card is required.
 * It reports that payment is required and shows an add-card label with a card-required message. On
 * confirmation it starts the add-credit-card screen built by the presenter's intent factory
 * instead of booking.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.Restriction;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class BookRequireCardAction extends ActionableAction {
    BookRequireCardAction(final Context context,
            final Schedulable schedulable) {
        super(context, schedulable);
    }

    @Override
    protected final void execute(
            final EnrollmentPresenter presenter) {
        // Starts the activity from the Context stored at creation, not the one passed to perform.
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
                R.string.dialog_confirm_booking_credit_card_required);
    }

    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new BookRequireCardAction(context, schedulable);
        }

        @Override
        protected final boolean matches(
                final Schedulable schedulable) {
            final EnrollmentEligibility enrollmentEligibility =
                    schedulable.enrollmentEligibility();
            // Only modelWarnings are checked, not canEnroll, so the slot may still be enrollable.
            // Because this checker comes before BookAction in the factory list, the card
            // requirement wins. A null eligibility gives false.
            return schedulable instanceof AppointmentAvailableSlot &&
                    enrollmentEligibility != null &&
                    Restriction.hasRestrictionCode(
                            enrollmentEligibility.modelWarnings(),
                            "credit_card_required");
        }
    }
}
