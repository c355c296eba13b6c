/*
 * Converts Product values to and from JSON objects whose keys are name, description,
 * description_long and price_cents. The abstract class only forwards its constructor arguments to
 * its superclass, and the nested GsonTypeAdapter does the conversion. Its constructor fetches one
 * adapter per property from a Gson instance, and the optional setters install fallback values.
 * write emits every property in a fixed key order, and read walks the keys of one object, then
 * builds the result through the AutoValue_Product constructor. Defaults must be set before a read
 * starts to affect it, because read copies them on entry.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Product extends $$AutoValue_Product {
   /**
    * Passes the four values to the superclass constructor unchanged and in the same order.
    */
   $AutoValue_Product(String name, String description, String descriptionLong, long price) {
        super(name, description, descriptionLong, price);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Product> {
                  private final TypeAdapter<String> nameAdapter;
                                                            private final TypeAdapter<String> descriptionAdapter;
                                                                                  private final TypeAdapter<String> descriptionLongAdapter;
                                                                                                                            private final TypeAdapter<Long> priceAdapter;
                                                                                                                                                              /**
                                                                                                                                                               * Fallback values that read uses for any key missing
                                                                                                                                                               * from the JSON object; the strings start as null
                                                                                                                                                               * and the price as 0.
                                                                                                                                                               */
                                                                                                                                                              private String defaultName = null;
                                                                                                                                                                                                            private String defaultDescription = null;
                                                                                                                                                                                                                                                  private String defaultDescriptionLong = null;
                                                                                                                                                                                                                                                                                                    private long defaultPrice = 0L;
                                                                                                                                                                                                                                                                                                                                      /**
                                                                                                                                                                                                                                                                                                                                       * Looks up each property's adapter once so that read
                                                                                                                                                                                                                                                                                                                                       * and write do not query the Gson instance on every
                                                                                                                                                                                                                                                                                                                                       * call; the three string properties each get their
                                                                                                                                                                                                                                                                                                                                       * own lookup of the String adapter.
                                                                                                                                                                                                                                                                                                                                       */
                                                                                                                                                                                                                                                                                                                                      public GsonTypeAdapter(Gson gson) {
        this.nameAdapter = gson.getAdapter(String.class);
        this.descriptionAdapter = gson.getAdapter(String.class);
        this.descriptionLongAdapter = gson.getAdapter(String.class);
       this.priceAdapter = gson.getAdapter(Long.class); 
      }

        /**
         * Each setter returns this so defaults can be chained, for example new
         * GsonTypeAdapter(gson).setDefaultName("x").setDefaultPrice(100).
         */
        public final GsonTypeAdapter setDefaultName(String defaultName) {
        this.defaultName = defaultName;
        return this;
      }
              
        public final GsonTypeAdapter setDefaultDescription(String defaultDescription) {
        this.defaultDescription = defaultDescription;
        return this;
      }
                      
        public final GsonTypeAdapter setDefaultDescriptionLong(String defaultDescriptionLong) {
        this.defaultDescriptionLong = defaultDescriptionLong;
        return this;
      }
                              
        public final GsonTypeAdapter setDefaultPrice(long defaultPrice) {
        this.defaultPrice = defaultPrice;
        return this;
      }
                                
        @Override
    public final void write(JsonWriter jsonWriter, Product object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
          jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
          jsonWriter.name("description_long");
      descriptionLongAdapter.write(jsonWriter, object.descriptionLong());
          // The price property is written under price_cents, the same key read looks for, so a
          // written price is recognised when read back.
          jsonWriter.name("price_cents");
      priceAdapter.write(jsonWriter, object.price());
          jsonWriter.endObject();
    }
        
@Override
    public final Product read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Working copies of the defaults: each key found overwrites its copy, so a key that never
      // appears keeps the configured fallback, and reading never changes the adapter's own fields.
      String defaultName = this.defaultName;
      String defaultDescription = this.defaultDescription;
      String defaultDescriptionLong = this.defaultDescriptionLong;
      long defaultPrice = this.defaultPrice;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
                      case "name": {
            defaultName = nameAdapter.read(jsonReader);
            break;
          }
          case "description": {
            defaultDescription = descriptionAdapter.read(jsonReader);
            break;
          }
          case "description_long": {
            defaultDescriptionLong = descriptionLongAdapter.read(jsonReader);
            break;
          }
          case "price_cents": {
            // The Long result is unboxed into a long, so an adapter returning null here throws
            // NullPointerException instead of keeping the default.
            defaultPrice = priceAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed with skipValue so the reader moves on to the next name; for
          // {"name":"A","price_cents":250,"tag":1} the result has name A, price 250 and null
          // descriptions.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Product(defaultName, defaultDescription, defaultDescriptionLong, defaultPrice);
    }
      }
  }
