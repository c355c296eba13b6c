/*
 * Status for an appointment-type occurrence the user has a visit for. It reuses EnrolledStatus's
 * colors, icons and actionable flag and replaces only the text. Its checker decides from the
 * user's visits rather than from the occurrence alone.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

class BookedStatus extends EnrolledStatus {

	BookedStatus(Context context) {
		super(context);
	}

	@Override
	public final String getText() {
		return context.getResources().getString(R.string.booked);
	}

	static class StatusChecker extends com.privino.event.status.StatusChecker {

		@Override
		protected final boolean matchesWithVisits(Schedulable schedulable, List<Visit> visits) {
			if (schedulable instanceof AppointmentAvailableSlot) {
				return false;
			} else {
				// Any Schedulable that is not an AppointmentAvailableSlot must be an
				// EventOccurrence, or this cast throws ClassCastException.
				EventOccurrence eventOccurrence = (EventOccurrence) schedulable;
				// Limiting this to appointment types keeps it disjoint from EnrolledStatus's
				// checker, which takes the non-appointment case with the same visit match.
				if (eventOccurrence.isAppointmentType()) {
					for (Visit visit : visits) {
						if (visit.eventOccurrence().id() == eventOccurrence.id()) {
							return true;
						}
					}
				}
				return false;
			}
		}

		@Override
		protected final Status createStatus(Schedulable schedulable, Context context) {
			return new BookedStatus(context);
		}
	}
}
