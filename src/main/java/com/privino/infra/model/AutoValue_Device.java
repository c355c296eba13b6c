/*
 * Holds a device identified by a long id and supplies a Gson TypeAdapter that writes it as a JSON
 * object with a single id key and reads it back. Reading accepts a JSON null, ignores unknown
 * keys, and tolerates a missing id. A missing id falls back to defaultId, which is 0 unless
 * setDefaultId is called before reading.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Device extends $AutoValue_Device {

    AutoValue_Device(
            long id) {
        super(id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Device> {
        private final TypeAdapter<Long> idAdapter;
        private long defaultId = 0L;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
        }

        /**
         * Returns this so it can be chained after construction, e.g. new
         * GsonTypeAdapter(gson).setDefaultId(-1).
         */
        public GsonTypeAdapter setDefaultId(long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Device object) throws IOException {
            // A null Device is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.endObject();
        }

        @Override
        public Device read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Seeded with the default, so an input of {} yields a Device with id 0 under default
            // settings.
            long id = this.defaultId;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Keys other than id are skipped, so extra fields in the JSON do not break
                        // parsing.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Device(id);
        }

    }
}
