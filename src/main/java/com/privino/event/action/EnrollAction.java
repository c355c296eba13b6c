/*
 * Offers plain enrollment in an event occurrence that its eligibility allows. It uses the accent
 * color and an enroll label, and after Yes in the confirmation dialog it passes the occurrence to
 * the presenter's enroll method.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class EnrollAction extends ActionableAction {
    EnrollAction(final Context context,
            final Schedulable schedulable) {
        super(context, schedulable);
    }

    @Override
    protected final void execute(
            final EnrollmentPresenter presenter) {
        presenter.enroll(schedulable);
    }

    @Override
    public final String getLabel() {
        return context.getResources().getString(R.string.enroll);
    }

    @Override
    protected final String getConfirmMessage() {
        return context.getResources().getString(
                R.string.dialog_confirm_enrollment);
    }

    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new EnrollAction(context, schedulable);
        }

        @Override
        protected final boolean matches(
                final Schedulable schedulable) {
            // A null eligibility gives false. The card and purchase checkers precede this one in
            // the factory list, so an enrollable occurrence with a credit_card_required warning
            // gets EnrollRequireCardAction instead.
            return (schedulable instanceof EventOccurrence) &&
                    (schedulable.enrollmentEligibility() != null) &&
                    schedulable.enrollmentEligibility().canEnroll();
        }
    }
}
