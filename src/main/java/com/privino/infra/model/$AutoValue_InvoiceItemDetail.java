/*
 * Maps InvoiceItemDetail values to and from JSON objects keyed id, count_description and
 * extended_description, the last being a JSON array of strings. GsonTypeAdapter takes its field
 * adapters from the Gson instance once. write emits the three keys in order. read starts from
 * per-adapter defaults, replaces each one whose key appears, skips other keys and builds an
 * AutoValue_InvoiceItemDetail.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_InvoiceItemDetail extends $$AutoValue_InvoiceItemDetail {
  $AutoValue_InvoiceItemDetail(
      long id,
      String countDescription,
      List<String> extendedDescription) {
    super(id, countDescription, extendedDescription);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InvoiceItemDetail> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> countDescriptionAdapter;
    private final TypeAdapter<List<String>> extendedDescriptionAdapter;
    private long defaultId = 0L;
    private String defaultCountDescription = null;
    /**
     * With this default a missing extended_description stays null rather than becoming an empty
     * list; a list given to setDefaultExtendedDescription is passed by the same reference to every
     * object read builds without that key.
     */
    private List<String> defaultExtendedDescription = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.countDescriptionAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the List<String> element type, which a class
      // literal cannot express, so Gson supplies an adapter for a list of strings.
      this.extendedDescriptionAdapter = gson.getAdapter(new TypeToken<List<String>>() {
});
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, InvoiceItemDetail object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      idAdapter.write(writer, object.id());
      writer.name("count_description");
      countDescriptionAdapter.write(writer, object.countDescription());
      writer.name("extended_description");
      extendedDescriptionAdapter.write(writer, object.extendedDescription());
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InvoiceItemDetail read(JsonReader reader) throws IOException {
      JsonToken nextToken = reader.peek();
      if (nextToken == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      long id = defaultId;
      String countDescription = defaultCountDescription;
      List<String> extendedDescription = defaultExtendedDescription;
      // Keys may come in any order, and a duplicate overwrites the earlier value. Example:
      // {"count_description":"2 x","id":5} yields id 5, that description and the default extended
      // description.
      while (reader.hasNext()) {
        switch (reader.nextName()) {
          case "id": {
            // A JSON null for id cannot fill the primitive: if the Long adapter returns null,
            // longValue() throws NullPointerException.
            id = idAdapter.read(reader).longValue();
            continue;
          }
          case "count_description": {
            countDescription = countDescriptionAdapter.read(reader);
            continue;
          }
          case "extended_description": {
            extendedDescription = extendedDescriptionAdapter.read(reader);
            continue;
          }
          default: {
            // An unknown key has its value, however nested, consumed so that the next nextName
            // lines up.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_InvoiceItemDetail(
          id,
              countDescription,
              extendedDescription);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultCountDescription(String defaultCountDescription) {
      this.defaultCountDescription = defaultCountDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultExtendedDescription(List<String> defaultExtendedDescription) {
      this.defaultExtendedDescription = defaultExtendedDescription;
      return this;
    }

  }

}
