/*
 * Status for a full occurrence whose waitlist is open, shown with an info icon. Its action uses a
 * grey add icon instead of the alert used by the other full states. Its checker reads only the
 * occurrence.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class FullWithWaitlistStatus implements Status {

	private final Context context;

	FullWithWaitlistStatus(Context context) {
		this.context = context;
	}

	@Override
	public final int getColor() {
		return R.color.colorAccent;
	}

	@Override
	public final int getIconResource() {
		return R.drawable.ic_info;
	}

	@Override
	public final String getText() {
		return context.getResources().getString(R.string.class_full_waitlist_open);
	}

	@Override
	public final int getActionColor() {
		return R.color.colorGrey;
	}

	@Override
	public final int getActionIconResource() {
		return R.drawable.ic_add;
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
				// Does not check waitlist().full(), so a full occurrence with a full waitlist
				// matches here as well. FullWithWaitlistFullStatus separates that case only when
				// its checker runs first.
				return eventOccurrence.full() && eventOccurrence.waitlist() != null;
			}
		}

		@Override
		protected final Status createStatus(Schedulable schedulable, Context context) {
			return new FullWithWaitlistStatus(context);
		}
	}
}
