/*
 * Converts EnrollmentEligibility (a person id, an enroll flag, and lists of restrictions and
 * warnings) to and from JSON objects. The nested adapter writes four fixed keys, converts both
 * lists with Gson's adapter for List of Restriction, and starts each read from settable defaults
 * that absent keys leave in place.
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

abstract class $AutoValue_EnrollmentEligibility extends $$AutoValue_EnrollmentEligibility {

  $AutoValue_EnrollmentEligibility(
      long personId,
      boolean canEnroll,
      List<Restriction> modelRestrictions,
      List<Restriction> modelWarnings) {
    super(personId, canEnroll, modelRestrictions, modelWarnings);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EnrollmentEligibility> {

    private final TypeAdapter<Long> personIdAdapter;
    private final TypeAdapter<Boolean> canEnrollAdapter;
    private final TypeAdapter<List<Restriction>> modelRestrictionsAdapter;
    private final TypeAdapter<List<Restriction>> modelWarningsAdapter;
    /**
     * Absent keys read as person id 0, canEnroll false, and null for both lists.
     */
    private long defaultPersonId = 0;
    private boolean defaultCanEnroll = false;
    private List<Restriction> defaultModelRestrictions = null;
    private List<Restriction> defaultModelWarnings = null;

    public GsonTypeAdapter(Gson gson) {
      this.personIdAdapter = gson.getAdapter(Long.class);
      this.canEnrollAdapter = gson.getAdapter(Boolean.class);
      // A TypeToken keeps the Restriction element type, so each list entry is converted by Gson's
      // adapter for Restriction.
      this.modelRestrictionsAdapter = gson.getAdapter(new TypeToken<List<Restriction>>() {});
      this.modelWarningsAdapter = gson.getAdapter(new TypeToken<List<Restriction>>() {});
    }

    /**
     * The setters return this so several defaults can be set in one chained expression.
     */
    public final GsonTypeAdapter setDefaultPersonId(long defaultPersonId) {
      this.defaultPersonId = defaultPersonId;
      return this;
    }

    public final GsonTypeAdapter setDefaultCanEnroll(boolean defaultCanEnroll) {
      this.defaultCanEnroll = defaultCanEnroll;
      return this;
    }

    public final GsonTypeAdapter setDefaultModelRestrictions(List<Restriction> defaultModelRestrictions) {
      this.defaultModelRestrictions = defaultModelRestrictions;
      return this;
    }

    public final GsonTypeAdapter setDefaultModelWarnings(List<Restriction> defaultModelWarnings) {
      this.defaultModelWarnings = defaultModelWarnings;
      return this;
    }

    @Override
    public final void write(JsonWriter jsonWriter, EnrollmentEligibility object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // JSON keys differ from property names. modelRestrictions goes out as "restrictions" and
      // modelWarnings as "warnings", and read uses the same strings.
      jsonWriter.name("person_id");
      personIdAdapter.write(jsonWriter, object.personId());
      jsonWriter.name("can_enroll");
      canEnrollAdapter.write(jsonWriter, object.canEnroll());
      jsonWriter.name("restrictions");
      modelRestrictionsAdapter.write(jsonWriter, object.modelRestrictions());
      jsonWriter.name("warnings");
      modelWarningsAdapter.write(jsonWriter, object.modelWarnings());
      jsonWriter.endObject();
    }

    @Override
    public final EnrollmentEligibility read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null result before any object parsing begins.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"person_id":42,"can_enroll":true} reads as person 42 allowed to enroll, with
      // both lists at their defaults, which are null unless set.
      long personId = defaultPersonId;
      boolean canEnroll = defaultCanEnroll;
      List<Restriction> modelRestrictions = defaultModelRestrictions;
      List<Restriction> modelWarnings = defaultModelWarnings;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        switch (jsonName) {
          case "person_id":
            // The Long and Boolean values from the delegates are unboxed into the primitive
            // locals.
            personId = personIdAdapter.read(jsonReader);
            break;
          case "can_enroll":
            canEnroll = canEnrollAdapter.read(jsonReader);
            break;
          case "restrictions":
            modelRestrictions = modelRestrictionsAdapter.read(jsonReader);
            break;
          case "warnings":
            modelWarnings = modelWarningsAdapter.read(jsonReader);
            break;
          default:
            // Unrecognised keys are skipped with their full values.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return
          new AutoValue_EnrollmentEligibility(
              personId, canEnroll, modelRestrictions, modelWarnings);
    }
  }
}
