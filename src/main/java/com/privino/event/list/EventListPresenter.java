/*
 * Base presenter for event lists. It exposes the calendar cache and schedule bus from the
 * PresenterComponent, reports load failures, opens an event screen, and builds comma-separated id
 * strings for staff or location filtering. Subclasses provide the RecyclerView, which the matching
 * view model reads when saving and restoring scroll state. The two join helpers share
 * joinIdDifference and differ only in how they pull ids out of their model objects.
 */
package com.privino.event.list;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Location;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.sdk.CalendarEventCache;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.IntentFactory;
import com.privino.schedule.ScheduleBus;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.List;

public abstract class EventListPresenter<T extends Schedulable> extends EnrollmentPresenter {

	public EventListPresenter(Context context, PresenterComponent presenterComponent) {
		super(context, presenterComponent);
	}

	public abstract RecyclerView getRecyclerView();

	protected final CalendarEventCache getCalendarEventCache() {
		return presenterComponent.getCalendarEventCache();
	}

	protected final ScheduleBus getScheduleBus() {
		return presenterComponent.getScheduleBus();
	}

	/**
	 * Logs before showing the toast. Toast.show needs a thread with a Looper, so call this from
	 * the main thread.
	 */
	public final void showLoadError(Throwable throwable, String messageType) {
		ErrorLogger.logException(throwable, "APIError loading events: " + messageType);
		Toast.makeText(context, R.string.error_loading_schedule, Toast.LENGTH_LONG).show();
	}

	/**
	 * Returns null, not an empty string, when staffIds is empty. Otherwise, with staffIds [1, 2]
	 * and members with ids 2 and 3, the result is "3"; a null or fully matched member list gives
	 * "".
	 */
	public static String joinStaffIdsExcluded(List<Long> staffIds, List<StaffMember> includedStaffMembers) {
		List<Long> includedStaffIds = new ArrayList<>();
		if (staffIds.size() == 0) {
			return null;
		} else {
			if (includedStaffMembers != null) {
				for (StaffMember staffMember : includedStaffMembers) {
					includedStaffIds.add(staffMember.id());
				}
			}
			// includedStaffIds is a fresh list, so the removals made by joinIdDifference do not
			// touch the caller's data.
			return joinIdDifference(staffIds, includedStaffIds);
		}
	}

	/**
	 * Same rules as joinStaffIdsExcluded: null for empty locationIds, and "" when
	 * includedLocations is null.
	 */
	public static String joinLocationIdsExcluded(List<Long> locationIds, List<Location> includedLocations) {
		List<Long> includedLocationIds = new ArrayList<>();
		if (locationIds.size() == 0) {
			return null;
		} else {
			if (includedLocations != null) {
				for (Location location : includedLocations) {
					includedLocationIds.add(location.id());
				}
			}
			return joinIdDifference(locationIds, includedLocationIds);
		}
	}

	// Joins, comma separated, the ids of includedIds that do not appear in ids.
	private static String joinIdDifference(List<Long> ids, List<Long> includedIds) {
		StringBuilder idStringBuilder = new StringBuilder();

		// Each id in ids removes at most one equal entry from includedIds, comparing Long values
		// with equals. A duplicate in includedIds therefore survives unless ids holds it twice.
		// Breaking right after remove keeps the inner iterator from being advanced over a modified
		// list.
		for (Long leftId : ids) {
			for (Long rightId : includedIds) {
				if (leftId.equals(rightId)) {
					includedIds.remove(rightId);
					break;
				}
			}
		}

		for (Long locationId : includedIds) {
			if (idStringBuilder.length() > 0) {
				idStringBuilder.append(",");
			}
			idStringBuilder.append(locationId);
		}

		return idStringBuilder.toString();
	}

	public final void openEvent(T schedulable) {
		// onNavigate runs before the activity starts.
		onNavigate();
		Intent intent = IntentFactory.createEventIntent(context, schedulable);
		context.startActivity(intent);
	}
}
