/*
 * Picks the display status for a schedulable. It asks each checker in turn, passing the visits and
 * waitlist, and returns the first match's status, or the shared fallback when none match.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEntry;
import com.privino.infra.model.base.Schedulable;

import java.util.List;

public class StatusFactory {
    private static final Status NO_STATUS = new NoStatus();
    /**
     * Array order is priority, because the first match wins. The cancellation, booking, enrollment
     * and waitlist checkers run before PastDeadlineStatus, which runs before the full, nearly-full
     * and open checkers, and OpenRemainingSpacesStatus runs before OpenStatus.
     */
    private static final StatusChecker[] CHECKERS = new StatusChecker[]{
            new CancelledAppointmentStatus.StatusChecker(),
            new CancelledClassStatus.StatusChecker(),
            new LateCancelledStatus.StatusChecker(),
            new BookedStatus.StatusChecker(),
            new EnrolledStatus.StatusChecker(),
            new WaitlistedStatus.StatusChecker(),
            new PastDeadlineStatus.StatusChecker(),
            new FullWithWaitlistFullStatus.StatusChecker(),
            new FullWithWaitlistStatus.StatusChecker(),
            new FullWithNoWaitlistStatus.StatusChecker(),
            new NearlyFullStatus.StatusChecker(),
            new OpenRemainingSpacesStatus.StatusChecker(),
            new OpenStatus.StatusChecker()
    };

    public static Status getStatus(Schedulable schedulable, List<Visit> visits, List<WaitlistEntry> waitlist, Context context) {
        for (StatusChecker checker : CHECKERS) {
            if (checker.matchesWithWaitlist(schedulable, visits, waitlist))
                return checker.createStatus(schedulable, context);
        }
        // One NO_STATUS instance is shared by all callers, which works because NoStatus holds no
        // fields.
        return NO_STATUS;
    }
}
