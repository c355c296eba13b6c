/*
 * Maps InvoiceNext values to and from JSON with the keys id, invoice_date and a nested total
 * object. Dates and totals go through the Date and InvoiceTotal adapters the Gson instance
 * supplies, so their JSON shape comes from those adapters. write always names the total price,
 * while read accepts it under total, base_price or price, so written output read back lands in the
 * same field.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_InvoiceNext extends $$AutoValue_InvoiceNext {
  $AutoValue_InvoiceNext(
      long id,
      Date invoiceDate,
      InvoiceTotal invoiceTotal) {
    super(id, invoiceDate, invoiceTotal);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InvoiceNext> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Date> invoiceDateAdapter;
    private final TypeAdapter<InvoiceTotal> invoiceTotalAdapter;
    private long defaultId = 0L;
    private Date defaultInvoiceDate = null;
    /**
     * If the total is missing under all three names, invoiceTotal keeps this default, which is
     * null unless setDefaultInvoiceTotal changed it.
     */
    private InvoiceTotal defaultInvoiceTotal = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.invoiceDateAdapter = gson.getAdapter(Date.class);
      this.invoiceTotalAdapter = gson.getAdapter(InvoiceTotal.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, InvoiceNext object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      idAdapter.write(writer, object.id());
      writer.name("invoice_date");
      invoiceDateAdapter.write(writer, object.invoiceDate());
      // The total is written only as price, whichever of the three names read took it from.
      writer.name("price");
      invoiceTotalAdapter.write(writer, object.invoiceTotal());
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InvoiceNext read(JsonReader reader) throws IOException {
      JsonToken nextToken = reader.peek();
      if (nextToken == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      long id = defaultId;
      Date invoiceDate = defaultInvoiceDate;
      InvoiceTotal invoiceTotal = defaultInvoiceTotal;
      while (reader.hasNext()) {
        switch (reader.nextName()) {
          case "id": {
            // longValue() on a null result, which the Long adapter may give for a JSON null id,
            // throws NullPointerException.
            id = idAdapter.read(reader).longValue();
            continue;
          }
          case "invoice_date": {
            invoiceDate = invoiceDateAdapter.read(reader);
            continue;
          }
          // The three names share one field, so when several appear the last one in the input
          // wins: {"total":A,"price":B} keeps B.
          case "total":
          case "base_price":
          case "price": {
            invoiceTotal = invoiceTotalAdapter.read(reader);
            continue;
          }
          default: {
            // Consumes an unknown key's value so reading continues at the next name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_InvoiceNext(
          id,
              invoiceDate,
              invoiceTotal);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultInvoiceDate(Date defaultInvoiceDate) {
      this.defaultInvoiceDate = defaultInvoiceDate;
      return this;
    }

    public GsonTypeAdapter setDefaultInvoiceTotal(InvoiceTotal defaultInvoiceTotal) {
      this.defaultInvoiceTotal = defaultInvoiceTotal;
      return this;
    }

  }

}
