/*
 * Immutable wrapper for a list of restriction strings, parsed by the generated Gson adapter from
 * the key restrictions or built in code.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class ErrorRestrictions extends BaseModel {

    public abstract List<String> restrictions();

    public static Builder builder() {
        return new AutoValue_ErrorRestrictions.Builder();
    }

    public static TypeAdapter<ErrorRestrictions> typeAdapter(Gson gson) {
        return new AutoValue_ErrorRestrictions.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder restrictions(List<String> value);
        /**
         * build() throws IllegalStateException when restrictions was never set.
         */
        public abstract ErrorRestrictions build();
    }
}
