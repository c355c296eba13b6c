/*
 * Converts CreditcardConfiguration, made of a list of accepted card-type strings and a list of
 * AcceptedCreditCardCountry entries, to and from a JSON object. The nested adapter uses Gson
 * adapters for the full generic list types, so list elements are converted as their declared
 * element types. Absent keys fall back to default lists, which are null unless set.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_CreditcardConfiguration extends $$AutoValue_CreditcardConfiguration {

  $AutoValue_CreditcardConfiguration(
      ArrayList<String> acceptedCardTypes,
      ArrayList<AcceptedCreditCardCountry> countries) {
    super(acceptedCardTypes, countries);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreditcardConfiguration> {

    /**
     * Both delegates are typed to ArrayList, so read hands back ArrayList instances that match the
     * constructor's parameter types.
     */
    private final TypeAdapter<ArrayList<String>> acceptedCardTypesAdapter;
    private final TypeAdapter<ArrayList<AcceptedCreditCardCountry>> countriesAdapter;
    /**
     * Because these defaults are null, an input without "countries" yields a null list rather than
     * an empty one.
     */
    private ArrayList<String> defaultAcceptedCardTypes = null;
    private ArrayList<AcceptedCreditCardCountry> defaultCountries = null;

    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclasses keep the generic element type, so Gson converts list
      // elements with the String and AcceptedCreditCardCountry adapters.
      this.acceptedCardTypesAdapter = gson.getAdapter(new TypeToken<ArrayList<String>>() {});
      this.countriesAdapter = gson.getAdapter(new TypeToken<ArrayList<AcceptedCreditCardCountry>>() {});
    }

    /**
     * The given list reference is stored as is, and that same reference is passed to every object
     * read without this key.
     */
    public final GsonTypeAdapter setDefaultAcceptedCardTypes(ArrayList<String> defaultAcceptedCardTypes) {
      this.defaultAcceptedCardTypes = defaultAcceptedCardTypes;
      return this;
    }

    public final GsonTypeAdapter setDefaultCountries(ArrayList<AcceptedCreditCardCountry> defaultCountries) {
      this.defaultCountries = defaultCountries;
      return this;
    }

    @Override
    public final void write(JsonWriter jsonWriter, CreditcardConfiguration object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accepted_card_types");
      // Lists are written as JSON arrays under "accepted_card_types" and "countries", in list
      // order.
      acceptedCardTypesAdapter.write(jsonWriter, object.acceptedCardTypes());
      jsonWriter.name("countries");
      countriesAdapter.write(jsonWriter, object.countries());
      jsonWriter.endObject();
    }

    @Override
    public final CreditcardConfiguration read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"accepted_card_types":["a","b"]} reads as a two-element card-type list, with
      // countries equal to the current default.
      ArrayList<String> acceptedCardTypes = defaultAcceptedCardTypes;
      ArrayList<AcceptedCreditCardCountry> countries = defaultCountries;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        switch (jsonName) {
          case "accepted_card_types":
            acceptedCardTypes = acceptedCardTypesAdapter.read(jsonReader);
            break;
          case "countries":
            countries = countriesAdapter.read(jsonReader);
            break;
          default:
            // Keys other than the two list keys are skipped with their whole values.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return
          new AutoValue_CreditcardConfiguration(acceptedCardTypes, countries);
    }
  }
}
