package com.privino.infra.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Pricing extends BaseModel {

    public static Builder builder() {
        return new AutoValue_Pricing.Builder();
    }

    public static TypeAdapter<Pricing> typeAdapter(Gson gson) {
        return new AutoValue_Pricing.GsonTypeAdapter(gson);
    }

    /**
     * Reads the "single_visit" key into a SingleVisit. AutoValue requires the accessor and the
     * builder setter to share the singleVisit name.
     */
    @Nullable
    @SerializedName("single_visit")
    public abstract SingleVisit singleVisit();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder singleVisit(SingleVisit singleVisit);

        public abstract Pricing build();
    }
}
