/*
 * Immutable time filter with an id, a name and start and end hours. It is built by its builder,
 * read and written as JSON by the generated Gson adapter, and made Parcelable by
 * AutoValue_TimeFilter.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class TimeFilter extends BaseModel {

    public abstract int id();

    public abstract String name();

    /**
     * Plain ints: no range, and no ordering between start and end, is checked here.
     */
    public abstract int startHours();

    public abstract int endHours();

    public static Builder builder() {
        return new AutoValue_TimeFilter.Builder();
    }

    public static TypeAdapter<TimeFilter> typeAdapter(Gson gson) {
        return new AutoValue_TimeFilter.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(int id);

        public abstract Builder name(String name);

        public abstract Builder startHours(int startHours);

        public abstract Builder endHours(int endHours);

        public abstract TimeFilter build();
    }
}
