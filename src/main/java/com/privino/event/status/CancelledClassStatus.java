/*
 * Status for a cancelled non-appointment occurrence, drawn with the accent color and alert icon
 * for both label and action, and marked actionable. getText stays overridable and context is
 * protected, so CancelledAppointmentStatus and LateCancelledStatus reuse everything else. Its
 * nested checker matches on the occurrence state alone.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

class CancelledClassStatus implements Status {

	protected final Context context;

	CancelledClassStatus(Context context) {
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
	public String getText() {
		return context.getResources().getString(R.string.class_cancelled);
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
		protected final boolean matchesWithVisits(Schedulable schedulable, List<Visit> visits) {
			if (schedulable instanceof AppointmentAvailableSlot) {
				return false;
			} else {
				EventOccurrence eventOccurrence = (EventOccurrence) schedulable;
				// The state must equal "canceled" exactly, spelling and case included.
				// Appointment-type occurrences are left to CancelledAppointmentStatus's checker.
				return !eventOccurrence.isAppointmentType() && eventOccurrence.state().equals("canceled");
			}
		}

		@Override
		protected final Status createStatus(Schedulable schedulable, Context context) {
			return new CancelledClassStatus(context);
		}
	}
}
