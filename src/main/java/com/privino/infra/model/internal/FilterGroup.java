/*
 * Immutable summary of a filter group: its name, category type, total filter count and how many
 * filters are shown. All four properties are required, so build() fails if any setter was skipped.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FilterGroup extends BaseModel {

    public static Builder builder() {
        return new AutoValue_FilterGroup.Builder();
    }

    public abstract String groupName();

    /**
     * A plain int without Filter's FilterType annotation, so lint does not check its range.
     */
    public abstract int type();

    public abstract int groupSize();

    public abstract int numberShownFilters();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder groupName(String groupName);

        public abstract Builder type(int type);

        public abstract Builder groupSize(int groupSize);

        public abstract Builder numberShownFilters(int numberShownFilters);

        public abstract FilterGroup build();
    }
}
