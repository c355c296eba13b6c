/*
 * Converts Visit values to and from JSON objects with the keys id, status, state and
 * event_occurrence. The nested GsonTypeAdapter fetches a Long adapter, two String adapters and an
 * EventOccurrence adapter from Gson, and it writes the four keys in a fixed order. It reads by
 * overwriting copies of its fallback values with the keys it finds, then builds the result through
 * the AutoValue_Visit constructor. The abstract class only forwards its four constructor arguments
 * to its superclass.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Visit extends $$AutoValue_Visit {
   /**
    * status and state are separate string properties with separate keys; nothing in this class
    * compares or combines them.
    */
   $AutoValue_Visit(long id, String status, String state, EventOccurrence eventOccurrence) {
        super(id, status, state, eventOccurrence);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Visit> {
                  private final TypeAdapter<Long> idAdapter;
                                                            private final TypeAdapter<String> statusAdapter;
                                                                                                              private final TypeAdapter<String> stateAdapter;
                                                                                                                                                                private final TypeAdapter<EventOccurrence> eventOccurrenceAdapter;
                                                                                                                                                                                                                                   /**
                                                                                                                                                                                                                                    * Fallbacks used when a key is missing: id 0, and
                                                                                                                                                                                                                                    * null for status, state and the event occurrence.
                                                                                                                                                                                                                                    */
                                                                                                                                                                                                                                   private long defaultId = 0L;
                                                                                                                                                                                                                                                                       private String defaultStatus = null;
                                                                                                                                                                                                                                                                                                                 private String defaultState = null;
                                                                                                                                                                                                                                                                                                                                                        private EventOccurrence defaultEventOccurrence = null;
                                                                                                                                                                                                                                                                                                                                                                                                              public GsonTypeAdapter(Gson gson) {
        this.idAdapter = gson.getAdapter(Long.class);
        this.statusAdapter = gson.getAdapter(String.class);
        this.stateAdapter = gson.getAdapter(String.class);
       // EventOccurrence conversion is left entirely to the adapter this Gson supplies, so the
       // nested object's shape is defined there.
       this.eventOccurrenceAdapter = gson.getAdapter(EventOccurrence.class); 
      }

        /**
         * Setters return this for chaining and change only reads begun after the call, since read
         * copies these fields on entry.
         */
        public final GsonTypeAdapter setDefaultId(long defaultId) {
        this.defaultId = defaultId;
        return this;
      }
              
        public final GsonTypeAdapter setDefaultStatus(String defaultStatus) {
        this.defaultStatus = defaultStatus;
        return this;
      }
                      
        public final GsonTypeAdapter setDefaultState(String defaultState) {
        this.defaultState = defaultState;
        return this;
      }
                              
        public final GsonTypeAdapter setDefaultEventOccurrence(EventOccurrence defaultEventOccurrence) {
        this.defaultEventOccurrence = defaultEventOccurrence;
        return this;
      }
                                      
        @Override
    public final void write(JsonWriter jsonWriter, Visit object) throws IOException {
      // A null Visit becomes a JSON null, the form read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
          jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
          jsonWriter.name("state");
      stateAdapter.write(jsonWriter, object.state());
          // eventOccurrence is written under event_occurrence, the same spelling that read's
          // switch matches.
          jsonWriter.name("event_occurrence");
      eventOccurrenceAdapter.write(jsonWriter, object.eventOccurrence());
          jsonWriter.endObject();
    }
        
@Override
    public final Visit read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long defaultId = this.defaultId;
      String defaultStatus = this.defaultStatus;
      String defaultState = this.defaultState;
      EventOccurrence defaultEventOccurrence = this.defaultEventOccurrence;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys are matched exactly, in any order; if a key appears twice, the later value replaces
        // the earlier one.
        switch (_name) {
                      case "id": {
            // Unboxed into the long local, so a null from the Long adapter throws
            // NullPointerException.
            defaultId = idAdapter.read(jsonReader);
            break;
          }
          case "status": {
            defaultStatus = statusAdapter.read(jsonReader);
            break;
          }
          case "state": {
            defaultState = stateAdapter.read(jsonReader);
            break;
          }
          case "event_occurrence": {
            defaultEventOccurrence = eventOccurrenceAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value; {"id":5,"state":"open","notes":[]}
            // gives id 5, state open, null status and null event occurrence.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so a caller can keep reading after this object.
      jsonReader.endObject();
      return new AutoValue_Visit(defaultId, defaultStatus, defaultState, defaultEventOccurrence);
    }
      }
  }
