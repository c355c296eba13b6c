/*
 * Converts PlanEventOccurrence values, an id and a start date, to and from JSON under the keys
 * "id" and "start_at" through a nested Gson TypeAdapter. The Date goes through the adapter that
 * the given Gson returns for Date, so its text form follows that Gson's date settings. Missing
 * keys fall back to defaults that chained setters can change before reading.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_PlanEventOccurrence extends $$AutoValue_PlanEventOccurrence {

  $AutoValue_PlanEventOccurrence(
      long id,
      Date startAt) {
    super(id, startAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlanEventOccurrence> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Date> startAtAdapter;
    /**
     * id defaults to 0 and startAt to null when their keys are absent.
     */
    private long defaultId = 0L;
    private Date defaultStartAt = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.startAtAdapter = gson.getAdapter(Date.class);
    }

    public final GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public final GsonTypeAdapter setDefaultStartAt(Date defaultStartAt) {
      this.defaultStartAt = defaultStartAt;
      return this;
    }

    @Override
    public final void write(JsonWriter jsonWriter, PlanEventOccurrence object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("start_at");
      startAtAdapter.write(jsonWriter, object.startAt());
      jsonWriter.endObject();
    }

    @Override
    public final PlanEventOccurrence read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      Date startAt = defaultStartAt;
      // Unknown keys are skipped, and a repeated key keeps its last value. So an object holding
      // only "start_at" yields id 0 with the parsed date.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // "id": null would be unboxed into the primitive long and throw NullPointerException.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "start_at": {
            startAt = startAtAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PlanEventOccurrence(
          id,
          startAt);
    }
  }
}
