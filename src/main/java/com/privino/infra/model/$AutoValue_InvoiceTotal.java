/*
 * Maps InvoiceTotal values to and from JSON objects keyed currency_iso, price_cents and
 * price_string. write emits all three keys in order from the object's accessors. read fills each
 * field from per-adapter defaults, replaces those whose key appears, skips the rest and builds an
 * AutoValue_InvoiceTotal.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_InvoiceTotal extends $$AutoValue_InvoiceTotal {
  $AutoValue_InvoiceTotal(
      String currencyIso,
      long priceCents,
      String priceString) {
    super(currencyIso, priceCents, priceString);
  }

  /**
   * Nothing here ties priceCents to priceString; each is read and written on its own, so a payload
   * can carry values that disagree.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<InvoiceTotal> {
    private final TypeAdapter<String> currencyIsoAdapter;
    private final TypeAdapter<Long> priceCentsAdapter;
    private final TypeAdapter<String> priceStringAdapter;
    private String defaultCurrencyIso = null;
    /**
     * A missing price_cents reads as 0 unless setDefaultPriceCents set another value, so absence
     * and an explicit zero look the same.
     */
    private long defaultPriceCents = 0L;
    private String defaultPriceString = null;
    public GsonTypeAdapter(Gson gson) {
      this.currencyIsoAdapter = gson.getAdapter(String.class);
      this.priceCentsAdapter = gson.getAdapter(Long.class);
      this.priceStringAdapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, InvoiceTotal object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("currency_iso");
      currencyIsoAdapter.write(writer, object.currencyIso());
      writer.name("price_cents");
      // The primitive priceCents is boxed to a Long for the adapter, so this key is never written
      // as null.
      priceCentsAdapter.write(writer, object.priceCents());
      writer.name("price_string");
      priceStringAdapter.write(writer, object.priceString());
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InvoiceTotal read(JsonReader reader) throws IOException {
      JsonToken nextToken = reader.peek();
      if (nextToken == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String currencyIso = defaultCurrencyIso;
      long priceCents = defaultPriceCents;
      String priceString = defaultPriceString;
      // Example: {"price_cents":1250,"currency_iso":"EUR","note":"x"} yields currencyIso EUR,
      // priceCents 1250 and the default priceString, and skips note; key order does not matter and
      // a repeated key keeps its last value.
      while (reader.hasNext()) {
        switch (reader.nextName()) {
          case "currency_iso": {
            currencyIso = currencyIsoAdapter.read(reader);
            continue;
          }
          case "price_cents": {
            // If the Long adapter returns null for a JSON null, longValue() throws
            // NullPointerException.
            priceCents = priceCentsAdapter.read(reader).longValue();
            continue;
          }
          case "price_string": {
            priceString = priceStringAdapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_InvoiceTotal(
          currencyIso,
              priceCents,
              priceString);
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

  }

}
