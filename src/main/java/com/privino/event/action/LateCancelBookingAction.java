/*
 * Handles cancelling an already-enrolled event occurrence that is no longer free to cancel. It
 * uses the grey color and the cancel-appointment label but its own late-booking confirmation text.
 * On Yes it requests the presenter's quick cancellation for the occurrence.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Restriction;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class LateCancelBookingAction extends ActionableAction {
    LateCancelBookingAction(final Context context,
            final Schedulable schedulable) {
        super(context, schedulable);
    }

    @Override
    protected final void execute(
            final EnrollmentPresenter presenter) {
        // Same presenter call as a free cancellation; only the confirmation text differs.
        presenter.cancelQuickEnrollment((EventOccurrence) schedulable);
    }

    @Override
    public final int getColorRes() {
        return R.color.colorGrey;
    }

    @Override
    public final String getLabel() {
        return context.getResources().getString(
                R.string.cancel_appointment);
    }

    @Override
    protected final String getConfirmMessage() {
        return context.getResources().getString(
                R.string.dialog_confirm_cancel_late_booking);
    }

    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new LateCancelBookingAction(context, schedulable);
        }

        @Override
        protected final boolean matches(
                final Schedulable schedulable) {
            // Items that are not occurrences, such as appointment slots, are rejected before the
            // cast below.
            if (!(schedulable instanceof EventOccurrence)) {
                return false;
            }

            final EventOccurrence eventOccurrence =
                    ((EventOccurrence) schedulable);
            // An occurrence still free to cancel falls through to later checkers such as
            // CancelBookingAction or CancelEnrollmentAction.
            if (eventOccurrence.isFreeCancellable()) {
                return false;
            }

            final EnrollmentEligibility enrollmentEligibility = schedulable
                    .enrollmentEligibility();
            // Unlike CancelBookingAction, this rule does not check the appointment flag. Any
            // enrolled occurrence outside free cancellation lands here unless
            // LateCancelEnrollmentAction, listed just before, matched first.
            return enrollmentEligibility != null &&
                    !enrollmentEligibility.canEnroll() &&
                    Restriction.hasRestrictionCode(enrollmentEligibility
                            .restrictions(), "already_enrolled");
        }
    }
}
