/*
 * Lease request for a group class, identifying the class by its event occurrence id next to the
 * person inherited from LeaseBody.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

public class GroupClassLeaseBody extends LeaseBody {

    @SerializedName("event_occurrence_id")
    public final long eventOccurrenceId;

    public GroupClassLeaseBody(long personId, long eventOccurrenceId) {
        super(personId);
        this.eventOccurrenceId = eventOccurrenceId;
    }
}
