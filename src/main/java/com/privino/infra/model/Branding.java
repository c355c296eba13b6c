/*
 * Holds branding read from JSON: the logo, the colors and the cover photo. Instances come from the
 * builder or the Gson type adapter.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Branding extends BaseModel {
    public abstract BrandingLogos logo();

    public abstract BrandingColors colors();

    /**
     * The cover photo is bound to the cover_photo JSON field rather than to the method name.
     */
    @SerializedName("cover_photo")
    public abstract BrandingCover coverPhoto();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder logo(BrandingLogos logos);

        public abstract Builder colors(BrandingColors colors);

        public abstract Builder coverPhoto(BrandingCover coverPhoto);

        public abstract Branding build();
    }

    public static TypeAdapter<Branding> typeAdapter(final Gson gson) {
        return new $AutoValue_Branding.GsonTypeAdapter(gson);
    }

    public static Branding.Builder builder() {
        return new $$AutoValue_Branding.Builder();
    }

}
