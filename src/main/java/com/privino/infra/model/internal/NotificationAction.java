/*
 * Immutable description of what a notification points to: a type string, an id, the business id
 * and a message. All four are required by the builder. The generated Gson adapter reads businessId
 * from the JSON key business_id because of @SerializedName, while the other keys follow the method
 * names.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class NotificationAction extends BaseModel {

    /**
     * The one type value named here; strings read from JSON must be compared with equals, not ==.
     */
    public static final String TYPE_EVENT_OCCURRENCE = "EventOccurrence";

    public abstract String type();

    public abstract long id();

    @SerializedName("business_id")
    public abstract long businessId();

    public abstract String message();

    public static Builder builder() {
        return new AutoValue_NotificationAction.Builder();
    }

    public static TypeAdapter<NotificationAction> typeAdapter(Gson gson) {
        return new AutoValue_NotificationAction.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder type(String type);

        public abstract Builder id(long id);

        public abstract Builder businessId(long businessId);

        public abstract Builder message(String message);

        public abstract NotificationAction build();
    }
}
