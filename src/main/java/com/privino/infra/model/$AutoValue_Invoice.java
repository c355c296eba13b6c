/*
 * Converts Invoice values (an id, two cent amounts and a list of InvoiceItem) to and from JSON
 * objects through Gson. The nested GsonTypeAdapter obtains a list adapter from a TypeToken so Gson
 * knows the element type, and that list adapter handles each element with the adapter Gson has for
 * InvoiceItem. Read begins from fallbacks, replaces the fields whose keys appear and builds an
 * AutoValue_Invoice.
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

abstract class $AutoValue_Invoice extends $$AutoValue_Invoice {
  $AutoValue_Invoice(
      long id,
      int totalCents,
      int outstandingAmountCents,
      List<InvoiceItem> invoiceItems) {
    super(id, totalCents, outstandingAmountCents, invoiceItems);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Invoice> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> totalCentsAdapter;
    private final TypeAdapter<Integer> outstandingAmountCentsAdapter;
    private final TypeAdapter<List<InvoiceItem>> invoiceItemsAdapter;
    /**
     * Fallbacks are zero for the id and both amounts, and an immutable empty list for
     * invoice_items, so an invoice read without that key gets an empty list rather than null.
     */
    private long defaultId = 0;
    private int defaultTotalCents = 0;
    private int defaultOutstandingAmountCents = 0;
    private List<InvoiceItem> defaultInvoiceItems = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.totalCentsAdapter = gson.getAdapter(Integer.class);
      this.outstandingAmountCentsAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the generic List<InvoiceItem> type that a plain
      // class literal would lose.
      this.invoiceItemsAdapter = gson.getAdapter(new TypeToken<List<InvoiceItem>>() { });
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultTotalCents(int defaultTotalCents) {
      this.defaultTotalCents = defaultTotalCents;
      return this;
    }

    public GsonTypeAdapter setDefaultOutstandingAmountCents(int defaultOutstandingAmountCents) {
      this.defaultOutstandingAmountCents = defaultOutstandingAmountCents;
      return this;
    }

    /**
     * The list is stored by reference and placed as is in every invoice read without
     * invoice_items, so all those invoices share it.
     */
    public GsonTypeAdapter setDefaultInvoiceItems(List<InvoiceItem> defaultInvoiceItems) {
      this.defaultInvoiceItems = defaultInvoiceItems;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Invoice object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("total_cents");
      totalCentsAdapter.write(jsonWriter, object.totalCents());
      jsonWriter.name("outstanding_amount_cents");
      outstandingAmountCentsAdapter.write(jsonWriter, object.outstandingAmountCents());
      // The amounts are written under total_cents and outstanding_amount_cents as given, with no
      // unit conversion.
      jsonWriter.name("invoice_items");
      invoiceItemsAdapter.write(jsonWriter, object.invoiceItems());
      jsonWriter.endObject();
    }

    @Override
    public Invoice read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      int totalCents = defaultTotalCents;
      int outstandingAmountCents = defaultOutstandingAmountCents;
      List<InvoiceItem> invoiceItems = defaultInvoiceItems;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "total_cents": {
            // The Integer from the adapter is unboxed into an int, so a null returned by it throws
            // NullPointerException; the same holds for id and outstanding_amount_cents.
            totalCents = totalCentsAdapter.read(jsonReader);
            break;
          }
          case "outstanding_amount_cents": {
            outstandingAmountCents = outstandingAmountCentsAdapter.read(jsonReader);
            break;
          }
          case "invoice_items": {
            invoiceItems = invoiceItemsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Invoice(
          id,
          totalCents,
          outstandingAmountCents,
          invoiceItems);
    }
  }
}
