/*
 * Minimal immutable AutoValue with only an id and a name; it declares no builder() or typeAdapter
 * factory.
 */
package com.privino.infra.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ServiceEmbedded extends BaseModel {

    public abstract long id();

    public abstract String name();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract ServiceEmbedded build();
    }
}
