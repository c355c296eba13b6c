/*
 * Immutable set of three on/off notification preferences, built through the AutoValue builder and
 * converted to and from JSON by the generated Gson adapter. Each boolean uses its method name as
 * the JSON key. Because all three are primitives, build() throws if any setter was not called.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
@SuppressWarnings("unused")
public abstract class NotificationSettings extends BaseModel {

    public abstract boolean profile();

    public abstract boolean scheduling();

    public abstract boolean billing();

    public static Builder builder() {
        return new AutoValue_NotificationSettings.Builder();
    }

    public static TypeAdapter<NotificationSettings> typeAdapter(Gson gson) {
        return new AutoValue_NotificationSettings.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder profile(boolean profile);

        public abstract Builder scheduling(boolean scheduling);

        public abstract Builder billing(boolean billing);

        public abstract NotificationSettings build();
    }
}
