/*
 * Converts InvoiceItem values to and from JSON objects through Gson. Each item carries an id, a
 * name, a description, a nested InvoiceItemDetail, an amount in cents and a list of
 * InvoiceItemAdjustment. The nested and list fields are delegated to the adapters Gson supplies
 * for those types, and the list adapter is resolved through a TypeToken to keep its element type.
 * Read starts each field at a settable fallback, overwrites it from matching keys, skips others
 * and builds an AutoValue_InvoiceItem.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_InvoiceItem extends $$AutoValue_InvoiceItem {
  $AutoValue_InvoiceItem(
      long id,
      String name,
      String description,
      InvoiceItemDetail detail,
      long amountCents,
      List<InvoiceItemAdjustment> adjustments) {
    super(id, name, description, detail, amountCents, adjustments);
  }

  /**
   * Unlike the int totals in Invoice, amountCents here is a long and goes through a Long adapter.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<InvoiceItem> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<InvoiceItemDetail> detailAdapter;
    private final TypeAdapter<Long> amountCentsAdapter;
    private final TypeAdapter<List<InvoiceItemAdjustment>> adjustmentsAdapter;
    /**
     * Fallbacks are zero for id and amountCents, null for name, description and detail, and an
     * immutable empty list for adjustments. An item read without adjustments therefore gets an
     * empty list, unless a setter supplied null.
     */
    private long defaultId = 0;
    private String defaultName = null;
    private String defaultDescription = null;
    private InvoiceItemDetail defaultDetail = null;
    private long defaultAmountCents = 0L;
    private List<InvoiceItemAdjustment> defaultAdjustments = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.detailAdapter = gson.getAdapter(InvoiceItemDetail.class);
      this.amountCentsAdapter = gson.getAdapter(Long.class);
      this.adjustmentsAdapter = gson.getAdapter(new TypeToken<List<InvoiceItemAdjustment>>() { });
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    /**
     * The detail fallback and the adjustments fallback below are kept by reference, so every item
     * read without that key shares the same object.
     */
    public GsonTypeAdapter setDefaultDetail(InvoiceItemDetail defaultDetail) {
      this.defaultDetail = defaultDetail;
      return this;
    }

    public GsonTypeAdapter setDefaultAmountCents(long defaultAmountCents) {
      this.defaultAmountCents = defaultAmountCents;
      return this;
    }

    public GsonTypeAdapter setDefaultAdjustments(List<InvoiceItemAdjustment> defaultAdjustments) {
      this.defaultAdjustments = defaultAdjustments;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, InvoiceItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in the order id, name, description, detail, amount_cents, adjustments;
      // read accepts them in any order.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("detail");
      detailAdapter.write(jsonWriter, object.detail());
      jsonWriter.name("amount_cents");
      amountCentsAdapter.write(jsonWriter, object.amountCents());
      jsonWriter.name("adjustments");
      adjustmentsAdapter.write(jsonWriter, object.adjustments());
      jsonWriter.endObject();
    }

    @Override
    public InvoiceItem read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For {"id":3,"amount_cents":250} with no setters called, the result has id 3, amountCents
      // 250, null name, description and detail, and an empty adjustments list.
      long id = defaultId;
      String name = defaultName;
      String description = defaultDescription;
      InvoiceItemDetail detail = defaultDetail;
      long amountCents = defaultAmountCents;
      List<InvoiceItemAdjustment> adjustments = defaultAdjustments;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "detail": {
            detail = detailAdapter.read(jsonReader);
            break;
          }
          case "amount_cents": {
            // A null from the Long adapter, for id or amount_cents, throws NullPointerException
            // when it is unboxed into the long local.
            amountCents = amountCentsAdapter.read(jsonReader);
            break;
          }
          case "adjustments": {
            adjustments = adjustmentsAdapter.read(jsonReader);
            break;
          }
          // The value of any other key is skipped whole; repeated keys keep the last value read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_InvoiceItem(
          id,
          name,
          description,
          detail,
          amountCents,
          adjustments);
    }
  }
}
