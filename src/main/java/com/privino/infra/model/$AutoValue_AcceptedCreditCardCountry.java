/*
 * Converts AcceptedCreditCardCountry to and from a JSON object whose single key, iso_country_code,
 * holds a string. Reading starts from a configurable default, null unless setDefaultIsoCountryCode
 * was called, and replaces it only when the key is present.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AcceptedCreditCardCountry extends $$AutoValue_AcceptedCreditCardCountry {

  $AutoValue_AcceptedCreditCardCountry(
      String isoCountryCode) {
    super(isoCountryCode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AcceptedCreditCardCountry> {
    private final TypeAdapter<String> isoCountryCodeAdapter;
    private String defaultIsoCountryCode = null;

    public GsonTypeAdapter(Gson gson) {
      this.isoCountryCodeAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns the adapter so setters can chain; the default applies to every later read.
     */
    public GsonTypeAdapter setDefaultIsoCountryCode(String defaultIsoCountryCode) {
      this.defaultIsoCountryCode = defaultIsoCountryCode;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AcceptedCreditCardCountry object) throws IOException {
      // A null object is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("iso_country_code");
      isoCountryCodeAdapter.write(jsonWriter, object.isoCountryCode());
      jsonWriter.endObject();
    }

    @Override
    public AcceptedCreditCardCountry read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String isoCountryCode = this.defaultIsoCountryCode;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Duplicate keys overwrite, so {"iso_country_code":"FR","iso_country_code":"DE"} yields
        // "DE"; a missing key keeps the default.
        switch (_name) {
          case "iso_country_code": {
            isoCountryCode = isoCountryCodeAdapter.read(jsonReader);
            break;
          }
          default: {
            // The value of any other key, even a nested object or array, is skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AcceptedCreditCardCountry(isoCountryCode);
    }
  }

}
