/*
 * Maps Lease values to and from JSON objects keyed id, event_occurrence_id and visit_id, all three
 * held as primitive longs. GsonTypeAdapter takes a Long adapter for each at construction. write
 * emits the keys in that order. read seeds each field from a per-adapter default, overwrites it
 * per matching key, skips other keys and builds an AutoValue_Lease.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Lease extends $$AutoValue_Lease {
  $AutoValue_Lease(
      long id,
      long eventOccurrenceId,
      long visitId) {
    super(id, eventOccurrenceId, visitId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Lease> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> eventOccurrenceIdAdapter;
    private final TypeAdapter<Long> visitIdAdapter;
    private long defaultId = 0L;
    private long defaultEventOccurrenceId = 0L;
    /**
     * All three defaults are 0, so a missing visit_id reads as 0 and cannot be told apart from an
     * explicit 0 unless setDefaultVisitId picks another value.
     */
    private long defaultVisitId = 0L;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.eventOccurrenceIdAdapter = gson.getAdapter(Long.class);
      this.visitIdAdapter = gson.getAdapter(Long.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, Lease object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      idAdapter.write(writer, object.id());
      writer.name("event_occurrence_id");
      eventOccurrenceIdAdapter.write(writer, object.eventOccurrenceId());
      writer.name("visit_id");
      visitIdAdapter.write(writer, object.visitId());
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Lease read(JsonReader reader) throws IOException {
      JsonToken nextToken = reader.peek();
      if (nextToken == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      long id = defaultId;
      long eventOccurrenceId = defaultEventOccurrenceId;
      long visitId = defaultVisitId;
      // Example: {"visit_id":42,"id":9} yields id 9, eventOccurrenceId 0 from its default and
      // visitId 42; a repeated key keeps its last value.
      while (reader.hasNext()) {
        switch (reader.nextName()) {
          case "id": {
            id = idAdapter.read(reader).longValue();
            continue;
          }
          case "event_occurrence_id": {
            // Each id is unboxed; a null from the Long adapter, as for a JSON null, makes
            // longValue() throw NullPointerException.
            eventOccurrenceId = eventOccurrenceIdAdapter.read(reader).longValue();
            continue;
          }
          case "visit_id": {
            visitId = visitIdAdapter.read(reader).longValue();
            continue;
          }
          default: {
            // Skips the value of an unknown key so the next nextName reads a key, not leftover
            // value tokens.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_Lease(
          id,
              eventOccurrenceId,
              visitId);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultEventOccurrenceId(long defaultEventOccurrenceId) {
      this.defaultEventOccurrenceId = defaultEventOccurrenceId;
      return this;
    }

    public GsonTypeAdapter setDefaultVisitId(long defaultVisitId) {
      this.defaultVisitId = defaultVisitId;
      return this;
    }

  }

}
