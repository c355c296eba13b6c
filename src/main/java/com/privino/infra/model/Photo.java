/*
 * Immutable AutoValue value with four string properties, x50, x100, x200 and x400, created by
 * builder() or read by the Gson adapter from typeAdapter.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Photo extends BaseModel {

    public static Builder builder() {
        return new AutoValue_Photo.Builder();
    }

    public static TypeAdapter<Photo> typeAdapter(Gson gson) {
        return new AutoValue_Photo.GsonTypeAdapter(gson);
    }

    /**
     * Only x50 and x200 may be null; build() fails when x100 or x400 is missing.
     */
    @Nullable
    public abstract String x50();

    public abstract String x100();

    @Nullable
    public abstract String x200();

    public abstract String x400();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder x50(String x50);

        public abstract Builder x100(String x100);

        public abstract Builder x200(String x200);

        public abstract Builder x400(String x400);

        public abstract Photo build();
    }
}
