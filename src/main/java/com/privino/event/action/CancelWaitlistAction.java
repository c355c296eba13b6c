/*
 * Lets the user leave the waitlist of an event occurrence they are already on. It is grey and
 * labelled as cancelling the waitlist, and after confirmation it asks the presenter to drop the
 * occurrence from the waitlist.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Restriction;
import com.privino.infra.model.WaitlistEligibility;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class CancelWaitlistAction extends ActionableAction {
    CancelWaitlistAction(final Context context,
            final Schedulable schedulable) {
        super(context, schedulable);
    }

    @Override
    protected final void execute(
            final EnrollmentPresenter presenter) {
        // The cast holds because matches returns true only for an EventOccurrence.
        presenter.dropFromWaitlist((EventOccurrence) schedulable);
    }

    @Override
    public final int getColorRes() {
        return R.color.colorGrey;
    }

    @Override
    public final String getLabel() {
        return context.getResources().getString(
                R.string.cancel_waitlist);
    }

    @Override
    protected final String getConfirmMessage() {
        return context.getResources().getString(
                R.string.dialog_confirm_cancel_waitlist);
    }

    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new CancelWaitlistAction(context, schedulable);
        }

        @Override
        protected final boolean matches(
                final Schedulable schedulable) {
            if (schedulable instanceof EventOccurrence) {
                final WaitlistEligibility waitlistEligibility =
                        ((EventOccurrence) schedulable).waitlistEligibility();
                // Matches when waitlisting is refused because person_already_waitlisted is among
                // the restrictions; a null eligibility or canWaitlist being true gives false. Near
                // the end of the factory list, it is reached only when no earlier enroll, book,
                // waitlist or cancel rule matched.
                return waitlistEligibility != null &&
                        !waitlistEligibility.canWaitlist() &&
                        Restriction.hasRestrictionCode(
                                waitlistEligibility.restrictions(),
                                "person_already_waitlisted");
            } else {
                // Any item that is not an EventOccurrence, such as an appointment slot, never
                // matches.
                return false;
            }
        }
    }
}
