/*
 * Offers a grey cancel button for an occurrence the user is already enrolled in but can no longer
 * cancel for free. Its nested checker decides when the action applies and builds it. Performing it
 * confirms with a late-cancel message and then asks the presenter to cancel the enrollment.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Restriction;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class LateCancelEnrollmentAction extends ActionableAction {

    LateCancelEnrollmentAction(Context context, Schedulable eventData) {
        super(context, eventData);
    }

    @Override
    protected void execute(EnrollmentPresenter presenter) {
        // The cast assumes the schedulable is an EventOccurrence, the only type the checker's
        // matches accepts.
        presenter.cancelQuickEnrollment((EventOccurrence) schedulable);
    }

    @Override
    public int getColorRes() {
        return R.color.colorGrey;
    }

    @Override
    public String getLabel() {
        return context.getResources().getString(R.string.cancel_enroll);
    }

    @Override
    protected String getConfirmMessage() {
        return context.getResources().getString(R.string.dialog_confirm_cancel_late_enrollment);
    }

    static class ActionChecker extends com.privino.event.action.ActionChecker {
        @Override
        protected boolean matches(Schedulable eventData) {
            if (!(eventData instanceof EventOccurrence)) {
                return false;
            }

            EventOccurrence eventOccurrence = (EventOccurrence) eventData;

            // Occurrences that can still be cancelled for free, and appointment-type ones, are
            // rejected here, so only late cancellation of a non-appointment occurrence reaches the
            // eligibility test.
            if (eventOccurrence.isFreeCancellable() || eventOccurrence.isAppointmentType()) {
                return false;
            }

            // Matches when enrollment is refused and the restrictions carry the code
            // already_enrolled. For example, canEnroll false with restrictions [already_enrolled]
            // yields true, while null eligibility yields false.
            EnrollmentEligibility eligibility = eventData.enrollmentEligibility();
            return eligibility != null && !eligibility.canEnroll() && Restriction
                .hasRestrictionCode(eligibility.restrictions(), "already_enrolled");
        }

        @Override
        protected Action createAction(Schedulable model, Context context) {
            return new LateCancelEnrollmentAction(context, model);
        }
    }
}
