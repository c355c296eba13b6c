/*
 * Bundles a schedule's event occurrences, available appointment slots and a date into one
 * immutable value. All three are required. Equality and hashing combine them in that order, and
 * toString prints them the same way.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;

import java.util.Date;
import java.util.List;

abstract class $AutoValue_ScheduleData extends ScheduleData {

  private final List<EventOccurrence> eventOccurrences;

  private final List<AppointmentAvailableSlot> appointmentAvailableSlots;

  private final Date date;

  $AutoValue_ScheduleData(
      List<EventOccurrence> eventOccurrences,
      List<AppointmentAvailableSlot> appointmentAvailableSlots,
      Date date) {
    // The checks run field by field, so when several values are null the exception names the
    // first: eventOccurrences, then appointmentAvailableSlots, then date.
    if (eventOccurrences == null) {
      throw new NullPointerException("Null eventOccurrences");
    }
    this.eventOccurrences = eventOccurrences;
    if (appointmentAvailableSlots == null) {
      throw new NullPointerException("Null appointmentAvailableSlots");
    }
    this.appointmentAvailableSlots = appointmentAvailableSlots;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
  }

  @Override
  public List<EventOccurrence> eventOccurrences() {
    return eventOccurrences;
  }

  @Override
  public List<AppointmentAvailableSlot> appointmentAvailableSlots() {
    return appointmentAvailableSlots;
  }

  @Override
  public Date date() {
    return date;
  }

  @Override
  public String toString() {
    return "ScheduleData{"
        + "eventOccurrences=" + eventOccurrences + ", "
        + "appointmentAvailableSlots=" + appointmentAvailableSlots + ", "
        + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleData) {
      ScheduleData that = (ScheduleData) o;
      // The lists compare element by element in order, and the dates compare through Date.equals,
      // which compares their millisecond times.
      return (this.eventOccurrences.equals(that.eventOccurrences()))
           && (this.appointmentAvailableSlots.equals(that.appointmentAvailableSlots()))
           && (this.date.equals(that.date()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each hash is folded in with a multiply by 1000003 and an XOR, so a value's position among
    // the three fields affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= eventOccurrences.hashCode();
    h$ *= 1000003;
    h$ ^= appointmentAvailableSlots.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    return h$;
  }

}
