/*
 * Status for a class-type occurrence the user holds a visit for, shown with a check icon and a
 * filled check as its action, both in the accent color. getText and getActionIconResource stay
 * overridable, and BookedStatus overrides only the text for appointments. The checker needs the
 * visit list and matches on occurrence id.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

class EnrolledStatus implements Status {

	protected final Context context;

	EnrolledStatus(Context context) {
		this.context = context;
	}

	@Override
	public final int getColor() {
		return R.color.colorAccent;
	}

	@Override
	public final int getIconResource() {
		return R.drawable.ic_check;
	}

	@Override
	public String getText() {
		return context.getResources().getString(R.string.enrolled);
	}

	@Override
	public final int getActionColor() {
		return R.color.colorAccent;
	}

	@Override
	public int getActionIconResource() {
		return R.drawable.ic_check_filled;
	}

	@Override
	public final boolean isActionable() {
		return true;
	}

	static class StatusChecker extends com.privino.event.status.StatusChecker {

		@Override
		protected final boolean matchesWithVisits(Schedulable schedulable, List<Visit> visits) {
			if (schedulable instanceof AppointmentAvailableSlot) {
				return false;
			} else {
				EventOccurrence eventOccurrence = (EventOccurrence) schedulable;
				if (!eventOccurrence.isAppointmentType()) {
					// Returns on the first visit whose occurrence id equals this one, and an empty
					// visit list never matches. The visit's state is not checked, so a
					// late-cancelled visit also matches here. Which status is shown then depends
					// on the order the checkers run.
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
			return new EnrolledStatus(context);
		}
	}
}
