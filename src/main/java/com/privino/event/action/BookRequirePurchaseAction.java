/*
 * Handles an appointment slot that can only be booked after buying a plan. Confirming starts the
 * shared purchasing workflow. The workflow is seeded with the host Activity, the presenter's
 * intent factory, front desk service and app data, the session user's id, and the slot. The label
 * still reads Book, while the message says a purchase is required.
 */
package com.privino.event.action;

import android.app.Activity;
import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.Restriction;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

class BookRequirePurchaseAction extends ActionableAction {
    BookRequirePurchaseAction(final Context context,
            final Schedulable schedulable) {
        super(context, schedulable);
    }

    @Override
    protected final void execute(
            final EnrollmentPresenter presenter) {
        final PurchasingWorkflow workflow =
                PurchasingWorkflow.getInstance();
        // The stored Context is cast to Activity, so this action has to be built with an Activity
        // context or the cast throws ClassCastException.
        workflow.initializeWithSchedulable((Activity) context,
                presenter.getIntentFactory(),
                presenter.getFrontDeskService(),
                presenter.getAppData(),
                presenter.getSession().getUser().id(), schedulable);
        // start runs only after initializeWithSchedulable has set the workflow up for this slot.
        workflow.start();
    }

    @Override
    public final String getLabel() {
        return context.getResources().getString(R.string.book);
    }

    @Override
    public final String getMessage() {
        return context.getResources().getString(
                R.string.purchase_required);
    }

    @Override
    public final boolean isPaymentRequired() {
        return true;
    }

    @Override
    protected final String getConfirmMessage() {
        return context.getResources().getString(
                R.string.dialog_confirm_booking_purchase_required);
    }

    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new BookRequirePurchaseAction(context, schedulable);
        }

        @Override
        protected final boolean matches(
                final Schedulable schedulable) {
            final EnrollmentEligibility enrollmentEligibility =
                    schedulable.enrollmentEligibility();
            // Matches only when plan_required is the sole model restriction. For example, a list
            // holding just plan_required gives true. Adding any second code gives false and leaves
            // the slot to later checkers. A null eligibility gives false.
            return schedulable instanceof AppointmentAvailableSlot &&
                    enrollmentEligibility != null &&
                    Restriction.hasRestrictionCode(
                            enrollmentEligibility.modelRestrictions(),
                            "plan_required") &&
                    enrollmentEligibility.modelRestrictions().size() == 1;
        }
    }
}
