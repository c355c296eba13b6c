/*
 * Holds logo strings for several named variants (x50, x75, their _2x forms and full) as an
 * immutable value. The generated Gson adapter uses the method names as JSON keys, because none of
 * them carries @SerializedName.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class BrandingLogos extends BaseModel {

    public abstract String x50();

    public abstract String x50_2x();

    public abstract String x75();

    public abstract String x75_2x();

    public abstract String full();

    public static Builder builder() {
        return new AutoValue_BrandingLogos.Builder();
    }

    public static TypeAdapter<BrandingLogos> typeAdapter(Gson gson) {
        return new AutoValue_BrandingLogos.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder x50(String value);

        public abstract Builder x50_2x(String value);

        public abstract Builder x75(String value);

        public abstract Builder x75_2x(String value);

        public abstract Builder full(String value);

        /**
         * All five variants must be set before build(), or AutoValue throws IllegalStateException.
         */
        public abstract BrandingLogos build();
    }

}
