/*
 * Status for an occurrence whose matching visit is in state "late_canceled". It keeps
 * CancelledClassStatus's look and actionable flag and changes only the text. Unlike the other
 * cancelled checkers, it ignores the appointment type.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

class LateCancelledStatus extends CancelledClassStatus {

	LateCancelledStatus(Context context) {
		super(context);
	}

	@Override
	public final String getText() {
		return context.getResources().getString(R.string.late_cancelled);
	}

	static class StatusChecker extends com.privino.event.status.StatusChecker {

		@Override
		protected final boolean matchesWithVisits(Schedulable schedulable, List<Visit> visits) {
			if (schedulable instanceof AppointmentAvailableSlot) {
				return false;
			} else {
				EventOccurrence eventOccurrence = (EventOccurrence) schedulable;
				// Only the first visit with the same occurrence id decides: if its state is
				// anything else, the result is false even when a later visit for that id is late
				// cancelled. No matching visit, or an empty list, gives false.
				for (Visit visit : visits) {
					if (visit.eventOccurrence().id() == eventOccurrence.id()) {
						return visit.state().equals("late_canceled");
					}
				}
			}
			return false;
		}

		@Override
		protected final Status createStatus(Schedulable schedulable, Context context) {
			return new LateCancelledStatus(context);
		}
	}
}
