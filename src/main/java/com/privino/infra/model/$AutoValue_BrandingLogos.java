/*
 * Converts BrandingLogos, five string values, to and from a JSON object keyed x50, x50_2x, x75,
 * x75_2x and full. The nested adapter holds a String adapter and a mutable default per key. write
 * reads each accessor and emits the keys in that order. read starts from the defaults, replaces
 * those whose keys appear, and builds AutoValue_BrandingLogos with the five values by position.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BrandingLogos extends $$AutoValue_BrandingLogos {
  /**
   * Parameters are all Strings passed by position. Their order here, in the superclass call and in
   * read's final call must match, or values land in the wrong property without a compile error.
   */
  $AutoValue_BrandingLogos(String x50, String x502x, String x75, String x752x, String full) {
    super(x50, x502x, x75, x752x, full);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BrandingLogos> {
    private final TypeAdapter<String> x50Adapter;
    private final TypeAdapter<String> x502xAdapter;
    private final TypeAdapter<String> x75Adapter;
    private final TypeAdapter<String> x752xAdapter;
    private final TypeAdapter<String> fullAdapter;
    private String defaultX50;
    private String defaultX502x;
    private String defaultX75;
    private String defaultX752x;
    private String defaultFull;

    public GsonTypeAdapter(Gson gson) {
      this.defaultX50 = null;
      this.defaultX502x = null;
      this.defaultX75 = null;
      this.defaultX752x = null;
      this.defaultFull = null;
      this.x50Adapter = gson.getAdapter(String.class);
      this.x502xAdapter = gson.getAdapter(String.class);
      this.x75Adapter = gson.getAdapter(String.class);
      this.x752xAdapter = gson.getAdapter(String.class);
      this.fullAdapter = gson.getAdapter(String.class);
    }

    public final GsonTypeAdapter setDefaultX50(String defaultX50) {
      this.defaultX50 = defaultX50;
      return this;
    }

    /**
     * The setter name keeps the underscore of the key x50_2x, while the field and local drop it as
     * defaultX502x. The same split applies to x75_2x.
     */
    public final GsonTypeAdapter setDefaultX50_2x(String defaultX502x) {
      this.defaultX502x = defaultX502x;
      return this;
    }

    public final GsonTypeAdapter setDefaultX75(String defaultX75) {
      this.defaultX75 = defaultX75;
      return this;
    }

    public final GsonTypeAdapter setDefaultX75_2x(String defaultX752x) {
      this.defaultX752x = defaultX752x;
      return this;
    }

    public final GsonTypeAdapter setDefaultFull(String defaultFull) {
      this.defaultFull = defaultFull;
      return this;
    }

    public final void write(JsonWriter jsonWriter, BrandingLogos object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("x50");
      x50Adapter.write(jsonWriter, object.x50());
      // Keys with an underscore pair with accessors of the same spelling, x50_2x() and x75_2x(),
      // and must match the case labels in read exactly.
      jsonWriter.name("x50_2x");
      x502xAdapter.write(jsonWriter, object.x50_2x());
      jsonWriter.name("x75");
      x75Adapter.write(jsonWriter, object.x75());
      jsonWriter.name("x75_2x");
      x752xAdapter.write(jsonWriter, object.x75_2x());
      jsonWriter.name("full");
      fullAdapter.write(jsonWriter, object.full());
      jsonWriter.endObject();
    }

    public final BrandingLogos read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent keys keep their defaults, and a key with JSON null sets that value to null. Unknown
      // keys are skipped, and a repeated key's last value wins.
      String defaultX50 = this.defaultX50;
      String defaultX502x = this.defaultX502x;
      String defaultX75 = this.defaultX75;
      String defaultX752x = this.defaultX752x;
      String defaultFull = this.defaultFull;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "x50":
            defaultX50 = x50Adapter.read(jsonReader);
            break;
          case "x50_2x":
            defaultX502x = x502xAdapter.read(jsonReader);
            break;
          case "x75":
            defaultX75 = x75Adapter.read(jsonReader);
            break;
          case "x75_2x":
            defaultX752x = x752xAdapter.read(jsonReader);
            break;
          case "full":
            defaultFull = fullAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_BrandingLogos(defaultX50, defaultX502x, defaultX75, defaultX752x, defaultFull);
    }
  }
}
