/*
 * Status for an occurrence whose class and waitlist are both full, shown with the accent color and
 * alert icons and marked actionable. Its checker decides from the occurrence alone.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class FullWithWaitlistFullStatus implements Status {

	private final Context context;

	FullWithWaitlistFullStatus(Context context) {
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
		return context.getResources().getString(R.string.class_and_waitlist_full);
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
				// The null test runs before waitlist().full(), so an occurrence without a waitlist
				// returns false instead of throwing. Every occurrence matched here is also matched
				// by FullWithWaitlistStatus's checker, so this status only shows if it is
				// consulted first.
				return eventOccurrence.full() && eventOccurrence.waitlist() != null && eventOccurrence.waitlist().full();
			}
		}

		@Override
		protected final Status createStatus(Schedulable schedulable, Context context) {
			return new FullWithWaitlistFullStatus(context);
		}
	}
}
