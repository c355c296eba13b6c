/*
 * Maps EventOccurrenceWaitlist, which carries a single boolean, to and from a JSON object with one
 * key, full, through a nested Gson TypeAdapter that delegates that boolean to the given Gson's
 * Boolean adapter. Reading starts from a configurable default, skips unknown keys and returns null
 * for a JSON null; writing always emits the full key.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_EventOccurrenceWaitlist extends $$AutoValue_EventOccurrenceWaitlist {

  $AutoValue_EventOccurrenceWaitlist(
      boolean full) {
    super(full);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EventOccurrenceWaitlist> {

    private final TypeAdapter<Boolean> fullAdapter;

    private boolean defaultFull = false;

    public GsonTypeAdapter(Gson gson) {
      this.fullAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultFull(boolean defaultFull) {
      this.defaultFull = defaultFull;
      return this;
    }

    @Override
    public EventOccurrenceWaitlist read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // An absent key keeps defaultFull, false unless setDefaultFull changed it, while an explicit
      // JSON null under full unboxes a null Boolean and throws NullPointerException.
      boolean full = this.defaultFull;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "full": {
            full = this.fullAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EventOccurrenceWaitlist(
          full);
    }

    @Override
    public void write(JsonWriter jsonWriter, EventOccurrenceWaitlist object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("full");
      this.fullAdapter.write(jsonWriter, object.full());
      jsonWriter.endObject();
    }
  }

}
