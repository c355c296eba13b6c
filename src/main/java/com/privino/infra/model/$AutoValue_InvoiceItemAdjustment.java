/*
 * Maps InvoiceItemAdjustment values to and from JSON objects keyed id, type, name, amount_cents
 * and percent. GsonTypeAdapter fetches one adapter per field from the Gson instance when it is
 * constructed. write streams the fields in that fixed key order. read seeds each field from a
 * per-adapter default, overwrites it for every key it finds, then builds an
 * AutoValue_InvoiceItemAdjustment. The setDefault methods change those seeds for all later reads
 * on the same adapter.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_InvoiceItemAdjustment extends $$AutoValue_InvoiceItemAdjustment {
  /**
   * Hands the five values to the superclass constructor in the order id, type, name, amountCents,
   * percent.
   */
  $AutoValue_InvoiceItemAdjustment(
      long id,
      String type,
      String name,
      int amountCents,
      Float percent) {
    super(id, type, name, amountCents, percent);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InvoiceItemAdjustment> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> amountCentsAdapter;
    private final TypeAdapter<Float> percentAdapter;
    /**
     * These are the values read keeps for absent keys: with the initial ones, a missing
     * amount_cents gives 0 and a missing percent stays null.
     */
    private long defaultId = 0L;
    private String defaultType = null;
    private String defaultName = null;
    private int defaultAmountCents = 0;
    private Float defaultPercent = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.amountCentsAdapter = gson.getAdapter(Integer.class);
      this.percentAdapter = gson.getAdapter(Float.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, InvoiceItemAdjustment object) throws IOException {
      // A null adjustment is written as a JSON null, the same token that read turns back into
      // null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      idAdapter.write(writer, object.id());
      writer.name("type");
      typeAdapter.write(writer, object.type());
      writer.name("name");
      nameAdapter.write(writer, object.name());
      writer.name("amount_cents");
      amountCentsAdapter.write(writer, object.amountCents());
      writer.name("percent");
      percentAdapter.write(writer, object.percent());
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InvoiceItemAdjustment read(JsonReader reader) throws IOException {
      JsonToken nextToken = reader.peek();
      if (nextToken == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      long id = defaultId;
      String type = defaultType;
      String name = defaultName;
      int amountCents = defaultAmountCents;
      Float percent = defaultPercent;
      while (reader.hasNext()) {
        // A repeated key overwrites the earlier value. Example: {"id":7,"amount_cents":-250,"x":1}
        // yields id 7 and amountCents -250, leaves type, name and percent at their defaults, and
        // skips x.
        switch (reader.nextName()) {
          case "id": {
            // id is a primitive, so longValue() unwraps the boxed result; if the Long adapter
            // returns null for a JSON null, this throws NullPointerException.
            id = idAdapter.read(reader).longValue();
            continue;
          }
          case "type": {
            type = typeAdapter.read(reader);
            continue;
          }
          case "name": {
            name = nameAdapter.read(reader);
            continue;
          }
          case "amount_cents": {
            amountCents = amountCentsAdapter.read(reader).intValue();
            continue;
          }
          case "percent": {
            percent = percentAdapter.read(reader);
            continue;
          }
          default: {
            // Skips the whole value of an unknown key, nested ones included, so the reader stays
            // on the next name; leaving the switch just continues the loop.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_InvoiceItemAdjustment(
          id,
              type,
              name,
              amountCents,
              percent);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultAmountCents(int defaultAmountCents) {
      this.defaultAmountCents = defaultAmountCents;
      return this;
    }

    public GsonTypeAdapter setDefaultPercent(Float defaultPercent) {
      this.defaultPercent = defaultPercent;
      return this;
    }

  }

}
