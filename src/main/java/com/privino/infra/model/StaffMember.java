/*
 * Immutable AutoValue staff member with a bio, id, name and profile photo, read via typeAdapter or
 * built with builder(). Its id is what PlanProduct.price matches against PlanProductStaffPricing
 * entries.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
@InnerKey("staff_members")
public abstract class StaffMember extends BaseModel {

    public static Builder builder() {
        return new AutoValue_StaffMember.Builder();
    }

    public static TypeAdapter<StaffMember> typeAdapter(Gson gson) {
        return new AutoValue_StaffMember.GsonTypeAdapter(gson);
    }

    public abstract String bio();

    public abstract long id();

    public abstract String name();

    @SerializedName("profile_photo")
    public abstract Photo photo();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder bio(String bio);

        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder photo(Photo photo);

        public abstract StaffMember build();
    }
}
