/*
 * Immutable AutoValue on/off switch for one notification key within a category, read from JSON or
 * built in code. It has no id; equals compares key, category and enabled, so the same key with a
 * different enabled value is a different object.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
@InnerKey("notification_settings")
public abstract class NotificationSetting extends BaseModel {
  public abstract String key();

  public abstract String category();

  public abstract boolean enabled();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder key(String key);

    public abstract Builder category(String category);

    public abstract Builder enabled(boolean enabled);

    public abstract NotificationSetting build();
  }

  public static Builder builder() {
    return new AutoValue_NotificationSetting.Builder();
  }

  public static TypeAdapter<NotificationSetting> typeAdapter(Gson gson) {
    return new AutoValue_NotificationSetting.GsonTypeAdapter(gson);
  }
}
