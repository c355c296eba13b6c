/*
 * Supplies a hidden, disabled placeholder action for an occurrence whose visit is in the
 * late_canceled state. The nested checker scans the user's visits and, on a match, builds the
 * inert action inherited from NoAvailableAction.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Schedulable;

import java.util.List;

class LateCancelledAction extends NoAvailableAction {

    static class ActionChecker extends com.privino.event.action.ActionChecker {
        @Override protected boolean matchesWithVisits(Schedulable eventData, List<Visit> visits) {
            if (eventData instanceof AppointmentAvailableSlot) {
                return false;
            }

            // Any data that is not a slot is cast to EventOccurrence.
            EventOccurrence eventOccurrence = (EventOccurrence) eventData;

            // Only the first visit with this occurrence's id decides the result, and no matching
            // visit gives false.
            for (Visit visit : visits) {
                if (visit.eventOccurrence().id() == eventOccurrence.id()) {
                    return visit.state().equals("late_canceled");

                }
            }

            return false;
        }

        @Override
        protected Action createAction(Schedulable model, Context context) {
            return new LateCancelledAction();
        }
    }
}
