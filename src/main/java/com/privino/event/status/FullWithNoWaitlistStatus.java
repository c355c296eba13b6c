/*
 * Status for an occurrence that is full and has no waitlist, shown with the accent color and alert
 * icons and marked actionable. Unlike the visit-based statuses, its checker overrides matches and
 * decides from the occurrence alone.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class FullWithNoWaitlistStatus implements Status {

	private final Context context;

	FullWithNoWaitlistStatus(Context context) {
		this.context = context;
	}

	@Override
	public final int getColor() {
		return R.color.colorAccent;
	}

	@Override
	public final int getIconResource() {
		return R.drawable.ic_alert;
	}

	@Override
	public final String getText() {
		return context.getResources().getString(R.string.class_full);
	}

	@Override
	public final int getActionColor() {
		return R.color.colorAccent;
	}

	@Override
	public final int getActionIconResource() {
		return R.drawable.ic_alert;
	}

	@Override
	public final boolean isActionable() {
		return true;
	}

	static class StatusChecker extends com.privino.event.status.StatusChecker {

		@Override
		protected final boolean matches(Schedulable schedulable) {
			if (schedulable instanceof AppointmentAvailableSlot) {
				return false;
			} else {
				EventOccurrence eventOccurrence = (EventOccurrence) schedulable;
				// A null waitlist is what marks the absence of one here. A full occurrence with
				// any waitlist object does not match, and that case is split between
				// FullWithWaitlistStatus and FullWithWaitlistFullStatus instead.
				return eventOccurrence.full() && eventOccurrence.waitlist() == null;
			}
		}

		@Override
		protected final Status createStatus(Schedulable schedulable, Context context) {
			return new FullWithNoWaitlistStatus(context);
		}
	}
}
