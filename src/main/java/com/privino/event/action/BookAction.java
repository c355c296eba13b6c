/*
 * Offers a plain booking for an open appointment slot. It is chosen when the slot's enrollment
 * eligibility says the user can enroll, and after Yes in the confirmation dialog it asks the
 * presenter to enroll the slot.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class BookAction extends ActionableAction {
    BookAction(final Context context,
            final Schedulable schedulable) {
        super(context, schedulable);
    }

    @Override
    protected final void execute(
            final EnrollmentPresenter presenter) {
        // Booking a slot uses the same presenter call as enrolling in an event occurrence.
        presenter.enroll(schedulable);
    }

    @Override
    public final String getLabel() {
        return context.getResources().getString(R.string.book);
    }

    @Override
    protected final String getConfirmMessage() {
        return context.getResources().getString(
                R.string.dialog_confirm_booking);
    }

    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new BookAction(context, schedulable);
        }

        @Override
        protected final boolean matches(
                final Schedulable schedulable) {
            // A null eligibility gives false. The card and purchase checkers come earlier in the
            // factory list, so a slot that one of them matches never reaches this one.
            return schedulable instanceof AppointmentAvailableSlot &&
                    schedulable.enrollmentEligibility() != null &&
                    schedulable.enrollmentEligibility().canEnroll();
        }
    }
}
