/*
 * Maps Person values to and from JSON objects through a nested Gson TypeAdapter, while the
 * enclosing abstract class only forwards its seven constructor values to its superclass. The
 * adapter resolves one Gson adapter per field when built. write emits the fields in a fixed order
 * under fixed keys, and read fills locals from matching keys before building an AutoValue_Person.
 * Per-field defaults live on the adapter instance and seed every read, so they must be set before
 * reading and apply to every later read through that instance.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Person extends $$AutoValue_Person {

  /**
   * Values reach the superclass unchanged and in the same order that read passes them.
   */
  $AutoValue_Person(
      long id,
      String firstName,
      String lastName,
      String email,
      Photo photo,
      Long businessId,
      String subdomain) {
    super(id, firstName, lastName, email, photo, businessId, subdomain);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Person> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> firstNameAdapter;
    private final TypeAdapter<String> lastNameAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<Photo> photoAdapter;
    private final TypeAdapter<Long> businessIdAdapter;
    private final TypeAdapter<String> subdomainAdapter;
    private long defaultId = 0L;
    private String defaultFirstName = null;
    private String defaultLastName = null;
    private String defaultEmail = null;
    private Photo defaultPhoto = null;
    private Long defaultBusinessId = null;
    private String defaultSubdomain = null;

    /**
     * Each adapter is looked up once here, so read and write do no lookups per call. Fields of the
     * same type get whatever adapter this Gson returns for that type, including any adapter it
     * holds for Photo.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.firstNameAdapter = gson.getAdapter(String.class);
      this.lastNameAdapter = gson.getAdapter(String.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.photoAdapter = gson.getAdapter(Photo.class);
      this.businessIdAdapter = gson.getAdapter(Long.class);
      this.subdomainAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so defaults can be chained after construction, for example new
     * GsonTypeAdapter(gson).setDefaultId(-1).setDefaultEmail("").
     */
    public final GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public final GsonTypeAdapter setDefaultFirstName(String defaultFirstName) {
      this.defaultFirstName = defaultFirstName;
      return this;
    }

    public final GsonTypeAdapter setDefaultLastName(String defaultLastName) {
      this.defaultLastName = defaultLastName;
      return this;
    }

    public final GsonTypeAdapter setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public final GsonTypeAdapter setDefaultPhoto(Photo defaultPhoto) {
      this.defaultPhoto = defaultPhoto;
      return this;
    }

    public final GsonTypeAdapter setDefaultBusinessId(Long defaultBusinessId) {
      this.defaultBusinessId = defaultBusinessId;
      return this;
    }

    public final GsonTypeAdapter setDefaultSubdomain(String defaultSubdomain) {
      this.defaultSubdomain = defaultSubdomain;
      return this;
    }

    /**
     * A null Person becomes a JSON null. Otherwise every field is written, null ones included, and
     * whether a null field keeps its key depends on the writer's serializeNulls setting.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Person object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("first_name");
      firstNameAdapter.write(jsonWriter, object.firstName());
      jsonWriter.name("last_name");
      lastNameAdapter.write(jsonWriter, object.lastName());
      jsonWriter.name("email");
      emailAdapter.write(jsonWriter, object.email());
      // The photo accessor is written under "profile_photo", and businessId keeps a camel-case key
      // unlike the other fields; read expects these same keys.
      jsonWriter.name("profile_photo");
      photoAdapter.write(jsonWriter, object.photo());
      jsonWriter.name("businessId");
      businessIdAdapter.write(jsonWriter, object.businessId());
      jsonWriter.name("subdomain");
      subdomainAdapter.write(jsonWriter, object.subdomain());
      jsonWriter.endObject();
    }

    @Override
    public final Person read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starting from the defaults means a missing key keeps its default. Reading
      // {"first_name":"A","extra":1} with no defaults set yields id 0, firstName "A" and every
      // other field null, and "extra" is skipped.
      long id = defaultId;
      String firstName = defaultFirstName;
      String lastName = defaultLastName;
      String email = defaultEmail;
      Photo photo = defaultPhoto;
      Long businessId = defaultBusinessId;
      String subdomain = defaultSubdomain;
      // A key that repeats is read each time, and the last value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // The Long from the adapter is unboxed into the primitive, so "id": null throws
            // NullPointerException instead of falling back to the default.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "first_name": {
            firstName = firstNameAdapter.read(jsonReader);
            break;
          }
          case "last_name": {
            lastName = lastNameAdapter.read(jsonReader);
            break;
          }
          case "email": {
            email = emailAdapter.read(jsonReader);
            break;
          }
          case "profile_photo": {
            photo = photoAdapter.read(jsonReader);
            break;
          }
          case "businessId": {
            businessId = businessIdAdapter.read(jsonReader);
            break;
          }
          case "subdomain": {
            subdomain = subdomainAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Person(
          id,
          firstName,
          lastName,
          email,
          photo,
          businessId,
          subdomain);
    }
  }
}
