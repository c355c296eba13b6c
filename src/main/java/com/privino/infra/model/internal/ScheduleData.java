/*
 * Immutable bundle of event occurrences, available appointment slots and a Date.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.BaseModel;
import com.privino.infra.model.EventOccurrence;
import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class ScheduleData extends BaseModel {

    public abstract List<EventOccurrence> eventOccurrences();

    public abstract List<AppointmentAvailableSlot> appointmentAvailableSlots();

    public abstract Date date();

    public static ScheduleData create(List<EventOccurrence> eventOccurrences, List<AppointmentAvailableSlot> appointmentAvailableSlots, Date date) {
        // None of the three is @Nullable, so the AutoValue constructor throws NullPointerException
        // for a null argument.
        return new AutoValue_ScheduleData(eventOccurrences, appointmentAvailableSlots, date);
    }
}
