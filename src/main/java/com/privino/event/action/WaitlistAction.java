/*
 * Lets the user join an occurrence's waitlist. The nested checker matches occurrences whose
 * waitlist eligibility allows it and creates the action. The action's label and confirmation text
 * come from string resources, and executing it hands the occurrence to the presenter's
 * joinWaitlist.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.WaitlistEligibility;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class WaitlistAction extends ActionableAction {

    WaitlistAction(Context context, Schedulable eventData) {
        super(context, eventData);
    }

    @Override protected void execute(EnrollmentPresenter presenter) {
        // The cast relies on matches accepting only EventOccurrence data.
        presenter.joinWaitlist((EventOccurrence) schedulable);
    }

    @Override public String getLabel() {
        return context.getResources().getString(R.string.join_waitlist);
    }

    @Override protected String getConfirmMessage() {
        return context.getResources().getString(R.string.dialog_confirm_waitlist);
    }

    static class ActionChecker extends com.privino.event.action.ActionChecker {
        @Override protected boolean matches(Schedulable eventData) {
            if (!(eventData instanceof EventOccurrence)) {
                return false;
            }

            EventOccurrence eventOccurrence = (EventOccurrence) eventData;
            WaitlistEligibility waitlistEligibility = eventOccurrence.waitlistEligibility();

            // Missing waitlist eligibility counts as not waitlistable, so an occurrence without
            // that data never gets this action from the checker.
            return waitlistEligibility != null && waitlistEligibility.canWaitlist();
        }

        @Override protected Action createAction(Schedulable model, Context context) {
            return new WaitlistAction(context, model);
        }
    }
}
