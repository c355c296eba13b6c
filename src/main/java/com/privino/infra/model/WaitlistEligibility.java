/*
 * Models whether a person may join a waitlist, read from JSON under "waitlist_eligibilities" with
 * a person id, a can-waitlist flag and a list of restrictions, one of which is named by the
 * constant.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@InnerKey("waitlist_eligibilities")
public abstract class WaitlistEligibility extends BaseModel {

    public final static String RESTRICTION_PERSON_ALREADY_WAITLISTED = "person_already_waitlisted";

    public static Builder builder() {
        return new $$AutoValue_WaitlistEligibility.Builder();
    }

    public static TypeAdapter<WaitlistEligibility> typeAdapter(Gson gson) {
        return new $AutoValue_WaitlistEligibility.GsonTypeAdapter(gson);
    }

    @SerializedName("person_id")
    public abstract long personId();

    @SerializedName("can_waitlist")
    public abstract boolean canWaitlist();

    @SerializedName("restrictions")
    public abstract List<Restriction> modelRestrictions();

    /**
     * Returns the parsed list itself when present; when it is null, for example if "restrictions"
     * was absent from the JSON, a new empty list is returned on every call, so adding to it
     * changes nothing stored.
     */
    public List<Restriction> restrictions() {
        List<Restriction> restrictions = modelRestrictions();
        if(restrictions == null)
            restrictions = new ArrayList<>();
        return restrictions;
    }

    public static abstract class Builder {
        public abstract Builder personId(long personId);
        public abstract Builder canWaitlist(boolean canWaitlist);
        public abstract Builder modelRestrictions(List<Restriction> restrictions);
        public abstract WaitlistEligibility build();
    }
}
