/*
 * Immutable waitlist summary for an event occurrence, holding only whether the waitlist is full,
 * built in code or parsed by the generated Gson adapter.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class EventOccurrenceWaitlist extends BaseModel {

    public abstract boolean full();

    public static Builder builder() {
        return new AutoValue_EventOccurrenceWaitlist.Builder();
    }

    public static TypeAdapter<EventOccurrenceWaitlist> typeAdapter(Gson gson) {
        return new AutoValue_EventOccurrenceWaitlist.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder full(boolean value);

        /**
         * Requires full to be set, because the builder gives the primitive boolean no default.
         */
        public abstract EventOccurrenceWaitlist build();
    }
}
