/*
 * Converts ErrorRestrictions, which holds a list of restriction strings, to and from a JSON object
 * with a single "restrictions" key. The nested adapter converts the list with Gson's adapter for
 * List of String. When the key is absent, read falls back to a default, which begins as an empty
 * list instead of null.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_ErrorRestrictions extends $$AutoValue_ErrorRestrictions {

  $AutoValue_ErrorRestrictions(
      List<String> restrictions) {
    super(restrictions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ErrorRestrictions> {

    private final TypeAdapter<List<String>> restrictionsAdapter;
    /**
     * Starting from Collections.emptyList means {} reads as an immutable empty list, so callers do
     * not get a null list by default.
     */
    private List<String> defaultRestrictions = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // A TypeToken keeps the String element type for the list delegate.
      this.restrictionsAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    /**
     * The given list reference becomes the default shared by every read that lacks the key.
     * Passing null makes absent keys read as null.
     */
    public final GsonTypeAdapter setDefaultRestrictions(List<String> defaultRestrictions) {
      this.defaultRestrictions = defaultRestrictions;
      return this;
    }

    @Override
    public final void write(JsonWriter jsonWriter, ErrorRestrictions object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("restrictions");
      // The list is written as a JSON array under "restrictions".
      restrictionsAdapter.write(jsonWriter, object.restrictions());
      jsonWriter.endObject();
    }

    @Override
    public final ErrorRestrictions read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {} reads as an empty list, while {"restrictions":["a"]} reads as a
      // one-element list holding "a".
      List<String> restrictions = defaultRestrictions;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        switch (jsonName) {
          case "restrictions":
            restrictions = restrictionsAdapter.read(jsonReader);
            break;
          default:
            // Keys other than "restrictions" are skipped whole.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return
          new AutoValue_ErrorRestrictions(restrictions);
    }
  }
}
