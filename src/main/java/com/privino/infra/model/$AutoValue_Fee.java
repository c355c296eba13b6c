/*
 * Maps Fee values, a currency code, a price in cents and a price string, to and from JSON objects
 * with the keys currency_iso, price_cents and price_string. The nested Gson TypeAdapter reads
 * through delegates from the given Gson, starts each property at a per-adapter default that the
 * chained setters can change, and skips any other key. Writing emits all three keys in a fixed
 * order, and a null Fee and a JSON null map to each other.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Fee extends $$AutoValue_Fee {

  $AutoValue_Fee(
      String currencyIso,
      long priceCents,
      String priceString) {
    super(currencyIso, priceCents, priceString);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Fee> {

    private final TypeAdapter<String> currencyIsoAdapter;

    private final TypeAdapter<Long> priceCentsAdapter;

    private final TypeAdapter<String> priceStringAdapter;

    private String defaultCurrencyIso = null;

    private long defaultPriceCents = 0L;

    private String defaultPriceString = null;

    public GsonTypeAdapter(Gson gson) {
      this.currencyIsoAdapter = gson.getAdapter(String.class);
      this.priceCentsAdapter = gson.getAdapter(Long.class);
      this.priceStringAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultCurrencyIso(String defaultCurrencyIso) {
      this.defaultCurrencyIso = defaultCurrencyIso;
      return this;
    }

    public GsonTypeAdapter setDefaultPriceCents(long defaultPriceCents) {
      this.defaultPriceCents = defaultPriceCents;
      return this;
    }

    public GsonTypeAdapter setDefaultPriceString(String defaultPriceString) {
      this.defaultPriceString = defaultPriceString;
      return this;
    }

    @Override
    public Fee read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String currencyIso = this.defaultCurrencyIso;
      // priceCents is a primitive long, so a missing key leaves it at 0 by default, while a JSON
      // null under price_cents throws NullPointerException on unboxing.
      long priceCents = this.defaultPriceCents;
      String priceString = this.defaultPriceString;
      // The two price properties are read independently and nothing here checks one against the
      // other, so {"price_cents":1500} alone yields priceCents 1500 and priceString null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "currency_iso": {
            currencyIso = this.currencyIsoAdapter.read(jsonReader);
            continue;
          }
          case "price_cents": {
            priceCents = this.priceCentsAdapter.read(jsonReader);
            continue;
          }
          case "price_string": {
            priceString = this.priceStringAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments go in declaration order; currencyIso and priceString are both String, so
      // swapping them would still compile.
      return new AutoValue_Fee(
          currencyIso,
          priceCents,
          priceString);
    }

    @Override
    public void write(JsonWriter jsonWriter, Fee object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currency_iso");
      this.currencyIsoAdapter.write(jsonWriter, object.currencyIso());
      jsonWriter.name("price_cents");
      this.priceCentsAdapter.write(jsonWriter, object.priceCents());
      jsonWriter.name("price_string");
      this.priceStringAdapter.write(jsonWriter, object.priceString());
      jsonWriter.endObject();
    }
  }

}
