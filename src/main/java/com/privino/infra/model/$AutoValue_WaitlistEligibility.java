/*
 * Converts WaitlistEligibility values to and from JSON objects with the keys person_id,
 * can_waitlist and restrictions, and passes the three values through to the superclass
 * constructor. The nested Gson adapter gets one delegate adapter per field from the supplied Gson
 * when it is created. read starts each field at its configurable default, overwrites it for each
 * matching key and builds an AutoValue_WaitlistEligibility. write emits all three keys in a fixed
 * order. The default setters affect only reads made after they are called.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_WaitlistEligibility
  extends $$AutoValue_WaitlistEligibility
{
  $AutoValue_WaitlistEligibility(final long personId, final boolean canWaitlist, final List<Restriction> modelRestrictions)
  {
    super(personId, canWaitlist, modelRestrictions);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<WaitlistEligibility>
  {
    /**
     * Fallback values for keys missing from the input. read copies them into locals before
     * parsing, so changing them later affects only later reads.
     */
    private boolean defaultCanWaitlist;
    private List<Restriction> defaultModelRestrictions;
    private long defaultPersonId;
    private final TypeAdapter<Boolean> canWaitlistAdapter;
    private final TypeAdapter<List<Restriction>> modelRestrictionsAdapter;
    private final TypeAdapter<Long> personIdAdapter;
    
    public GsonTypeAdapter(final Gson gson)
    {
      this.defaultPersonId = 0L;
      this.defaultCanWaitlist = false;
      this.defaultModelRestrictions = null;
      this.personIdAdapter = gson.getAdapter(Long.class);
      this.canWaitlistAdapter = gson.getAdapter(Boolean.class);
      // The anonymous TypeToken subclass keeps the List<Restriction> element type, so Gson
      // supplies an adapter that builds Restriction elements rather than untyped maps.
      this.modelRestrictionsAdapter = gson.getAdapter(new TypeToken<List<Restriction>>() {});
    }
    
    @Override
    public final WaitlistEligibility read(final JsonReader reader)
      throws IOException
    {
      // A JSON null gives a null result. nextNull consumes the token so the reader ends up
      // positioned after it.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      long personId = this.defaultPersonId;
      boolean canWaitlist = this.defaultCanWaitlist;
      List<Restriction> restrictions = this.defaultModelRestrictions;
      // Keys may arrive in any order, and a repeated key keeps its last value. With the initial
      // defaults, {"can_waitlist":true} gives personId 0, canWaitlist true and restrictions null.
      while (reader.hasNext())
      {
        switch (reader.nextName())
        {
        case "person_id":
          personId = this.personIdAdapter.read(reader).longValue();
          break;
        case "can_waitlist":
          canWaitlist = this.canWaitlistAdapter.read(reader).booleanValue();
          break;
        case "restrictions":
          restrictions = this.modelRestrictionsAdapter.read(reader);
          break;
        default:
          // unknown keys are ignored
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return new AutoValue_WaitlistEligibility(personId, canWaitlist, restrictions);
    }
    
    /**
     * Returns this so the default setters can be chained on one adapter.
     */
    public final GsonTypeAdapter setDefaultCanWaitlist(final boolean defaultCanWaitlist)
    {
      this.defaultCanWaitlist = defaultCanWaitlist;
      return this;
    }
    
    public final GsonTypeAdapter setDefaultModelRestrictions(final List<Restriction> defaultModelRestrictions)
    {
      this.defaultModelRestrictions = defaultModelRestrictions;
      return this;
    }
    
    public final GsonTypeAdapter setDefaultPersonId(final long defaultPersonId)
    {
      this.defaultPersonId = defaultPersonId;
      return this;
    }
    
    @Override
    public final void write(final JsonWriter writer, final WaitlistEligibility eligibility)
      throws IOException
    {
      if (eligibility == null)
      {
        writer.nullValue();
        return;
      }
      // Every key is written, and the names match those read accepts, so output from write can be
      // parsed back by read.
      writer.beginObject();
      writer.name("person_id");
      this.personIdAdapter.write(writer, eligibility.personId());
      writer.name("can_waitlist");
      this.canWaitlistAdapter.write(writer, eligibility.canWaitlist());
      writer.name("restrictions");
      this.modelRestrictionsAdapter.write(writer, eligibility.modelRestrictions());
      writer.endObject();
    }
  }
}
