/*
 * Prepares event data for display by filling in details from app data and dropping entries that
 * have already started. withEventDetails and withWaitlistDetails keep only entries whose
 * occurrence starts now or later. They rebuild each kept entry around a copy of its occurrence
 * that carries the service looked up by serviceId and the staff list from resolveStaffMembers.
 * filterFutureSchedulables is a separate filter that compares start times at one-second precision.
 * Every method reads the same app data through the PresenterComponent.
 */
package com.privino.event.helper;

import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Business;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEntry;
import com.privino.infra.model.base.Schedulable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class AdditionalDataHelper {

	public static List<Visit> withEventDetails(List<Visit> visits, PresenterComponent presenterComponent) {
		List<Visit> decoratedVisits = new ArrayList<>();
		for (Visit visit : visits) {
			// Keeps a visit only when its status is not "incomplete" and its start is at or after
			// now; a start equal to the current instant passes because before() is strict.
			// status() must not be null, since equals is called on it.
			if (!visit.status().equals("incomplete") && !visit.eventOccurrence().startAt().before(new Date())) {
				Visit.Builder visitBuilder = visit.toBuilder();
				EventOccurrence.Builder occurrenceBuilder = visit.eventOccurrence().toBuilder();
				occurrenceBuilder.service(presenterComponent.getAppData().getService(visit.eventOccurrence().serviceId()));
				occurrenceBuilder.staffMembers(resolveStaffMembers(visit.eventOccurrence().staffMembers(), presenterComponent));
				// The original visit is not added; the rebuilt one, holding the decorated
				// occurrence, is what goes into the result.
				visitBuilder.eventOccurrence(occurrenceBuilder.build());
				decoratedVisits.add(visitBuilder.build());
			}
		}
		return decoratedVisits;
	}

	public static List<WaitlistEntry> withWaitlistDetails(List<WaitlistEntry> waitlistEntries,
	                                                      PresenterComponent presenterComponent) {
		List<WaitlistEntry> decoratedWaitlistEntries = new ArrayList<>();
		for (WaitlistEntry waitlistEntry : waitlistEntries) {
			// Same start-time filter as for visits but with no status check, so every waitlist
			// entry whose occurrence starts now or later is kept.
			if (!waitlistEntry.eventOccurrence().startAt().before(new Date())) {
				WaitlistEntry.Builder decoratedWaitlistEntry = waitlistEntry.toBuilder();
				EventOccurrence.Builder occurrenceBuilder = waitlistEntry.eventOccurrence().toBuilder();
				occurrenceBuilder.service(presenterComponent.getAppData().getService(waitlistEntry.eventOccurrence().serviceId()));
				occurrenceBuilder.staffMembers(resolveStaffMembers(waitlistEntry.eventOccurrence().staffMembers(), presenterComponent));
				decoratedWaitlistEntry.eventOccurrence(occurrenceBuilder.build());
				decoratedWaitlistEntries.add(decoratedWaitlistEntry.build());
			}
		}
		return decoratedWaitlistEntries;
	}

	public static List<StaffMember> resolveStaffMembers(List<StaffMember> staffMembers, PresenterComponent presenterComponent) {
		// Returns null for null input. Otherwise the result has the same size and order, with each
		// member swapped for the app-data copy with the same id when the lookup finds one, and
		// kept as given when it returns null.
		List<StaffMember> decoratedList = null;
		if (staffMembers != null) {
			decoratedList = new ArrayList<>();
			for (StaffMember staffMember : staffMembers) {
				StaffMember decoratedStaffMember = presenterComponent.getAppData().getStaffMember(staffMember.id());
				if (decoratedStaffMember != null) {
					decoratedList.add(decoratedStaffMember);
				} else {
					decoratedList.add(staffMember);
				}
			}
		}
		return decoratedList;
	}

	// Compares start times against the current time as seen in the business's time zone.
	public static <T extends Schedulable> List<T> filterFutureSchedulables(List<T> schedulables, PresenterComponent presenterComponent) {
		// An empty list is returned as the same instance, without reading app data.
		if (schedulables.size() != 0) {
			Business business = presenterComponent.getAppData().getBusiness();
			SimpleDateFormat businessZoneFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
			SimpleDateFormat deviceZoneFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
			List<T> newList = new ArrayList<>();
			try {
				// Without a business the default zone is used, so formatting and parsing share one
				// zone and the round trip only truncates to whole seconds.
				businessZoneFormat.setTimeZone(business != null ? TimeZone.getTimeZone(business.timezone()) : TimeZone.getDefault());
				// Now and each start go through the same format-then-parse round trip, so both are
				// compared as wall-clock times in the business zone; the quoted 'Z' is literal
				// text and sets no zone. Milliseconds are dropped: with now at 10:00:00.500 and a
				// start at 10:00:00.900, both become 10:00:00, the start is not after now, and it
				// is excluded.
				Date currentDate = deviceZoneFormat.parse(businessZoneFormat.format(new Date()));
				for (T schedulable : schedulables) {
					Date scheduledDate = deviceZoneFormat.parse(businessZoneFormat.format(schedulable.startAt()));
					if (scheduledDate.after(currentDate)) {
						newList.add(schedulable);
					}
				}
			} catch (Exception e) {
				// If parsing fails, the items accepted before the failure are still returned,
				// because newList replaces the input after the catch.
				e.printStackTrace();
			}
			schedulables = newList;
		}
		return schedulables;
	}
}
