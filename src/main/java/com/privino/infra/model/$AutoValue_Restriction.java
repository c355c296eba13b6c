/*
 * Converts Restriction values to and from JSON objects with the keys code and description. The
 * nested GsonTypeAdapter fetches a String adapter per property from Gson and writes both keys in
 * order. On read it starts from the configurable defaults, overwrites them with whatever keys
 * appear and builds the result through the AutoValue_Restriction constructor.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Restriction extends $$AutoValue_Restriction {
   $AutoValue_Restriction(String code, String description) {
        super(code, description);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Restriction> {
                  private final TypeAdapter<String> codeAdapter;
                                                            private final TypeAdapter<String> descriptionAdapter;
                                                                                                                 /**
                                                                                                                  * Both fallbacks start as null, so a JSON object
                                                                                                                  * with neither key, such as {}, reads as a
                                                                                                                  * Restriction with null code and null description.
                                                                                                                  */
                                                                                                                 private String defaultCode = null;
                                                                                                                                                   private String defaultDescription = null;
                                                                                                                                                                                         public GsonTypeAdapter(Gson gson) {
        this.codeAdapter = gson.getAdapter(String.class);
        this.descriptionAdapter = gson.getAdapter(String.class);
      }

        public final GsonTypeAdapter setDefaultCode(String defaultCode) {
        this.defaultCode = defaultCode;
        return this;
      }
              
        /**
         * Like setDefaultCode, this changes only reads that begin after the call, and it returns
         * this same adapter instance.
         */
        public final GsonTypeAdapter setDefaultDescription(String defaultDescription) {
        this.defaultDescription = defaultDescription;
        return this;
      }
                      
        @Override
    public final void write(JsonWriter jsonWriter, Restriction object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      codeAdapter.write(jsonWriter, object.code());
          jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
          jsonWriter.endObject();
    }
        
@Override
    public final Restriction read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      // A JSON null at the top level is consumed and mapped to a null Restriction rather than an
      // object.
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultCode = this.defaultCode;
      String defaultDescription = this.defaultDescription;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // If a key appears twice, the later value wins, because each case just overwrites the
        // local copy.
        switch (_name) {
                      case "code": {
            defaultCode = codeAdapter.read(jsonReader);
            break;
          }
          case "description": {
            defaultDescription = descriptionAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than code and description are skipped whole, including any nested objects
            // or arrays.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Restriction(defaultCode, defaultDescription);
    }
      }
  }
