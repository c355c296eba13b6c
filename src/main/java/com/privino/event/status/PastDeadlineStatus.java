package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.base.Schedulable;

import java.util.Date;

/**
 * Reuses NoStatus's look. Only the matching rule is different.
 */
class PastDeadlineStatus extends NoStatus {
    static class StatusChecker extends com.privino.event.status.StatusChecker {
        @Override
        protected final boolean matches(Schedulable schedulable) {
            long unixTimestamp = new Date().getTime()/1000L;
            long timestamp = schedulable.startAt().getTime()/1000L;
            // Both sides are whole seconds since the epoch, so any fraction of a second is
            // dropped; the blackout window is given in minutes.
            return (timestamp - unixTimestamp) <= schedulable.service().enrollmentWindowBlackoutMinutes() * 60;
        }

        @Override
        protected final Status createStatus(Schedulable schedulable, Context context) {
            return new PastDeadlineStatus();
        }
    }
}
