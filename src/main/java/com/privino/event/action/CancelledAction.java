/*
 * Marks a cancelled event occurrence: it reuses NoAvailableAction's behaviour and is chosen when
 * the occurrence's state equals canceled.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.base.Schedulable;

class CancelledAction extends NoAvailableAction {
    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new CancelledAction();
        }

        @Override
        protected final boolean matches(
                final Schedulable schedulable) {
            // Appointment slots never match. Any other item is treated as an EventOccurrence and
            // matches only when its state is exactly canceled, case included.
            return schedulable instanceof AppointmentAvailableSlot ?
                    false :
                    ((EventOccurrence) schedulable).state()
                            .equals("canceled");
        }
    }
}
