/*
 * An immutable wrapper around a required list of ActiveEventOccurrence items. Its equality and
 * hash are taken from the list, and it declares no builder.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.base.ActiveEventOccurrence;

import java.util.List;

abstract class $AutoValue_ActiveEventOccurrenceData extends ActiveEventOccurrenceData {

  private final List<ActiveEventOccurrence> events;

  $AutoValue_ActiveEventOccurrenceData(
      List<ActiveEventOccurrence> events) {
    // The list reference is stored as passed, so later changes to that list are visible through
    // events(), equals and hashCode.
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActiveEventOccurrenceData) {
      ActiveEventOccurrenceData that = (ActiveEventOccurrenceData) o;
      return (this.events.equals(that.events()));
    }
    return false;
  }

  @Override
  public List<ActiveEventOccurrence> events() {
    return events;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= events.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ActiveEventOccurrenceData{"
         + "events=" + events
        + "}";
  }

}
