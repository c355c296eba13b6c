/*
 * Immutable AutoValue record of a person, built through builder() or decoded by the Gson adapter
 * from typeAdapter. JSON keys such as first_name and profile_photo map onto accessors via
 * @SerializedName. businessId, photo and subdomain may be null, while name() derives a display
 * string from the two required name parts.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
@InnerKey("people")
public abstract class Person extends BaseModel {

    public static Builder builder() {
        return new AutoValue_Person.Builder();
    }

    public static TypeAdapter<Person> typeAdapter(Gson gson) {
        return new AutoValue_Person.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract Long businessId();

    public abstract String email();

    @SerializedName("first_name")
    public abstract String firstName();

    public abstract long id();

    @SerializedName("last_name")
    public abstract String lastName();

    @Nullable
    @SerializedName("profile_photo")
    public abstract Photo photo();

    @Nullable
    public abstract String subdomain();

    /**
     * Joins firstName and lastName with one space, so "Ana" and "Lee" give "Ana Lee"; an empty
     * last name leaves a trailing space.
     */
    public String name() {
        return firstName() + " " + lastName();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder businessId(Long businessId);

        public abstract Builder email(String email);

        public abstract Builder firstName(String firstName);

        public abstract Builder id(long id);

        public abstract Builder lastName(String lastName);

        public abstract Builder photo(Photo photo);

        public abstract Builder subdomain(String subdomain);

        public abstract Person build();
    }
}
