/*
 * Immutable AutoValue pair of a restriction code and its description, with a static helper that
 * checks a list for a given code.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Restriction extends BaseModel {

    public static Builder builder() {
        return new AutoValue_Restriction.Builder();
    }

    public static TypeAdapter<Restriction> typeAdapter(Gson gson) {
        return new AutoValue_Restriction.GsonTypeAdapter(gson);
    }

    public abstract String code();

    public abstract String description();

    /**
     * Scans the list linearly with exact, case-sensitive equals. A null or empty list, or a null
     * restrictionCode, returns false; codes ["A", "B"] searched for "B" return true at the second
     * element.
     */
    public static boolean hasRestrictionCode(List<Restriction> restrictions, String restrictionCode) {
        if (restrictions != null) {
            for (Restriction restriction : restrictions) {
                if (restriction.code().equals(restrictionCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder code(String code);

        public abstract Builder description(String description);

        public abstract Restriction build();
    }
}
