/*
 * Caches event occurrences in memory, grouped by the month number of each occurrence's start. A
 * whole month's list can be replaced at once, or a single occurrence can be added, replaced or
 * dropped by its event occurrence id.
 */
package com.privino.infra.sdk;

import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.base.ActiveEventOccurrence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleCache {

  /**
   * Keyed by the month number alone; the year is not part of the key.
   */
  private final Map<Integer, List<ActiveEventOccurrence>> occurrencesByMonth = new HashMap<>();

  private List<ActiveEventOccurrence> getMonthOccurrences(int month) {
    return occurrencesByMonth.get(month);
  }

  /**
   * Stores the caller's list itself. Later adds and removes change that list in place, so it must
   * be mutable.
   */
  public final void setMonthOccurrences(int month, List<ActiveEventOccurrence> occurrences) {
    occurrencesByMonth.put(month, occurrences);
  }

  /**
   * Example: month 3 holds ids [7, 9]. Passing id 9 replaces the entry at index 1, while passing
   * id 12 appends it and gives [7, 9, 12]. A month with no list gets a new one first.
   */
  public final void addOrUpdate(ActiveEventOccurrence activeEventOccurrence) {
    int occurrenceMonth = activeEventOccurrence.startAt().getMonth();
    List<ActiveEventOccurrence> occurrences = getMonthOccurrences(occurrenceMonth);
    if (occurrences != null) {
      for (int i = 0; i < occurrences.size(); i++) {
        if (occurrences.get(i).eventOccurrence().id() == activeEventOccurrence.eventOccurrence().id()) {
          // If it exists, update it. If not, add it to the list later.
          occurrences.set(i, activeEventOccurrence);
          return;
        }
      }
    } else {
      occurrences = new ArrayList<>();
      setMonthOccurrences(occurrenceMonth, occurrences);
    }
    // Not cached yet: add it.
    occurrences.add(activeEventOccurrence);
  }

  /**
   * Removes only the first entry with a matching id. An unknown month or id leaves the cache
   * unchanged.
   */
  public final void remove(EventOccurrence occurrence) {
    int occurrenceMonth = occurrence.startAt().getMonth();
    List<ActiveEventOccurrence> occurrences = getMonthOccurrences(occurrenceMonth);
    if (occurrences != null) {
      for (int i = 0; i < occurrences.size(); i++) {
        if (occurrences.get(i).eventOccurrence().id() == occurrence.id()) {
          occurrences.remove(i);
          return;
        }
      }
    }
  }
}
