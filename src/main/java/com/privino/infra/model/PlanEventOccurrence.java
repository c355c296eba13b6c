package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One dated occurrence of a plan event. id and startAt are both required, so build() throws if
 * either is unset.
 */
@AutoValue
public abstract class PlanEventOccurrence extends BaseModel {

    public static Builder builder() {
        return new AutoValue_PlanEventOccurrence.Builder();
    }

    public static TypeAdapter<PlanEventOccurrence> typeAdapter(Gson gson) {
        return new AutoValue_PlanEventOccurrence.GsonTypeAdapter(gson);
    }

    public abstract long id();

    /**
     * Read from "start_at".
     */
    @SerializedName("start_at")
    public abstract Date startAt();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder id(long id);

        public abstract Builder startAt(Date date);

        public abstract PlanEventOccurrence build();
    }
}
