/*
 * Converts one staff member's price entry, a long staff member id plus a Fee, to and from a JSON
 * object with the keys "staff_member_id" and "price". Reading starts from the adapter's defaults,
 * overwrites them with the keys present, and skips the rest.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PlanProductStaffPricing extends $$AutoValue_PlanProductStaffPricing {

  $AutoValue_PlanProductStaffPricing(
      final long staffMemberId,
      final Fee price) {
    super(staffMemberId, price);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlanProductStaffPricing> {
    /**
     * An entry without "staff_member_id" reads as 0 unless setDefaultStaffMemberId changed this
     * value before the read.
     */
    private long defaultStaffMemberId = 0L;

    private Fee defaultPrice = null;

    private final TypeAdapter<Long> staffMemberIdAdapter;
    private final TypeAdapter<Fee> priceAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.staffMemberIdAdapter = gson.getAdapter(Long.class);
      // How a Fee is written and read is left entirely to the adapter that this Gson instance
      // returns for Fee.
      this.priceAdapter = gson.getAdapter(Fee.class);
    }

    @Override
    @SuppressWarnings({"unchecked" })
    public final void write(JsonWriter jsonWriter, PlanProductStaffPricing object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("staff_member_id");
      staffMemberIdAdapter.write(jsonWriter, object.staffMemberId());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings({"unchecked","null"})
    public final PlanProductStaffPricing read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
        jsonReader.beginObject();
        // For example, {"staff_member_id": 12, "price": {...}} gives 12 and the Fee read by
        // priceAdapter. {"price": null} gives staffMemberId 0 and a null price.
        long staffMemberId = this.defaultStaffMemberId;
        Fee price = this.defaultPrice;
        while (jsonReader.hasNext()) {
          switch (jsonReader.nextName()) {
            case "staff_member_id": {
              // A JSON null here makes the Long adapter return null, and unboxing it into the long
              // throws NullPointerException.
              staffMemberId = staffMemberIdAdapter.read(jsonReader);
              break;
            }
            case "price": {
              price = priceAdapter.read(jsonReader);
              break;
            }
            default: {
              // An unknown key's value is skipped whole, including any nested structure.
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        return new AutoValue_PlanProductStaffPricing(staffMemberId, price);
    }

    public final GsonTypeAdapter setDefaultStaffMemberId(long defaultStaffMemberId) {
      this.defaultStaffMemberId = defaultStaffMemberId;
      return this;
    }

    public final GsonTypeAdapter setDefaultPrice(Fee defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

  }

}
