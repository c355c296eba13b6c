/*
 * Maps InvoicePayment values to and from JSON objects keyed id, state, error_message and
 * amount_cents. GsonTypeAdapter resolves one adapter per field from the Gson instance at
 * construction. write emits the four keys in a fixed order. read seeds each field from a
 * per-adapter default, overwrites it for each matching key, ignores other keys and builds an
 * AutoValue_InvoicePayment.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_InvoicePayment extends $$AutoValue_InvoicePayment {
  $AutoValue_InvoicePayment(
      long id,
      String state,
      String errorMessage,
      long amountCents) {
    super(id, state, errorMessage, amountCents);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InvoicePayment> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> stateAdapter;
    private final TypeAdapter<String> errorMessageAdapter;
    /**
     * amount_cents is read through a Long adapter and kept as a long, so values beyond the int
     * range are held without narrowing.
     */
    private final TypeAdapter<Long> amountCentsAdapter;
    private long defaultId = 0L;
    private String defaultState = null;
    /**
     * state and error_message default to null, so a payload without error_message reads back with
     * a null message.
     */
    private String defaultErrorMessage = null;
    private long defaultAmountCents = 0L;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.stateAdapter = gson.getAdapter(String.class);
      this.errorMessageAdapter = gson.getAdapter(String.class);
      this.amountCentsAdapter = gson.getAdapter(Long.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter writer, InvoicePayment object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("id");
      idAdapter.write(writer, object.id());
      writer.name("state");
      stateAdapter.write(writer, object.state());
      writer.name("error_message");
      // A null message is passed to the String adapter, which writes a JSON null; whether the key
      // survives depends on the writer's serializeNulls setting.
      errorMessageAdapter.write(writer, object.errorMessage());
      writer.name("amount_cents");
      amountCentsAdapter.write(writer, object.amountCents());
      writer.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InvoicePayment read(JsonReader reader) throws IOException {
      JsonToken nextToken = reader.peek();
      if (nextToken == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      long id = defaultId;
      String state = defaultState;
      String errorMessage = defaultErrorMessage;
      long amountCents = defaultAmountCents;
      // Example: {"id":3,"state":"failed","amount_cents":1999} gives id 3, state failed,
      // amountCents 1999 and the default error message; a repeated key keeps its last value.
      while (reader.hasNext()) {
        switch (reader.nextName()) {
          case "id": {
            id = idAdapter.read(reader).longValue();
            continue;
          }
          case "state": {
            state = stateAdapter.read(reader);
            continue;
          }
          case "error_message": {
            errorMessage = errorMessageAdapter.read(reader);
            continue;
          }
          case "amount_cents": {
            // Unboxes to the primitive; a null from the Long adapter for a JSON null would throw
            // NullPointerException here.
            amountCents = amountCentsAdapter.read(reader).longValue();
            continue;
          }
          default: {
            // Skips an unrecognized key's value, nested or not, keeping the reader positioned on
            // the next name.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_InvoicePayment(
          id,
              state,
              errorMessage,
              amountCents);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultState(String defaultState) {
      this.defaultState = defaultState;
      return this;
    }

    public GsonTypeAdapter setDefaultErrorMessage(String defaultErrorMessage) {
      this.defaultErrorMessage = defaultErrorMessage;
      return this;
    }

    public GsonTypeAdapter setDefaultAmountCents(long defaultAmountCents) {
      this.defaultAmountCents = defaultAmountCents;
      return this;
    }

  }

}
