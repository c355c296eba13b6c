/*
 * Lets the user cancel an enrollment in a non-appointment event occurrence. It is shown in grey
 * with a cancel-enrollment label. After Yes in the confirmation dialog it calls the presenter's
 * quick cancellation for the occurrence, the same call used to cancel a booking.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Restriction;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class CancelEnrollmentAction extends ActionableAction {
    CancelEnrollmentAction(final Context context,
            final Schedulable schedulable) {
        super(context, schedulable);
    }

    @Override
    protected final void execute(
            final EnrollmentPresenter presenter) {
        // The cast holds because matches accepts only EventOccurrence instances.
        presenter.cancelQuickEnrollment((EventOccurrence) schedulable);
    }

    @Override
    public final int getColorRes() {
        return R.color.colorGrey;
    }

    @Override
    public final String getLabel() {
        return context.getResources().getString(
                R.string.cancel_enroll);
    }

    @Override
    protected final String getConfirmMessage() {
        return context.getResources().getString(
                R.string.dialog_confirm_cancel_enrollment);
    }

    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new CancelEnrollmentAction(context, schedulable);
        }

        @Override
        protected final boolean matches(
                final Schedulable schedulable) {
            final EnrollmentEligibility enrollmentEligibility =
                    schedulable.enrollmentEligibility();
            // This is CancelBookingAction's rule with the appointment flag negated, so an enrolled
            // occurrence fits at most one of the two. It also needs canEnroll to be false and
            // already_enrolled to be in restrictions, and a null eligibility gives false. It is
            // listed after LateCancelEnrollmentAction and LateCancelBookingAction, so it is
            // reached only when neither of them matches.
            return schedulable instanceof EventOccurrence &&
                    !schedulable.isAppointmentType() &&
                    enrollmentEligibility != null &&
                    !enrollmentEligibility.canEnroll() &&
                    Restriction.hasRestrictionCode(enrollmentEligibility
                            .restrictions(), "already_enrolled");
        }
    }
}
