/*
 * Converts Location values to and from JSON objects with the keys id, name, address, latitude,
 * longitude, phone and description. The nested GsonTypeAdapter gets one Gson adapter per property
 * when it is built. write emits all seven properties in a fixed order. read starts every property
 * at its configured default and overwrites it with any matching key found in the object. The
 * default setters change state on the adapter itself, so they affect only reads made after the
 * call and never affect write.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor passes all seven values straight to the superclass without checking them.
 */
abstract class $AutoValue_Location extends $$AutoValue_Location {

  @SuppressWarnings("unchecked")
  $AutoValue_Location(final long id, final String name, final String address, final Float latitude, final Float longitude, final String phone, final String description) {
      super(id, name, address, latitude, longitude, phone, description);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Location> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<Float> latitudeAdapter;
    private final TypeAdapter<Float> longitudeAdapter;
    private final TypeAdapter<String> phoneAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    /**
     * read uses these for keys missing from the JSON object: id falls back to 0 and the other
     * properties to null unless a setter replaces them.
     */
    private long defaultId = 0L;
    private String defaultName = null;
    private String defaultAddress = null;
    private Float defaultLatitude = null;
    private Float defaultLongitude = null;
    private String defaultPhone = null;
    private String defaultDescription = null;

    /**
     * Adapters are fetched once here, so the Gson configuration in force now, such as a custom
     * Float or String adapter, governs every later read and write.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.addressAdapter = gson.getAdapter(String.class);
      this.latitudeAdapter = gson.getAdapter(Float.class);
      this.longitudeAdapter = gson.getAdapter(Float.class);
      this.phoneAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
    }

    /**
     * The setters return this so calls chain: new
     * GsonTypeAdapter(gson).setDefaultId(-1L).setDefaultName("?") makes a later read of {} yield
     * id -1 and name "?".
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public GsonTypeAdapter setDefaultLatitude(Float defaultLatitude) {
      this.defaultLatitude = defaultLatitude;
      return this;
    }

    public GsonTypeAdapter setDefaultLongitude(Float defaultLongitude) {
      this.defaultLongitude = defaultLongitude;
      return this;
    }

    public GsonTypeAdapter setDefaultPhone(String defaultPhone) {
      this.defaultPhone = defaultPhone;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Location object) throws IOException {
      // A null Location is written as a JSON null rather than an empty object, which pairs with
      // the null check at the top of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // id comes from a primitive long, so it is always written as a number, while latitude and
      // longitude are Float and pass through as null when absent.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("address");
      addressAdapter.write(jsonWriter, object.address());
      jsonWriter.name("latitude");
      latitudeAdapter.write(jsonWriter, object.latitude());
      jsonWriter.name("longitude");
      longitudeAdapter.write(jsonWriter, object.longitude());
      jsonWriter.name("phone");
      phoneAdapter.write(jsonWriter, object.phone());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.endObject();
    }

    @Override
    public Location read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null Location, and nextNull consumes the token so the reader stays
      // positioned correctly for the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      String name = defaultName;
      String address = defaultAddress;
      Float latitude = defaultLatitude;
      Float longitude = defaultLongitude;
      String phone = defaultPhone;
      String description = defaultDescription;
      // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
      // one.
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        switch (jsonName) {
          case "id": {
            // The Long result is unboxed into the primitive, so "id": null throws
            // NullPointerException here.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "latitude": {
            latitude = latitudeAdapter.read(jsonReader);
            break;
          }
          case "longitude": {
            longitude = longitudeAdapter.read(jsonReader);
            break;
          }
          case "phone": {
            phone = phoneAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are consumed together with their whole value, nested objects
          // included, so extra fields don't derail parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Properties never seen in the object keep the defaults copied before the loop.
      return new AutoValue_Location(id, name, address, latitude, longitude, phone, description);
    }
  }
}
