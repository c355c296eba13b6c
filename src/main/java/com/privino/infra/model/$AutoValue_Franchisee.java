/*
 * Converts Franchisee values to and from JSON objects through Gson, using the keys id, name,
 * subdomain, is_franchise and client_app. The abstract class forwards its five values to its
 * superclass. The nested GsonTypeAdapter resolves one Gson adapter per field at construction and
 * writes the fields in a fixed order. On read it starts each field at a settable fallback,
 * overwrites it from matching keys, skips the rest and builds an AutoValue_Franchisee.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Franchisee extends $$AutoValue_Franchisee {
  $AutoValue_Franchisee(
      long id,
      String name,
      String subdomain,
      Boolean isFranchise,
      Boolean clientApp) {
    super(id, name, subdomain, isFranchise, clientApp);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Franchisee> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> subdomainAdapter;
    private final TypeAdapter<Boolean> isFranchiseAdapter;
    private final TypeAdapter<Boolean> clientAppAdapter;
    /**
     * Fallbacks for absent keys. Unlike id, the two flags are boxed Boolean values that default to
     * null, so a missing flag leaves null in the result rather than false.
     */
    private long defaultId = 0;
    private String defaultName = null;
    private String defaultSubdomain = null;
    private Boolean defaultIsFranchise = null;
    private Boolean defaultClientApp = null;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.subdomainAdapter = gson.getAdapter(String.class);
      this.isFranchiseAdapter = gson.getAdapter(Boolean.class);
      this.clientAppAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Setters return this for chaining and only affect reads that start after the call.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultSubdomain(String defaultSubdomain) {
      this.defaultSubdomain = defaultSubdomain;
      return this;
    }

    public GsonTypeAdapter setDefaultIsFranchise(Boolean defaultIsFranchise) {
      this.defaultIsFranchise = defaultIsFranchise;
      return this;
    }

    public GsonTypeAdapter setDefaultClientApp(Boolean defaultClientApp) {
      this.defaultClientApp = defaultClientApp;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Franchisee object) throws IOException {
      // Null values are written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("subdomain");
      subdomainAdapter.write(jsonWriter, object.subdomain());
      // isFranchise is stored under is_franchise and clientApp under client_app; read must use the
      // same keys for a round trip to keep these values.
      jsonWriter.name("is_franchise");
      isFranchiseAdapter.write(jsonWriter, object.isFranchise());
      jsonWriter.name("client_app");
      clientAppAdapter.write(jsonWriter, object.clientApp());
      jsonWriter.endObject();
    }

    @Override
    public Franchisee read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For input {"name":"x"} with no setters called, the result has id 0, name x, and null
      // subdomain and flags.
      long id = defaultId;
      String name = defaultName;
      String subdomain = defaultSubdomain;
      Boolean isFranchise = defaultIsFranchise;
      Boolean clientApp = defaultClientApp;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // Unboxing the adapter's Long means a null returned by the adapter throws
            // NullPointerException here, while the Boolean flags below simply take null.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "subdomain": {
            subdomain = subdomainAdapter.read(jsonReader);
            break;
          }
          case "is_franchise": {
            isFranchise = isFranchiseAdapter.read(jsonReader);
            break;
          }
          case "client_app": {
            clientApp = clientAppAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped whole, and a repeated key keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Franchisee(
          id,
          name,
          subdomain,
          isFranchise,
          clientApp);
    }
  }
}
