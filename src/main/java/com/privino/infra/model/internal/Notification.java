/*
 * Immutable notification holding a message and a NotificationAction, built through the AutoValue
 * builder. typeAdapter() exposes the generated Gson adapter, which receives the Gson instance so
 * it can look up the adapter for the nested action.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Notification extends BaseModel {

    public abstract String message();

    public abstract NotificationAction action();

    public static Builder builder() {
        return new AutoValue_Notification.Builder();
    }

    public static TypeAdapter<Notification> typeAdapter(Gson gson) {
        return new AutoValue_Notification.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder message(String message);

        public abstract Builder action(NotificationAction action);

        public abstract Notification build();
    }
}
