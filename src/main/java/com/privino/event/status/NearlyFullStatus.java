/*
 * Status for an occurrence with at most three places left. It takes the schedulable as well as the
 * context, inherits everything else from OpenRemainingSpacesStatus, and overrides only the color.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class NearlyFullStatus extends OpenRemainingSpacesStatus {

	NearlyFullStatus(Schedulable schedulable, Context context) {
		super(schedulable, context);
	}

	@Override
	public final int getColor() {
		return R.color.colorAccent;
	}

	static class StatusChecker extends com.privino.event.status.StatusChecker {

		@Override
		protected final boolean matches(Schedulable schedulable) {
			if (schedulable instanceof AppointmentAvailableSlot) {
				return false;
			} else {
				EventOccurrence eventOccurrence = (EventOccurrence) schedulable;
				// A null capacityRemaining never matches. The bound is inclusive, so 3 matches and
				// 4 does not, and 0 or any negative value matches too.
				return eventOccurrence.capacityRemaining() != null && eventOccurrence.capacityRemaining() <= 3;
			}
		}

		@Override
		protected final Status createStatus(Schedulable schedulable, Context context) {
			return new NearlyFullStatus(schedulable, context);
		}
	}
}
