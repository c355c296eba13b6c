/*
 * Grey informational status for an event occurrence whose remaining capacity is known. It shows
 * the number of free spaces and an add action, and its nested checker decides when it applies. The
 * instance keeps the schedulable and context so the text is built when asked for.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class OpenRemainingSpacesStatus implements Status {
    private final Schedulable schedulable;
    private final Context context;

    OpenRemainingSpacesStatus(Schedulable schedulable, Context context) {
        this.schedulable = schedulable;
        this.context = context;
    }

    @Override
    public final int getIconResource() {
        return R.drawable.ic_info;
    }

    @Override
    public int getColor() {
        return R.color.colorGrey;
    }

    @Override
    public final String getText() {
        // Unboxing a null count would throw, so this relies on the checker, which lets this status
        // be created only when capacityRemaining is non-null.
        int available = ((EventOccurrence) schedulable).capacityRemaining();
        // The count is passed twice, once to pick the plural form and once as the format argument.
        // In English, 1 picks the "one" form and 3 picks the "other" form with 3 filled in.
        return context.getResources().getQuantityString(R.plurals.spaces_remaining, available, available);
    }

    @Override
    public final int getActionIconResource() {
        return R.drawable.ic_add;
    }

    @Override
    public final int getActionColor() {
        return R.color.colorGrey;
    }

    @Override
    public final boolean isActionable() {
        return true;
    }

    static class StatusChecker extends com.privino.event.status.StatusChecker {
        @Override
        protected final boolean matches(Schedulable schedulable) {
            return !(schedulable instanceof AppointmentAvailableSlot) &&
                    ((EventOccurrence)schedulable).capacityRemaining() != null;
        }

        @Override
        protected final Status createStatus(Schedulable schedulable, Context context) {
            return new OpenRemainingSpacesStatus(schedulable, context);
        }
    }
}
