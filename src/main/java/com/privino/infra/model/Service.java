/*
 * Immutable AutoValue model of a service, decoded from JSON via typeAdapter or made with
 * builder(). It carries optional Cancellation and Pricing objects, a position, an enrollment
 * blackout in minutes, and a type string that isAppointmentType checks. Only description, id,
 * name, requirePlan and type are required; the rest may be null.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
@InnerKey("services")
public abstract class Service extends BaseModel {

    /**
     * TYPE_CLASS is "GroupClass", not "Class". ServiceType is source-retained, so other strings
     * still pass at runtime.
     */
    public static final String TYPE_APPOINTMENT = "Appointment";
    public static final String TYPE_CLASS = "GroupClass";
    public static final String TYPE_COURSE = "Course";

    @StringDef({TYPE_APPOINTMENT, TYPE_CLASS, TYPE_COURSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceType {}

    public static Builder builder() {
        return new AutoValue_Service.Builder();
    }

    public static TypeAdapter<Service> typeAdapter(Gson gson) {
        return new AutoValue_Service.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract Cancellation cancellation();

    public abstract String description();

    @Nullable
    @SerializedName("description_short")
    public abstract String descriptionShort();

    /**
     * This is a boxed Long, so an absent value stays null instead of becoming 0.
     */
    @Nullable
    @SerializedName("enrollment_window_blackout_minutes")
    public abstract Long enrollmentWindowBlackoutMinutes();

    public abstract long id();

    public abstract String name();

    @Nullable
    public abstract Integer position();

    @Nullable
    public abstract Pricing pricing();

    @SerializedName("require_plan")
    public abstract boolean requirePlan();

    public abstract String type();

    /**
     * Uses an exact, case-sensitive match, so "Appointment" gives true and "appointment" gives
     * false. type() is required, so equals is never called on null.
     */
    public boolean isAppointmentType() {
        return type().equals(TYPE_APPOINTMENT);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder cancellation(Cancellation cancellation);

        public abstract Builder description(String description);

        public abstract Builder descriptionShort(String descriptionShort);

        public abstract Builder enrollmentWindowBlackoutMinutes(Long minutes);

        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder position(Integer position);

        public abstract Builder pricing(Pricing pricing);

        public abstract Builder requirePlan(boolean requirePlan);

        public abstract Builder type(String type);

        public abstract Service build();
    }
}
