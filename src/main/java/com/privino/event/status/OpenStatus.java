/*
 * Status for an item whose start has not yet passed and which still has room. It shows an alert
 * icon, accent color, empty text and an add action icon, but reports itself as not actionable.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.Date;

class OpenStatus implements Status {
    @Override
    public final int getIconResource() {
        return R.drawable.ic_alert;
    }

    @Override
    public final int getColor() {
        return R.color.accentColor;
    }

    @Override
    public final String getText() {
        return "";
    }

    @Override
    public final int getActionIconResource() {
        return R.drawable.ic_add;
    }

    @Override
    public final int getActionColor() {
        return R.color.colorIconTint;
    }

    @Override
    public final boolean isActionable() {
        return false;
    }

    static class StatusChecker extends com.privino.event.status.StatusChecker {

        @Override
        protected final boolean matches(Schedulable schedulable) {
            Date now = new Date();
            // A start equal to now still counts as open, since before() is then false. Appointment
            // slots skip the capacity test, and any other schedulable is cast to EventOccurrence
            // and must not be full.
            return !schedulable.startAt().before(now) &&
                    (schedulable instanceof AppointmentAvailableSlot ||
                            !((EventOccurrence)schedulable).full());
        }

        @Override
        protected final Status createStatus(Schedulable schedulable, Context context) {
            return new OpenStatus();
        }
    }
}
