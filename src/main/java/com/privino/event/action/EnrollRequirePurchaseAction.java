/*
 * Handles an event occurrence whose only model restriction is that a plan must be bought. Its
 * label reads Enroll with a purchase-required message, and it reports that payment is needed.
 * Confirming hands the occurrence to the shared purchasing workflow and then starts it. The
 * workflow also receives the host Activity, the presenter's intent factory, front desk service and
 * app data, and the session user's id.
 */
package com.privino.event.action;

import android.app.Activity;
import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Restriction;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

class EnrollRequirePurchaseAction extends ActionableAction {
    EnrollRequirePurchaseAction(final Context context,
            final Schedulable schedulable) {
        super(context, schedulable);
    }

    @Override
    protected final void execute(
            final EnrollmentPresenter presenter) {
        final PurchasingWorkflow workflow =
                PurchasingWorkflow.getInstance();
        // The stored Context is cast to Activity, so the action has to be built with an Activity
        // context or the cast throws ClassCastException.
        workflow.initializeWithSchedulable((Activity) context,
                presenter.getIntentFactory(),
                presenter.getFrontDeskService(),
                presenter.getAppData(),
                presenter.getSession().getUser().id(),
                schedulable);
        // start is called only after initializeWithSchedulable has configured the workflow for
        // this occurrence.
        workflow.start();
    }

    @Override
    public final String getLabel() {
        return context.getResources().getString(R.string.enroll);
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
                R.string.dialog_confirm_enroll_purchase_required);
    }

    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new EnrollRequirePurchaseAction(context, schedulable);
        }

        @Override
        protected final boolean matches(
                final Schedulable schedulable) {
            final EnrollmentEligibility enrollmentEligibility =
                    schedulable.enrollmentEligibility();
            // plan_required must be the only model restriction. A list of just that code matches,
            // while any second code gives false and the factory moves on to later checkers. A null
            // eligibility gives false.
            return schedulable instanceof EventOccurrence &&
                    enrollmentEligibility != null &&
                    Restriction.hasRestrictionCode(
                            enrollmentEligibility.modelRestrictions(),
                            "plan_required") &&
                    enrollmentEligibility.modelRestrictions().size() == 1;
        }
    }
}
