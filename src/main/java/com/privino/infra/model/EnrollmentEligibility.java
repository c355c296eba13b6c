/*
 * Result of checking whether a person can enroll: a can_enroll flag plus lists of restrictions and
 * warnings. restrictions() and warnings() wrap the raw parsed lists and hand back an empty list
 * when one is null. The string constants name the restriction codes.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@AutoValue
@InnerKey("enrollment_eligibilities")
public abstract class EnrollmentEligibility extends BaseModel {

    /**
     * String codes for restriction kinds. They are plain constants, not an enum, so an unlisted
     * code simply matches none of them.
     */
    public static final String RESTRICTION_ALREADY_ENROLLED = "already_enrolled";
    public static final String RESTRICTION_FULL = "full";
    public static final String RESTRICTION_DELETED = "deleted";
    public static final String RESTRICTION_CLIENTS_NOT_ALLOWED = "clients_not_allowed";
    public static final String RESTRICTION_MEMBERS_NOT_ALLOWED = "members_not_allowed";
    public static final String RESTRICTION_CANCELLED = "cancelled";
    public static final String RESTRICTION_PLAN_REQUIRED = "plan_required";
    public static final String RESTRICTION_CREDIT_CARD_REQUIRED = "credit_card_required";
    public static final String RESTRICTION_IN_THE_PAST = "in_the_past";
    public static final String RESTRICTION_INSIDE_BLACKOUT_WINDOW = "inside_blackout_window";
    public static final String RESTRICTION_CLIENT_PURCHASE_DISABLED = "client_purchase_disabled";
    public static final String RESTRICTION_CLIENT_MODE_BOOKING_NOT_ALLOWED = "client_mode_booking_not_allowed";

    @SerializedName("person_id")
    public abstract long personId();

    @SerializedName("can_enroll")
    public abstract boolean canEnroll();

    /**
     * Raw list as parsed; read it through restrictions() for a non-null result.
     */
    @SerializedName("restrictions")
    public abstract List<Restriction> modelRestrictions();

    @SerializedName("warnings")
    public abstract List<Restriction> modelWarnings();

    public List<Restriction> restrictions() {
        List<Restriction> list = modelRestrictions();
        // On null, a fresh empty ArrayList is returned on each call, so items added to it are not
        // kept. A non-null list is returned as is, not copied.
        return (list == null) ? new ArrayList<Restriction>() : list;
    }

    public List<Restriction> warnings() {
        List<Restriction> list = modelWarnings();
        // Same null handling as restrictions(), applied to the warnings list.
        return (list == null) ? new ArrayList<Restriction>() : list;
    }

    public static Builder builder() {
        return new AutoValue_EnrollmentEligibility.Builder();
    }

    public static TypeAdapter<EnrollmentEligibility> typeAdapter(Gson gson) {
        return new AutoValue_EnrollmentEligibility.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder personId(long value);

        public abstract Builder canEnroll(boolean value);

        public abstract Builder modelRestrictions(List<Restriction> value);

        public abstract Builder modelWarnings(List<Restriction> value);

        public abstract EnrollmentEligibility build();
    }
}
