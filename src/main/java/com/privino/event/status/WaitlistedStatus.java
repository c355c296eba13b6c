/*
 * On-waitlist status that reuses EnrolledStatus except for a check action icon and the waitlist
 * text, which is read through the inherited context. Its checker works at the waitlist level and
 * matches an event occurrence that has an entry on the given waitlist.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEntry;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

class WaitlistedStatus extends EnrolledStatus {

    WaitlistedStatus(Context context) {
        super(context);
    }

    @Override
    public final int getActionIconResource() {
        return R.drawable.ic_check;
    }

    @Override
    public final String getText() {
        return context.getResources().getString(R.string.on_waitlist);
    }

    static class StatusChecker extends com.privino.event.status.StatusChecker {

        @Override
        protected final boolean matchesWithWaitlist(Schedulable schedulable, List<Visit> visits,
                                                    List<WaitlistEntry> waitlist) {
            if(!(schedulable instanceof AppointmentAvailableSlot)) {
                EventOccurrence eventOccurrence = (EventOccurrence)schedulable;
                // Scans the waitlist for an entry whose occurrence id equals this occurrence's id.
                // An empty list gives false, and the list must be non-null here or the loop
                // throws.
                for (WaitlistEntry entry : waitlist) {
                    if(entry.eventOccurrence().id() == eventOccurrence.id())
                        return true;
                }
                return false;
            } else
                return false;
        }

        @Override
        protected final Status createStatus(Schedulable schedulable, Context context) {
            return new WaitlistedStatus(context);
        }
    }
}
