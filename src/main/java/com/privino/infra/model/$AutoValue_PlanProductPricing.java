/*
 * Converts a pricing wrapper that holds one list of per-staff prices to and from a JSON object
 * with the single key "staff_pricing". Each list element is converted by whatever adapter the Gson
 * instance supplies for PlanProductStaffPricing, and unknown keys are skipped when reading.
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

abstract class $AutoValue_PlanProductPricing extends $$AutoValue_PlanProductPricing {

  $AutoValue_PlanProductPricing(
      final ArrayList<PlanProductStaffPricing> staffPricings) {
    super(staffPricings);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlanProductPricing> {
    private ArrayList<PlanProductStaffPricing> defaultStaffPricings = null;

    private final TypeAdapter<ArrayList<PlanProductStaffPricing>> staffPricingsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The TypeToken keeps the element type, so each array entry is read as a
      // PlanProductStaffPricing rather than an untyped map.
      this.staffPricingsAdapter = gson.getAdapter(new TypeToken<ArrayList<PlanProductStaffPricing>>() {});
    }

    @Override
    @SuppressWarnings({"unchecked" })
    public final void write(JsonWriter jsonWriter, PlanProductPricing object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is singular while the property name is plural. The "staff_pricing" case in read
      // must use exactly this string, or the list will never be read back.
      jsonWriter.name("staff_pricing");
      staffPricingsAdapter.write(jsonWriter, object.staffPricings());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings({"unchecked","null"})
    public final PlanProductPricing read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
        jsonReader.beginObject();
        // If "staff_pricing" is absent, the result keeps the default, which is null unless
        // setDefaultStaffPricings was called. {"staff_pricing": []} gives an empty list instead.
        ArrayList<PlanProductStaffPricing> staffPricings = this.defaultStaffPricings;
        while (jsonReader.hasNext()) {
          switch (jsonReader.nextName()) {
            case "staff_pricing": {
              staffPricings = staffPricingsAdapter.read(jsonReader);
              break;
            }
            default: {
              // An unknown key's value is skipped whole so the reader stays on the next name.
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new AutoValue_PlanProductPricing(staffPricings);
    }

    public final GsonTypeAdapter setDefaultStaffPricings(ArrayList<PlanProductStaffPricing> defaultStaffPricings) {
      this.defaultStaffPricings = defaultStaffPricings;
      return this;
    }

  }

}
