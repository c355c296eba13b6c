/*
 * Converts Note values to and from JSON objects whose keys are snake_case (event_occurrence_id,
 * created_at, created_by_id, updated_at, updated_by_id) alongside id, note and pinned. The nested
 * GsonTypeAdapter obtains Long, String, Boolean and Date adapters from a Gson instance once. write
 * emits all eight keys in a fixed order. read seeds each property from a default field, replaces
 * it with the value of any matching key, and ignores unknown keys. The default setters must be
 * called before a read for their values to apply.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * The constructor forwards all eight values to the superclass unchanged and unchecked.
 */
abstract class $AutoValue_Note extends $$AutoValue_Note {

  @SuppressWarnings("unchecked")
  $AutoValue_Note(final long id, final String note, final boolean pinned, final long eventOccurrenceId, final Date createdAt, final long createdById, final Date updatedAt, final long updatedById) {
      super(id, note, pinned, eventOccurrenceId, createdAt, createdById, updatedAt, updatedById);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Note> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> noteAdapter;
    private final TypeAdapter<Boolean> pinnedAdapter;
    private final TypeAdapter<Long> eventOccurrenceIdAdapter;
    private final TypeAdapter<Date> createdAtAdapter;
    private final TypeAdapter<Long> createdByIdAdapter;
    private final TypeAdapter<Date> updatedAtAdapter;
    private final TypeAdapter<Long> updatedByIdAdapter;
    /**
     * Ids and pinned default to 0 and false, so after read a missing key can't be told apart from
     * an explicit 0 or false. note and both dates default to null.
     */
    private long defaultId = 0L;
    private String defaultNote = null;
    private boolean defaultPinned = false;
    private long defaultEventOccurrenceId = 0L;
    private Date defaultCreatedAt = null;
    private long defaultCreatedById = 0L;
    private Date defaultUpdatedAt = null;
    private long defaultUpdatedById = 0L;

    /**
     * The dates go through whatever Date adapter this Gson supplies, so the text format of
     * created_at and updated_at depends on how that Gson was configured.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.noteAdapter = gson.getAdapter(String.class);
      this.pinnedAdapter = gson.getAdapter(Boolean.class);
      this.eventOccurrenceIdAdapter = gson.getAdapter(Long.class);
      this.createdAtAdapter = gson.getAdapter(Date.class);
      this.createdByIdAdapter = gson.getAdapter(Long.class);
      this.updatedAtAdapter = gson.getAdapter(Date.class);
      this.updatedByIdAdapter = gson.getAdapter(Long.class);
    }

    /**
     * The setters return this so they chain. For example, setDefaultPinned(true) makes a later
     * read of {} produce a pinned note.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultNote(String defaultNote) {
      this.defaultNote = defaultNote;
      return this;
    }

    public GsonTypeAdapter setDefaultPinned(boolean defaultPinned) {
      this.defaultPinned = defaultPinned;
      return this;
    }

    public GsonTypeAdapter setDefaultEventOccurrenceId(long defaultEventOccurrenceId) {
      this.defaultEventOccurrenceId = defaultEventOccurrenceId;
      return this;
    }

    public GsonTypeAdapter setDefaultCreatedAt(Date defaultCreatedAt) {
      this.defaultCreatedAt = defaultCreatedAt;
      return this;
    }

    public GsonTypeAdapter setDefaultCreatedById(long defaultCreatedById) {
      this.defaultCreatedById = defaultCreatedById;
      return this;
    }

    public GsonTypeAdapter setDefaultUpdatedAt(Date defaultUpdatedAt) {
      this.defaultUpdatedAt = defaultUpdatedAt;
      return this;
    }

    public GsonTypeAdapter setDefaultUpdatedById(long defaultUpdatedById) {
      this.defaultUpdatedById = defaultUpdatedById;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Note object) throws IOException {
      // A null Note becomes a JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key literals here must match the case labels in read exactly. Renaming one side
      // alone breaks the round trip of that property.
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("note");
      noteAdapter.write(jsonWriter, object.note());
      jsonWriter.name("pinned");
      // pinned is boxed from a primitive boolean, so it is always written as true or false, never
      // null.
      pinnedAdapter.write(jsonWriter, object.pinned());
      jsonWriter.name("event_occurrence_id");
      eventOccurrenceIdAdapter.write(jsonWriter, object.eventOccurrenceId());
      jsonWriter.name("created_at");
      createdAtAdapter.write(jsonWriter, object.createdAt());
      jsonWriter.name("created_by_id");
      createdByIdAdapter.write(jsonWriter, object.createdById());
      jsonWriter.name("updated_at");
      updatedAtAdapter.write(jsonWriter, object.updatedAt());
      jsonWriter.name("updated_by_id");
      updatedByIdAdapter.write(jsonWriter, object.updatedById());
      jsonWriter.endObject();
    }

    @Override
    public Note read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returns a null Note instead of calling beginObject, which
      // would throw on a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      String note = defaultNote;
      boolean pinned = defaultPinned;
      long eventOccurrenceId = defaultEventOccurrenceId;
      Date createdAt = defaultCreatedAt;
      long createdById = defaultCreatedById;
      Date updatedAt = defaultUpdatedAt;
      long updatedById = defaultUpdatedById;
      // Keys may come in any order. A repeated key lets the last value win.
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        switch (jsonName) {
          case "id": {
            // id, eventOccurrenceId, createdById, updatedById and pinned are primitives, so a JSON
            // null for any of their keys is unboxed and throws NullPointerException.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "note": {
            note = noteAdapter.read(jsonReader);
            break;
          }
          case "pinned": {
            pinned = pinnedAdapter.read(jsonReader);
            break;
          }
          case "event_occurrence_id": {
            eventOccurrenceId = eventOccurrenceIdAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            // Dates are reference types, so a JSON null for created_at or updated_at is kept as
            // null instead of failing.
            createdAt = createdAtAdapter.read(jsonReader);
            break;
          }
          case "created_by_id": {
            createdById = createdByIdAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            updatedAt = updatedAtAdapter.read(jsonReader);
            break;
          }
          case "updated_by_id": {
            updatedById = updatedByIdAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their full value so that the next nextName call lands on
          // a key.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Properties never seen in the object keep the defaults copied before the loop.
      return new AutoValue_Note(id, note, pinned, eventOccurrenceId, createdAt, createdById, updatedAt, updatedById);
    }
  }
}
