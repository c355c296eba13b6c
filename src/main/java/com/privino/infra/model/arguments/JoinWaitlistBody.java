/*
 * Request to put a person on an event occurrence's waitlist, nesting both ids under the
 * "waitlist_entry" key.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

public class JoinWaitlistBody {
    @SuppressWarnings("unused")
    @SerializedName("waitlist_entry")
    public final EventOccurrenceActionBodyData waitlistEntry;

    public JoinWaitlistBody(long personId, long eventOccurrenceId) {
        waitlistEntry = new EventOccurrenceActionBodyData(personId, eventOccurrenceId);
    }
}
