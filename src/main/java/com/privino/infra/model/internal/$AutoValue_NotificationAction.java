/*
 * Converts a notification action, with id, type, business id and message, to and from a JSON
 * object via Gson. Writing emits the four keys in a fixed order. Reading accepts them in any
 * order, skips unknown keys and falls back to configurable defaults for absent ones. The setters
 * return the adapter, so defaults can be chained right after construction.
 */
package com.privino.infra.model.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NotificationAction extends $$AutoValue_NotificationAction {

  $AutoValue_NotificationAction(
      long id,
      String type,
      long businessId,
      String message) {
    super(id, type, businessId, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NotificationAction> {

    /**
     * Both ids are read and written through Gson's adapter for Long, and both text fields through
     * its adapter for String.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<Long> businessIdAdapter;
    private final TypeAdapter<String> messageAdapter;

    /**
     * Defaults applied when a key is missing: 0 for the ids and null for the strings.
     */
    private long defaultId = 0L;
    private String defaultType = null;
    private long defaultBusinessId = 0L;
    private String defaultMessage = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.businessIdAdapter = gson.getAdapter(Long.class);
      this.messageAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultBusinessId(long defaultBusinessId) {
      this.defaultBusinessId = defaultBusinessId;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationAction object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      // The JSON key here is snake case, unlike the Java accessor name, and read() matches the
      // same key.
      jsonWriter.name("business_id");
      businessIdAdapter.write(jsonWriter, object.businessId());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }

    @Override
    public NotificationAction read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"id":7,"business_id":3,"extra":1} gives id 7, business id 3 and the default
      // type and message, while "extra" is consumed by skipValue.
      long id = this.defaultId;
      String type = this.defaultType;
      long businessId = this.defaultBusinessId;
      String message = this.defaultMessage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            continue;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            continue;
          }
          case "business_id": {
            businessId = businessIdAdapter.read(jsonReader);
            continue;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Skipping the whole value, including nested objects or arrays, keeps the reader
            // aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // All four values, whether read or left at their defaults, go to the concrete
      // AutoValue_NotificationAction.
      return new AutoValue_NotificationAction(
          id,
          type,
          businessId,
          message);
    }
  }

}
