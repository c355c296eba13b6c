/*
 * Wraps a single cover image string, full, created through the AutoValue builder or parsed by the
 * generated Gson adapter under the key full.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BrandingCover extends BaseModel {
    public abstract String full();

    public static Builder builder() {
        return new AutoValue_BrandingCover.Builder();
    }

    public static TypeAdapter<BrandingCover> typeAdapter(Gson gson) {
        return new AutoValue_BrandingCover.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder full(String value);

        /**
         * Throws IllegalStateException when full was never set.
         */
        public abstract BrandingCover build();
    }
}
