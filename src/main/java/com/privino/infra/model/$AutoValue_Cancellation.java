/*
 * Converts Cancellation values (a free-cancellation window in hours, a note and a fee) to and from
 * JSON objects. The abstract class passes the three properties to its superclass. The nested
 * adapter writes them under fixed snake_case keys, and sends the fee to Gson's adapter for Fee,
 * which handles its nested structure. Read begins from per-adapter defaults that setters can
 * change, so keys missing from the input keep those defaults.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Cancellation extends $$AutoValue_Cancellation {

  $AutoValue_Cancellation(
      int freeCancellationWindowHours,
      String cancellationNote,
      Fee fee) {
    super(freeCancellationWindowHours, cancellationNote, fee);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Cancellation> {

    private final TypeAdapter<Integer> freeCancellationWindowHoursAdapter;
    private final TypeAdapter<String> cancellationNoteAdapter;
    private final TypeAdapter<Fee> feeAdapter;
    /**
     * A missing window key reads as 0 hours unless a different default is set. The note and fee
     * default to null.
     */
    private int defaultFreeCancellationWindowHours = 0;
    private String defaultCancellationNote = null;
    private Fee defaultFee = null;

    public GsonTypeAdapter(Gson gson) {
      this.freeCancellationWindowHoursAdapter = gson.getAdapter(Integer.class);
      this.cancellationNoteAdapter = gson.getAdapter(String.class);
      this.feeAdapter = gson.getAdapter(Fee.class);
    }

    /**
     * The setter takes a primitive int, so a null default for the window cannot be set.
     */
    public final GsonTypeAdapter setDefaultFreeCancellationWindowHours(int defaultFreeCancellationWindowHours) {
      this.defaultFreeCancellationWindowHours = defaultFreeCancellationWindowHours;
      return this;
    }

    public final GsonTypeAdapter setDefaultCancellationNote(String defaultCancellationNote) {
      this.defaultCancellationNote = defaultCancellationNote;
      return this;
    }

    public final GsonTypeAdapter setDefaultFee(Fee defaultFee) {
      this.defaultFee = defaultFee;
      return this;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Cancellation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key adds "in_" compared with the property name, and read matches this exact
      // string, so the two must change together.
      jsonWriter.name("free_cancellation_window_in_hours");
      freeCancellationWindowHoursAdapter.write(jsonWriter, object.freeCancellationWindowHours());
      jsonWriter.name("cancellation_note");
      cancellationNoteAdapter.write(jsonWriter, object.cancellationNote());
      jsonWriter.name("fee");
      // The fee is written through the Fee adapter, so its JSON shape is whatever that adapter
      // produces.
      feeAdapter.write(jsonWriter, object.fee());
      jsonWriter.endObject();
    }

    @Override
    public final Cancellation read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, with no setters called, {"cancellation_note":"n"} reads as window 0, note "n"
      // and fee null.
      int freeCancellationWindowHours = defaultFreeCancellationWindowHours;
      String cancellationNote = defaultCancellationNote;
      Fee fee = defaultFee;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        switch (jsonName) {
          case "free_cancellation_window_in_hours":
            // The Integer from the delegate is unboxed into the int local.
            freeCancellationWindowHours = freeCancellationWindowHoursAdapter.read(jsonReader);
            break;
          case "cancellation_note":
            cancellationNote = cancellationNoteAdapter.read(jsonReader);
            break;
          case "fee":
            // The Fee adapter consumes the entire nested value, so the loop resumes at the next
            // key.
            fee = feeAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys and their values are skipped so they do not stop the parse.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return
          new AutoValue_Cancellation(
              freeCancellationWindowHours, cancellationNote, fee);
    }
  }
}
