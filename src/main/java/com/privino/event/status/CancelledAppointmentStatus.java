/*
 * Status for an appointment whose occurrence state is "canceled". It inherits
 * CancelledClassStatus's accent color, alert icons and actionable flag and changes only the text.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

class CancelledAppointmentStatus extends CancelledClassStatus {

	CancelledAppointmentStatus(Context context) {
		super(context);
	}

	@Override
	public final String getText() {
		return context.getResources().getString(R.string.appointment_cancelled);
	}

	static class StatusChecker extends com.privino.event.status.StatusChecker {

		@Override
		protected final boolean matchesWithVisits(Schedulable schedulable, List<Visit> visits) {
			if (schedulable instanceof AppointmentAvailableSlot) {
				return false;
			} else {
				EventOccurrence eventOccurrence = (EventOccurrence) schedulable;
				// Needs no visits, because the occurrence state alone decides; state() must be
				// non-null since equals is called on it. The appointment check pairs this with
				// CancelledClassStatus's checker, so one occurrence matches at most one of the
				// two.
				return eventOccurrence.isAppointmentType() && eventOccurrence.state().equals("canceled");
			}
		}

		@Override
		protected final Status createStatus(Schedulable schedulable, Context context) {
			return new CancelledAppointmentStatus(context);
		}
	}
}
