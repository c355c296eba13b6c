/*
 * Immutable cancellation policy holding a free-cancellation window in hours, a note and a Fee,
 * read from JSON or built in code.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Cancellation extends BaseModel {

    /**
     * EventOccurrence.isFreeCancellable subtracts this many hours from the start time. With 24 and
     * a 10:00 start, the free window closes at 10:00 the day before.
     */
    @SerializedName("free_cancellation_window_in_hours")
    public abstract int freeCancellationWindowHours();

    @SerializedName("cancellation_note")
    public abstract String cancellationNote();

    public abstract Fee fee();

    public static Builder builder() {
        return new AutoValue_Cancellation.Builder();
    }

    public static TypeAdapter<Cancellation> typeAdapter(Gson gson) {
        return new AutoValue_Cancellation.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Cancellation build();

        public abstract Builder freeCancellationWindowHours(int value);

        public abstract Builder cancellationNote(String value);

        public abstract Builder fee(Fee value);
    }
}
