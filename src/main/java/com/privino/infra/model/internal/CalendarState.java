/*
 * Immutable value holding an optional title and an expanded flag, built through the builder that
 * AutoValue implements.
 */
package com.privino.infra.model.internal;

import android.support.annotation.Nullable;

import com.privino.infra.model.BaseModel;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CalendarState extends BaseModel {

    public static Builder builder() {
        return new AutoValue_CalendarState.Builder();
    }

    /**
     * Title may be left unset or null; expanded is a primitive, so build() fails if it was never
     * set.
     */
    @Nullable
    public abstract String title();

    public abstract boolean expanded();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder title(@Nullable String title);

        public abstract Builder expanded(boolean expanded);

        public abstract CalendarState build();
    }
}
