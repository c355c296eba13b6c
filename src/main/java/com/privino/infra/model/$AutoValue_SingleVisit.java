/*
 * Converts SingleVisit values to and from JSON objects that hold a plan product id and a base
 * price. The nested GsonTypeAdapter writes the price under the key price, but read accepts it
 * under total, base_price or price. It converts the nested InvoiceTotal with whatever adapter Gson
 * supplies and builds the result through the AutoValue_SingleVisit constructor.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SingleVisit extends $$AutoValue_SingleVisit {
   $AutoValue_SingleVisit(long planProductId, InvoiceTotal basePrice) {
        super(planProductId, basePrice);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SingleVisit> {
                  private final TypeAdapter<Long> planProductIdAdapter;
                                                            private final TypeAdapter<InvoiceTotal> basePriceAdapter;
                                                                                                                               /**
                                                                                                                                * Fallbacks for absent keys: a missing
                                                                                                                                * plan_product_id reads as 0 and a missing price as
                                                                                                                                * null.
                                                                                                                                */
                                                                                                                               private long defaultPlanProductId = 0L;
                                                                                                                                                                               private InvoiceTotal defaultBasePrice = null;
                                                                                                                                                                                                                             public GsonTypeAdapter(Gson gson) {
        this.planProductIdAdapter = gson.getAdapter(Long.class);
       this.basePriceAdapter = gson.getAdapter(InvoiceTotal.class); 
      }

        public final GsonTypeAdapter setDefaultPlanProductId(long defaultPlanProductId) {
        this.defaultPlanProductId = defaultPlanProductId;
        return this;
      }
              
        public final GsonTypeAdapter setDefaultBasePrice(InvoiceTotal defaultBasePrice) {
        this.defaultBasePrice = defaultBasePrice;
        return this;
      }
                      
        @Override
    public final void write(JsonWriter jsonWriter, SingleVisit object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("plan_product_id");
      planProductIdAdapter.write(jsonWriter, object.planProductId());
          // Only the key price is written, and it is one of the keys read accepts, so written
          // output goes back through the same case when read.
          jsonWriter.name("price");
      basePriceAdapter.write(jsonWriter, object.basePrice());
          jsonWriter.endObject();
    }
        
@Override
    public final SingleVisit read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long defaultPlanProductId = this.defaultPlanProductId;
      InvoiceTotal defaultBasePrice = this.defaultBasePrice;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
                      case "plan_product_id": {
            // Unboxed into a long, so a null from the Long adapter throws NullPointerException.
            defaultPlanProductId = planProductIdAdapter.read(jsonReader);
            break;
          }
          // the base price is accepted under any of these keys
          case "total":
          case "base_price":
          case "price": {
            // If more than one of the three keys is present, the last one in the JSON wins; for
            // {"total":{...},"price":{...}} the price object is kept.
            defaultBasePrice = basePriceAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped together with its value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SingleVisit(defaultPlanProductId, defaultBasePrice);
    }
      }
  }
