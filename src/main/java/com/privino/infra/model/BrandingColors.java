/*
 * Immutable set of branding colour strings, most present twice: once for the normal look and once
 * under a client_mode_ JSON key. Instances come either from the builder or from the generated Gson
 * adapter. The adapter reads the snake_case keys given by @SerializedName and uses the plain
 * method names for the rest.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class BrandingColors extends BaseModel {
    public abstract String accent();

    @SerializedName("client_mode_accent")
    public abstract String clientModeAccent();

    public abstract String background();

    @SerializedName("client_mode_background")
    public abstract String clientModeBackground();

    public abstract String header();

    @SerializedName("client_mode_header")
    public abstract String clientModeHeader();

    /**
     * Navigation has only a client-mode value; there is no plain counterpart among these
     * properties.
     */
    @SerializedName("client_mode_navigation")
    public abstract String clientModeNavigation();

    public abstract String brand();

    @SerializedName("client_mode_brand")
    public abstract String clientModeBrand();

    public static Builder builder() {
        return new AutoValue_BrandingColors.Builder();
    }

    public static TypeAdapter<BrandingColors> typeAdapter(Gson gson) {
        return new AutoValue_BrandingColors.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder accent(String value);

        public abstract Builder clientModeAccent(String value);

        public abstract Builder background(String value);

        public abstract Builder clientModeBackground(String value);

        public abstract Builder header(String value);

        public abstract Builder clientModeHeader(String value);

        public abstract Builder clientModeNavigation(String value);

        public abstract Builder brand(String value);

        public abstract Builder clientModeBrand(String value);

        /**
         * AutoValue's build() throws IllegalStateException if any of the nine properties was never
         * set, and null values are rejected.
         */
        public abstract BrandingColors build();
    }

}
