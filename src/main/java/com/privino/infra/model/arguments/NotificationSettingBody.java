/*
 * Immutable notification setting made of a key and an enabled flag, created through builder() or
 * read and written by the Gson adapter from typeAdapter(); build() fails unless both properties
 * are set, and the key must not be null.
 */
package com.privino.infra.model.arguments;

import com.privino.infra.model.BaseModel;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class NotificationSettingBody extends BaseModel {
    public static Builder builder() {
        return new $$AutoValue_NotificationSettingBody.Builder();
    }

    public static TypeAdapter<NotificationSettingBody> typeAdapter(Gson gson) {
        return new $AutoValue_NotificationSettingBody.GsonTypeAdapter(gson);
    }

    public abstract String key();

    public abstract boolean enabled();

    public static abstract class Builder {
        public abstract Builder enabled(boolean enabled);

        public abstract Builder key(String key);

        public abstract NotificationSettingBody build();
    }
}
