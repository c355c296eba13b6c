/*
 * Serializes APIError to and from JSON with Gson, as an object with the keys error and errors. The
 * string and nested ErrorRestrictions values use adapters fetched from the Gson instance given to
 * the constructor. Reading starts each field from a default, which is null unless a chained setter
 * changed it, and overwrites the field only when its key is present.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_APIError extends $$AutoValue_APIError {

  $AutoValue_APIError(
      String error,
      ErrorRestrictions errors) {
    super(error, errors);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<APIError> {
    private final TypeAdapter<String> errorAdapter;
    private final TypeAdapter<ErrorRestrictions> errorsAdapter;
    /**
     * Defaults are adapter state shared by every later read; they are not reset between reads.
     */
    private String defaultError = null;
    private ErrorRestrictions defaultErrors = null;

    public GsonTypeAdapter(Gson gson) {
      this.errorAdapter = gson.getAdapter(String.class);
      this.errorsAdapter = gson.getAdapter(ErrorRestrictions.class);
    }

    public GsonTypeAdapter setDefaultError(String defaultError) {
      this.defaultError = defaultError;
      return this;
    }

    public GsonTypeAdapter setDefaultErrors(ErrorRestrictions defaultErrors) {
      this.defaultErrors = defaultErrors;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, APIError object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("error");
      errorAdapter.write(jsonWriter, object.error());
      jsonWriter.name("errors");
      errorsAdapter.write(jsonWriter, object.errors());
      jsonWriter.endObject();
    }

    @Override
    public APIError read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and yields a null APIError rather than an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String error = this.defaultError;
      ErrorRestrictions errors = this.defaultErrors;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key repeated in the input keeps its last value, because each occurrence overwrites the
        // local variable.
        switch (_name) {
          case "error": {
            error = errorAdapter.read(jsonReader);
            break;
          }
          case "errors": {
            errors = errorsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped; for {"error":"x","code":5}, error becomes "x" and errors
            // keeps its default.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_APIError(error, errors);
    }
  }

}
