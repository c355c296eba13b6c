/*
 * Converts AuthToken to and from a JSON object with the string keys access_token and token_type.
 * Both fields use String adapters from the supplied Gson. Reading seeds each field from a default,
 * null unless setDefaultAccessToken or setDefaultTokenType was called, and overwrites it when its
 * key appears.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_AuthToken extends $$AutoValue_AuthToken {

  $AutoValue_AuthToken(
      String accessToken,
      String tokenType) {
    super(accessToken, tokenType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AuthToken> {
    private final TypeAdapter<String> accessTokenAdapter;
    private final TypeAdapter<String> tokenTypeAdapter;
    private String defaultAccessToken = null;
    /**
     * Defaults persist on the adapter and apply to every later read.
     */
    private String defaultTokenType = null;

    public GsonTypeAdapter(Gson gson) {
      this.accessTokenAdapter = gson.getAdapter(String.class);
      this.tokenTypeAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultAccessToken(String defaultAccessToken) {
      this.defaultAccessToken = defaultAccessToken;
      return this;
    }

    public GsonTypeAdapter setDefaultTokenType(String defaultTokenType) {
      this.defaultTokenType = defaultTokenType;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AuthToken object) throws IOException {
      // A null token is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("access_token");
      accessTokenAdapter.write(jsonWriter, object.accessToken());
      jsonWriter.name("token_type");
      tokenTypeAdapter.write(jsonWriter, object.tokenType());
      jsonWriter.endObject();
    }

    @Override
    public AuthToken read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and yields a null AuthToken.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accessToken = this.defaultAccessToken;
      String tokenType = this.defaultTokenType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"token_type":"bearer"} gives tokenType "bearer" and leaves accessToken at its
        // default; a repeated key keeps its last value.
        switch (_name) {
          case "access_token": {
            accessToken = accessTokenAdapter.read(jsonReader);
            break;
          }
          case "token_type": {
            tokenType = tokenTypeAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields in the input do not fail the read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_AuthToken(accessToken, tokenType);
    }
  }

}
