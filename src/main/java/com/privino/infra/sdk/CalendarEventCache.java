/*
 * Caches calendar events in two levels, by date and then by service id, for quick lookup.
 * getEvents gives null when either level has no entry.
 */
package com.privino.infra.sdk;

import com.privino.infra.widgets.compactcalendarview.domain.Event;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarEventCache {

    public final Map<Long, Map<Integer, List<Event>>> eventsByDate = new HashMap();

    public final List<Event> getEvents(long date, int serviceId) {
        // The long date and int serviceId are boxed to Long and Integer, so keys must be stored
        // with those exact types to be found.
        Map<Integer, List<Event>> eventsByService = this.eventsByDate.get(date);
        if (eventsByService != null) {
            return eventsByService.get(serviceId);
        }
        return null;
    }
}
