/*
 * Pairs a person id with an event occurrence id as the payload for actions on an occurrence, such
 * as joining a waitlist, written as person_id and event_occurrence_id.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

public class EventOccurrenceActionBodyData {
    @SuppressWarnings("unused")
    @SerializedName("person_id")
    public final long personId;

    @SuppressWarnings("unused")
    @SerializedName("event_occurrence_id")
    public final long eventOccurrenceId;

    public EventOccurrenceActionBodyData(long personId, long eventOccurrenceId) {
        this.personId = personId;
        this.eventOccurrenceId = eventOccurrenceId;
    }
}
