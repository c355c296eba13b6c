/*
 * Maps LastVisit values to and from JSON objects holding an id and a nested event_occurrence. The
 * nested object is read and written by whatever PlanEventOccurrence adapter the Gson instance
 * supplies, so its shape is set there. read starts both fields from per-adapter defaults, keeps
 * the last value of each key it meets, skips unknown keys and builds an AutoValue_LastVisit.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LastVisit extends $$AutoValue_LastVisit {
  $AutoValue_LastVisit(
      long id,
      PlanEventOccurrence eventOccurrence) {
    super(id, eventOccurrence);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LastVisit> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<PlanEventOccurrence> eventOccurrenceAdapter;
    private long defaultId = 0L;
    /**
     * A payload without event_occurrence yields this default, which is null unless
     * setDefaultEventOccurrence changed it.
     */
    private PlanEventOccurrence defaultEventOccurrence = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.eventOccurrenceAdapter = gson.getAdapter(PlanEventOccurrence.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, LastVisit object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      idAdapter.write(writer, object.id());
      writer.name("event_occurrence");
      // A null occurrence is handed to the nested adapter rather than checked here.
      eventOccurrenceAdapter.write(writer, object.eventOccurrence());
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LastVisit read(JsonReader reader) throws IOException {
      JsonToken nextToken = reader.peek();
      if (nextToken == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      long id = defaultId;
      PlanEventOccurrence eventOccurrence = defaultEventOccurrence;
      while (reader.hasNext()) {
        switch (reader.nextName()) {
          case "id": {
            // longValue() throws NullPointerException if the Long adapter returns null for a JSON
            // null id.
            id = idAdapter.read(reader).longValue();
            continue;
          }
          case "event_occurrence": {
            eventOccurrence = eventOccurrenceAdapter.read(reader);
            continue;
          }
          default: {
            // Discards the value of any other key, nested objects included, so the loop resumes at
            // the next name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_LastVisit(
          id,
              eventOccurrence);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultEventOccurrence(PlanEventOccurrence defaultEventOccurrence) {
      this.defaultEventOccurrence = defaultEventOccurrence;
      return this;
    }

  }

}
