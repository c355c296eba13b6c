/*
 * Models a person's waitlist entry read from JSON under "waitlist_entries", with an id, a state
 * string drawn from the listed constants, and the event occurrence it waits on. Start and end
 * times are taken from that occurrence, so it must be set before times are read or entries are
 * compared; entries sort by start time and are equal when their ids match.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.privino.infra.model.base.ActiveEventOccurrence;
import com.privino.infra.model.base.GroupAble;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@InnerKey("waitlist_entries")
public abstract class WaitlistEntry extends BaseModel implements ActiveEventOccurrence, GroupAble {

    public static final String STATE_ENROLLED = "enrolled";
    public static final String STATE_EXPIRED = "expired";
    public static final String STATE_PENDING = "pending";
    public static final String STATE_REMOVED = "removed";
    public static final String STATE_WAITING = "waiting";

    public static Builder builder() {
        return new $$AutoValue_WaitlistEntry.Builder();
    }

    public static TypeAdapter<WaitlistEntry> typeAdapter(Gson gson) {
        return new $AutoValue_WaitlistEntry.GsonTypeAdapter(gson);
    }

    public abstract long id();

    public abstract String state();

    @Override
    @SerializedName("event_occurrence")
    public abstract EventOccurrence eventOccurrence();

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder id(long id);
        public abstract Builder state(String state);
        public abstract Builder eventOccurrence(EventOccurrence eventOccurrence);
        public abstract WaitlistEntry build();
    }

    @Override
    public int compareTo(ActiveEventOccurrence o) {
        // Compares start times only: an entry starting at 08:00 against one at 09:00 gives -1, and
        // equal starts give 0.
        return (o.startAt().before(startAt())) ? 1 : (startAt().before(o.startAt())) ? -1 : 0;
    }

    @Override
    public Date endAt() {
        return eventOccurrence().endAt();
    }

    @Override
    public Date startAt() {
        return eventOccurrence().startAt();
    }

    @Override
    public boolean equals(Object other) {
        // Only the id is compared, so entries that differ in state or occurrence still count as
        // equal.
        return other instanceof WaitlistEntry && ((WaitlistEntry) other).id() == id();
    }
}
