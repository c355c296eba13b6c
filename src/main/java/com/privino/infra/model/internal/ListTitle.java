/*
 * A BaseModel carrying one required name, built through the AutoValue builder; build() throws if
 * name was never set.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.google.auto.value.AutoValue;

@AutoValue
@SuppressWarnings("unused")
public abstract class ListTitle extends BaseModel {

    public static Builder builder() {
        return new AutoValue_ListTitle.Builder();
    }

    public abstract String name();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder name(String name);

        public abstract ListTitle build();
    }
}
