/*
 * Models a visit read from JSON under the "visits" key, holding an id, state and status strings
 * and its event occurrence, built through the abstract Builder or the Gson type adapter. Its start
 * and end times come from the event occurrence, which both ordering and the time accessors rely
 * on, and equality depends on the id alone.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.privino.infra.model.base.ActiveEventOccurrence;
import com.privino.infra.model.base.GroupAble;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@InnerKey("visits")
public abstract class Visit extends BaseModel implements ActiveEventOccurrence, GroupAble {

    public static final String STATUS_ENROLLED = "enrolled";
    public static final String STATUS_INCOMPLETE = "incomplete";

    public static Builder builder() {
        return new $$AutoValue_Visit.Builder();
    }

    public static TypeAdapter<Visit> typeAdapter(Gson gson) {
        return new $AutoValue_Visit.GsonTypeAdapter(gson);
    }

    public abstract long id();

    public abstract String state();

    public abstract String status();

    @Override
    @SerializedName("event_occurrence")
    public abstract EventOccurrence eventOccurrence();

    public abstract Builder toBuilder();

    public static abstract class Builder {
        public abstract Builder id(long id);
        public abstract Builder state(String state);
        public abstract Builder status(String status);
        public abstract Builder eventOccurrence(EventOccurrence eventOccurrence);
        public abstract Visit build();
    }

    @Override
    public int compareTo(ActiveEventOccurrence o) {
        // Orders by start time: this visit at 10:00 against one at 09:00 gives 1, so it sorts
        // later; equal starts give 0 even when the ids differ.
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
        return other instanceof Visit && ((Visit) other).id() == id();
    }
}
