/*
 * Converts a price held as a long count of cents to and from a JSON object with the single key
 * "price_cents". A missing key reads as the configurable default, which starts at 0.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Price extends $$AutoValue_Price {

  $AutoValue_Price(
      final long priceCents) {
    super(priceCents);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Price> {
    /**
     * With the default left at 0L, {} reads as a price of 0 cents. setDefaultPriceCents changes
     * this for later reads.
     */
    private long defaultPriceCents = 0L;

    private final TypeAdapter<Long> priceCentsAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.priceCentsAdapter = gson.getAdapter(Long.class);
    }

    @Override
    @SuppressWarnings({"unchecked" })
    public final void write(JsonWriter jsonWriter, Price object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("price_cents");
      // The long is boxed and written as a JSON number. For example, 1250 cents becomes
      // {"price_cents": 1250}.
      priceCentsAdapter.write(jsonWriter, object.priceCents());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings({"unchecked","null"})
    public final Price read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
        jsonReader.beginObject();
        // {"price_cents": 1250} sets priceCents to 1250. Any other key is skipped and leaves the
        // default in place.
        long priceCents = this.defaultPriceCents;
        while (jsonReader.hasNext()) {
          switch (jsonReader.nextName()) {
            case "price_cents": {
              // A JSON null makes the Long adapter return null, and unboxing it here throws
              // NullPointerException.
              priceCents = priceCentsAdapter.read(jsonReader);
              break;
            }
            default: {
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new AutoValue_Price(priceCents);
    }

    public final GsonTypeAdapter setDefaultPriceCents(long defaultPriceCents) {
      this.defaultPriceCents = defaultPriceCents;
      return this;
    }

  }

}
