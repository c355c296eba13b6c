/*
 * Maps Booking to and from a JSON object with an id string and a leases array. The nested adapter
 * fetches its two field adapters when built, and write emits both keys from the accessors. read
 * starts from the settable defaults, replaces them with any id or leases key it finds, then builds
 * AutoValue_Booking.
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

abstract class $AutoValue_Booking extends $$AutoValue_Booking {
  $AutoValue_Booking(String id, List<Lease> leases) {
    super(id, leases);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Booking> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<List<Lease>> leasesAdapter;
    private String defaultId;
    private List<Lease> defaultLeases;

    public GsonTypeAdapter(Gson gson) {
      this.defaultId = null;
      this.defaultLeases = null;
      this.idAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the List<Lease> type argument, so each array
      // element is converted by Gson's adapter for Lease instead of as a plain Object.
      this.leasesAdapter = gson.getAdapter(new TypeToken<List<Lease>>() {});
    }

    public final GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public final GsonTypeAdapter setDefaultLeases(List<Lease> defaultLeases) {
      this.defaultLeases = defaultLeases;
      return this;
    }

    public final void write(JsonWriter jsonWriter, Booking object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("leases");
      leasesAdapter.write(jsonWriter, object.leases());
      jsonWriter.endObject();
    }

    public final Booking read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys keep the default set through setDefaultId or setDefaultLeases, which is null
      // until a setter is called. An unknown key is skipped, and a repeated key's last value wins.
      String defaultId = this.defaultId;
      List<Lease> defaultLeases = this.defaultLeases;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "id":
            defaultId = idAdapter.read(jsonReader);
            break;
          case "leases":
            defaultLeases = leasesAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Booking(defaultId, defaultLeases);
    }
  }
}
