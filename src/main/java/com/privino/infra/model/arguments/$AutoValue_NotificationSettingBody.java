/*
 * Adds a Gson TypeAdapter that writes a setting as a JSON object with "key" and "enabled" and
 * reads it back, delegating each field to Gson's adapters for String and Boolean. Values missing
 * from the input fall back to defaults set through the chainable setters, which start as null and
 * false.
 */
package com.privino.infra.model.arguments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NotificationSettingBody extends $$AutoValue_NotificationSettingBody {

  $AutoValue_NotificationSettingBody(
      final String key,
      final boolean enabled) {
    super(key, enabled);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NotificationSettingBody> {

    private final TypeAdapter<String> keyAdapter;
    private final TypeAdapter<Boolean> enabledAdapter;
    private String defaultKey = null;
    private boolean defaultEnabled = false;

    public GsonTypeAdapter(Gson gson) {
      this.keyAdapter = gson.getAdapter(String.class);
      this.enabledAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultKey(String defaultKey) {
      this.defaultKey = defaultKey;
      return this;
    }

    public GsonTypeAdapter setDefaultEnabled(boolean defaultEnabled) {
      this.defaultEnabled = defaultEnabled;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationSettingBody object) throws IOException {
      // A null setting is written as JSON null, mirroring what read accepts.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("key");
      keyAdapter.write(jsonWriter, object.key());
      jsonWriter.name("enabled");
      enabledAdapter.write(jsonWriter, object.enabled());
      jsonWriter.endObject();
    }

    @Override
    public NotificationSettingBody read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null setting instead of an object.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String key = this.defaultKey;
      // Defaults are applied first and overwritten by any field present; an object with no "key"
      // and no default key reaches the constructor with null and fails with a
      // NullPointerException.
      boolean enabled = this.defaultEnabled;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "key":
            key = keyAdapter.read(jsonReader);
            break;
          case "enabled":
            enabled = enabledAdapter.read(jsonReader);
            break;
          default:
            // Unknown names are skipped so extra fields in the input do not break parsing.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_NotificationSettingBody(key, enabled);
    }
  }
}
