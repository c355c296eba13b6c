/*
 * Converts BrandingCover, which holds one string under the key full, to and from JSON. write emits
 * {"full": value}, or JSON null for a null object. read returns null for a JSON null; otherwise it
 * starts from the settable default, takes the last full key it finds, skips any other key, and
 * builds AutoValue_BrandingCover.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BrandingCover extends $$AutoValue_BrandingCover {
  $AutoValue_BrandingCover(String full) {
    super(full);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BrandingCover> {
    private final TypeAdapter<String> fullAdapter;
    private String defaultFull;

    public GsonTypeAdapter(Gson gson) {
      this.defaultFull = null;
      this.fullAdapter = gson.getAdapter(String.class);
    }

    public final GsonTypeAdapter setDefaultFull(String defaultFull) {
      this.defaultFull = defaultFull;
      return this;
    }

    public final void write(JsonWriter jsonWriter, BrandingCover object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("full");
      fullAdapter.write(jsonWriter, object.full());
      jsonWriter.endObject();
    }

    public final BrandingCover read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // After setDefaultFull("d"), the input {} gives full d, {"full":null} gives null, and
      // {"full":"a","full":"b"} gives b.
      String defaultFull = this.defaultFull;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "full":
            defaultFull = fullAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_BrandingCover(defaultFull);
    }
  }
}
