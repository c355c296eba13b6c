/*
 * Immutable AutoValue record of the terms attached to a plan. It holds the terms text, the
 * acceptance type, whether acceptance is required and already given, and a signing URL. It is
 * decoded via typeAdapter or created with builder(), and toBuilder() gives a copy with, for
 * example, accepted changed.
 */
package com.privino.infra.model;

import android.support.annotation.StringDef;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
@InnerKey("plan_terms")
public abstract class PlanTerms extends BaseModel {

    /**
     * These are the same strings as PlanProduct's TERMS_ACCEPTANCE_TYPE_ constants. PlanTermsType
     * is source-retained, so type() can still hold any other string at runtime.
     */
    public static final String TYPE_CHECKBOX = "checkbox";
    public static final String TYPE_DOCUMENT = "document";

    @StringDef({TYPE_CHECKBOX, TYPE_DOCUMENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlanTermsType {}

    public static Builder builder() {
        return new AutoValue_PlanTerms.Builder();
    }

    public static TypeAdapter<PlanTerms> typeAdapter(Gson gson) {
        return new AutoValue_PlanTerms.GsonTypeAdapter(gson);
    }

    @SerializedName("acceptance_required")
    public abstract boolean acceptanceRequired();

    public abstract boolean accepted();

    public abstract long id();

    @SerializedName("plan_id")
    public abstract long planId();

    @SerializedName("signing_url")
    public abstract String signingUrl();

    public abstract String terms();

    public abstract String type();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder acceptanceRequired(boolean required);

        public abstract Builder accepted(boolean accepted);

        public abstract Builder id(long id);

        public abstract Builder planId(long planId);

        public abstract Builder signingUrl(String url);

        public abstract Builder terms(String terms);

        public abstract Builder type(String type);

        public abstract PlanTerms build();
    }
}
