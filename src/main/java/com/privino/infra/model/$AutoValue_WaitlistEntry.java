/*
 * Converts WaitlistEntry values to and from JSON objects with the keys id, state and
 * event_occurrence, and passes the values to the superclass constructor. The nested Gson adapter
 * gets a delegate adapter for each field from the Gson it is built with. read fills locals from
 * the configurable defaults, replaces them as matching keys appear and builds an
 * AutoValue_WaitlistEntry. write emits the same three keys in a fixed order, so its output can be
 * read back.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WaitlistEntry
  extends $$AutoValue_WaitlistEntry
{
  $AutoValue_WaitlistEntry(final long id, final String state, final EventOccurrence eventOccurrence)
  {
    super(id, state, eventOccurrence);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<WaitlistEntry>
  {
    /**
     * Values used for keys absent from the JSON. read copies them at the start of each call.
     */
    private EventOccurrence defaultEventOccurrence;
    private long defaultId;
    private String defaultState;
    private final TypeAdapter<EventOccurrence> eventOccurrenceAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> stateAdapter;
    
    public GsonTypeAdapter(final Gson gson)
    {
      this.defaultId = 0L;
      this.defaultState = null;
      this.defaultEventOccurrence = null;
      this.idAdapter = gson.getAdapter(Long.class);
      this.stateAdapter = gson.getAdapter(String.class);
      // EventOccurrence is looked up through the given Gson, so the nested object is parsed by
      // whichever adapter that Gson has registered for it.
      this.eventOccurrenceAdapter = gson.getAdapter(EventOccurrence.class);
    }
    
    @Override
    public final WaitlistEntry read(final JsonReader reader)
      throws IOException
    {
      // A JSON null is consumed and yields null instead of an entry.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      long id = this.defaultId;
      String state = this.defaultState;
      EventOccurrence eventOccurrence = this.defaultEventOccurrence;
      // Keys may appear in any order, and unknown keys are skipped whole. For example,
      // {"id":5,"extra":[1,2],"state":"x"} gives id 5, state "x" and the default event occurrence.
      while (reader.hasNext())
      {
        switch (reader.nextName())
        {
        case "id":
          id = this.idAdapter.read(reader).longValue();
          break;
        case "state":
          state = this.stateAdapter.read(reader);
          break;
        case "event_occurrence":
          eventOccurrence = this.eventOccurrenceAdapter.read(reader);
          break;
        default:
          // unknown keys are ignored
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return new AutoValue_WaitlistEntry(id, state, eventOccurrence);
    }
    
    public final GsonTypeAdapter setDefaultEventOccurrence(final EventOccurrence defaultEventOccurrence)
    {
      this.defaultEventOccurrence = defaultEventOccurrence;
      return this;
    }
    
    /**
     * Each setter returns this, so defaults can be set in a chain before the adapter is used.
     */
    public final GsonTypeAdapter setDefaultId(final long defaultId)
    {
      this.defaultId = defaultId;
      return this;
    }
    
    public final GsonTypeAdapter setDefaultState(final String defaultState)
    {
      this.defaultState = defaultState;
      return this;
    }
    
    @Override
    public final void write(final JsonWriter writer, final WaitlistEntry entry)
      throws IOException
    {
      if (entry == null)
      {
        writer.nullValue();
        return;
      }
      // Keys are written in the order id, state, event_occurrence. They are the same names read
      // matches on.
      writer.beginObject();
      writer.name("id");
      this.idAdapter.write(writer, entry.id());
      writer.name("state");
      this.stateAdapter.write(writer, entry.state());
      writer.name("event_occurrence");
      this.eventOccurrenceAdapter.write(writer, entry.eventOccurrence());
      writer.endObject();
    }
  }
}
