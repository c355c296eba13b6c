/*
 * Gives course occurrences NoAvailableAction's behaviour. Its checker is first in the factory
 * list, so a course never gets any enroll, book or cancel action.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Service;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Schedulable;

import java.util.List;

/**
 * The Action implementation for a course.
 */
class CourseAction extends NoAvailableAction {
    /**
     * The ActionChecker that determines if a given Schedulable is a
     * Course.
     */
    static class ActionChecker extends
            com.privino.event.action.ActionChecker {
        @Override
        protected final Action createAction(
                final Schedulable schedulable, final Context context) {
            return new CourseAction();
        }

        /**
         * Overrides matchesWithVisits directly yet never reads bookedVisits; the decision rests
         * only on the item itself.
         */
        @Override
        protected final boolean matchesWithVisits(
                final Schedulable schedulable,
                final List<Visit> bookedVisits) {
            if (schedulable instanceof AppointmentAvailableSlot) {
                return false;
            }

            // Any item that is not a slot is treated as an EventOccurrence. A missing service
            // gives false, and the service type must equal Course exactly.
            final Service service = ((EventOccurrence) schedulable).service();
            return service != null &&
                    service.type().equals("Course");
        }
    }
}
