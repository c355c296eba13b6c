/*
 * Converts NotificationSetting values to and from JSON objects with the keys category, enabled and
 * key. The nested GsonTypeAdapter writes all three properties in order. read starts from settable
 * defaults (null, false, null), overwrites whatever keys appear, and skips the rest.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NotificationSetting extends $$AutoValue_NotificationSetting {

  @SuppressWarnings("unchecked")
  $AutoValue_NotificationSetting(final String category, final boolean enabled, final String key) {
      super(category, enabled, key);
  }

  /**
   * Defaults live on the adapter instance, so all reads through one instance share any values set
   * by the setters.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NotificationSetting> {
    private final TypeAdapter<String> categoryAdapter;
    private final TypeAdapter<Boolean> enabledAdapter;
    private final TypeAdapter<String> keyAdapter;
    private String defaultCategory = null;
    /**
     * Because enabled defaults to false, an object without an enabled key reads as disabled unless
     * setDefaultEnabled(true) was called first.
     */
    private boolean defaultEnabled = false;
    private String defaultKey = null;

    public GsonTypeAdapter(Gson gson) {
      this.categoryAdapter = gson.getAdapter(String.class);
      this.enabledAdapter = gson.getAdapter(Boolean.class);
      this.keyAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultCategory(String defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultEnabled(boolean defaultEnabled) {
      this.defaultEnabled = defaultEnabled;
      return this;
    }

    public GsonTypeAdapter setDefaultKey(String defaultKey) {
      this.defaultKey = defaultKey;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationSetting object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("category");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("enabled");
      // enabled is boxed from a primitive, so it is always written as true or false.
      enabledAdapter.write(jsonWriter, object.enabled());
      jsonWriter.name("key");
      keyAdapter.write(jsonWriter, object.key());
      jsonWriter.endObject();
    }

    @Override
    public NotificationSetting read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null setting and consumes the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String category = defaultCategory;
      boolean enabled = defaultEnabled;
      String key = defaultKey;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        switch (jsonName) {
          case "category": {
            category = categoryAdapter.read(jsonReader);
            break;
          }
          case "enabled": {
            // The Boolean is unboxed into the primitive, so "enabled": null throws
            // NullPointerException.
            enabled = enabledAdapter.read(jsonReader);
            break;
          }
          case "key": {
            key = keyAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their whole value, and a repeated known key keeps its
          // last value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NotificationSetting(category, enabled, key);
    }
  }
}
