/*
 * Converts a pricing record holding one SingleVisit value to and from a JSON object with the
 * single key "single_visit". The nested value goes through whatever adapter the Gson instance
 * supplies for SingleVisit. When reading, other keys are skipped and a missing key leaves the
 * configurable default.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Pricing extends $$AutoValue_Pricing {

  $AutoValue_Pricing(
      final SingleVisit singleVisit) {
    super(singleVisit);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Pricing> {
    /**
     * This stays null unless setDefaultSingleVisit is called, so {} reads as a Pricing whose
     * singleVisit is null.
     */
    private SingleVisit defaultSingleVisit = null;

    private final TypeAdapter<SingleVisit> singleVisitAdapter;
    public GsonTypeAdapter(Gson gson) {
      // The whole nested object is delegated to this adapter, so its layout is set by the
      // SingleVisit conversion and not here.
      this.singleVisitAdapter = gson.getAdapter(SingleVisit.class);
    }

    @Override
    @SuppressWarnings({"unchecked" })
    public final void write(JsonWriter jsonWriter, Pricing object) throws IOException {
      // A null Pricing is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The property singleVisit is stored under the key "single_visit", and read looks for the
      // same key. Renaming the property leaves the JSON unchanged, but renaming the key must be
      // done on both sides.
      jsonWriter.name("single_visit");
      singleVisitAdapter.write(jsonWriter, object.singleVisit());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings({"unchecked","null"})
    public final Pricing read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
        jsonReader.beginObject();
        // For example, {"single_visit": {...}} replaces the default with the adapter's result, and
        // {"single_visit": null} stores null.
        SingleVisit singleVisit = this.defaultSingleVisit;
        while (jsonReader.hasNext()) {
          switch (jsonReader.nextName()) {
            case "single_visit": {
              singleVisit = singleVisitAdapter.read(jsonReader);
              break;
            }
            default: {
              // An unknown key's value is skipped whole, so extra fields in the JSON do not break
              // reading.
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new AutoValue_Pricing(singleVisit);
    }

    public final GsonTypeAdapter setDefaultSingleVisit(SingleVisit defaultSingleVisit) {
      this.defaultSingleVisit = defaultSingleVisit;
      return this;
    }

  }

}
