/*
 * Converts Photo values to and from JSON objects with four string keys, "x50", "x100", "x200" and
 * "x400", named as the fields. A nested Gson TypeAdapter writes all four in that order and reads
 * them back in any order. Each field starts from an adapter-level default that the setters can
 * change before use.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Photo extends $$AutoValue_Photo {

  /**
   * Forwards the four strings to the superclass in the same order that read uses.
   */
  $AutoValue_Photo(
      String x50,
      String x100,
      String x200,
      String x400) {
    super(x50, x100, x200, x400);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Photo> {

    private final TypeAdapter<String> x50Adapter;
    private final TypeAdapter<String> x100Adapter;
    private final TypeAdapter<String> x200Adapter;
    private final TypeAdapter<String> x400Adapter;
    private String defaultX50 = null;
    private String defaultX100 = null;
    private String defaultX200 = null;
    private String defaultX400 = null;

    /**
     * All four fields share Gson's String adapter, fetched once per field here.
     */
    public GsonTypeAdapter(Gson gson) {
      this.x50Adapter = gson.getAdapter(String.class);
      this.x100Adapter = gson.getAdapter(String.class);
      this.x200Adapter = gson.getAdapter(String.class);
      this.x400Adapter = gson.getAdapter(String.class);
    }

    /**
     * Setters return this for chaining. A default set here is used by every later read through
     * this adapter whose JSON lacks that key.
     */
    public final GsonTypeAdapter setDefaultX50(String defaultX50) {
      this.defaultX50 = defaultX50;
      return this;
    }

    public final GsonTypeAdapter setDefaultX100(String defaultX100) {
      this.defaultX100 = defaultX100;
      return this;
    }

    public final GsonTypeAdapter setDefaultX200(String defaultX200) {
      this.defaultX200 = defaultX200;
      return this;
    }

    public final GsonTypeAdapter setDefaultX400(String defaultX400) {
      this.defaultX400 = defaultX400;
      return this;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Photo object) throws IOException {
      // A null Photo is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("x50");
      x50Adapter.write(jsonWriter, object.x50());
      jsonWriter.name("x100");
      x100Adapter.write(jsonWriter, object.x100());
      jsonWriter.name("x200");
      x200Adapter.write(jsonWriter, object.x200());
      jsonWriter.name("x400");
      x400Adapter.write(jsonWriter, object.x400());
      jsonWriter.endObject();
    }

    @Override
    public final Photo read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null Photo, and nextNull consumes it so the reader stays in step for
      // the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String x50 = defaultX50;
      String x100 = defaultX100;
      String x200 = defaultX200;
      String x400 = defaultX400;
      // Unknown keys are skipped with skipValue, which consumes nested objects or arrays whole,
      // and a repeated key keeps its last value. For example, {"x100":"a","x100":"b"} reads x100
      // as "b" and leaves the others at their defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "x50": {
            x50 = x50Adapter.read(jsonReader);
            break;
          }
          case "x100": {
            x100 = x100Adapter.read(jsonReader);
            break;
          }
          case "x200": {
            x200 = x200Adapter.read(jsonReader);
            break;
          }
          case "x400": {
            x400 = x400Adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Photo(
          x50,
          x100,
          x200,
          x400);
    }
  }
}
