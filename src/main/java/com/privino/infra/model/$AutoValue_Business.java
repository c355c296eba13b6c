/*
 * Converts Business values to and from JSON objects through Gson's streaming API. The abstract
 * class only passes its eight properties up to its superclass constructor. The nested
 * GsonTypeAdapter does the conversion by sending each property to a delegate adapter that it takes
 * from the Gson instance it was built with. Write always emits all eight keys. Read starts every
 * property from a per-adapter default, which the chained setters can change, and then overwrites
 * the ones whose keys appear in the input. Each read uses the defaults as they stand when it
 * starts, so any setter calls must happen before the adapter is used.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Business extends $$AutoValue_Business {

  /**
   * Arguments are passed on in the exact positional order of the superclass constructor, so
   * reordering parameters here silently swaps values such as email and phone.
   */
  $AutoValue_Business(
      Long id,
      String name,
      String email,
      String phone,
      String website,
      String timezone,
      String currencyCode,
      boolean isFranchise) {
    super(id, name, email, phone, website, timezone, currencyCode, isFranchise);
  }

  /**
   * The adapter is stateful because of its default fields. Two adapters built from the same Gson
   * can therefore read the same JSON into different Business values if their defaults differ.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Business> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<String> phoneAdapter;
    private final TypeAdapter<String> websiteAdapter;
    private final TypeAdapter<String> timezoneAdapter;
    private final TypeAdapter<String> currencyCodeAdapter;
    private final TypeAdapter<Boolean> isFranchiseAdapter;
    /**
     * These defaults are what read produces for a key that is absent, not for a key present with
     * JSON null. Absent strings and the id become null, and an absent is_franchise becomes false.
     */
    private Long defaultId = null;
    private String defaultName = null;
    private String defaultEmail = null;
    private String defaultPhone = null;
    private String defaultWebsite = null;
    private String defaultTimezone = null;
    private String defaultCurrencyCode = null;
    private boolean defaultIsFranchise = false;

    /**
     * Delegate adapters are looked up once here and reused for every write and read, so Gson's
     * lookup cost is not paid per object.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.phoneAdapter = gson.getAdapter(String.class);
      this.websiteAdapter = gson.getAdapter(String.class);
      this.timezoneAdapter = gson.getAdapter(String.class);
      this.currencyCodeAdapter = gson.getAdapter(String.class);
      this.isFranchiseAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Each setter returns this so defaults can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultName("n").setDefaultIsFranchise(true).
     */
    public final GsonTypeAdapter setDefaultId(Long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public final GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public final GsonTypeAdapter setDefaultEmail(String defaultEmail) {
      this.defaultEmail = defaultEmail;
      return this;
    }

    public final GsonTypeAdapter setDefaultPhone(String defaultPhone) {
      this.defaultPhone = defaultPhone;
      return this;
    }

    public final GsonTypeAdapter setDefaultWebsite(String defaultWebsite) {
      this.defaultWebsite = defaultWebsite;
      return this;
    }

    public final GsonTypeAdapter setDefaultTimezone(String defaultTimezone) {
      this.defaultTimezone = defaultTimezone;
      return this;
    }

    public final GsonTypeAdapter setDefaultCurrencyCode(String defaultCurrencyCode) {
      this.defaultCurrencyCode = defaultCurrencyCode;
      return this;
    }

    public final GsonTypeAdapter setDefaultIsFranchise(boolean defaultIsFranchise) {
      this.defaultIsFranchise = defaultIsFranchise;
      return this;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Business object) throws IOException {
      // A null Business is written as a bare JSON null instead of an object, and read turns that
      // null back into a null Business.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are fixed snake_case strings written in this order. Note that the email property goes
      // out under "email_address", so read must keep using that same key or round trips lose the
      // email.
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("email_address");
      emailAdapter.write(jsonWriter, object.email());
      jsonWriter.name("phone");
      phoneAdapter.write(jsonWriter, object.phone());
      jsonWriter.name("website");
      websiteAdapter.write(jsonWriter, object.website());
      jsonWriter.name("timezone");
      timezoneAdapter.write(jsonWriter, object.timezone());
      jsonWriter.name("currency_code");
      currencyCodeAdapter.write(jsonWriter, object.currencyCode());
      jsonWriter.name("is_franchise");
      // The primitive isFranchise is boxed to Boolean here because the delegate adapter works on
      // the wrapper type.
      isFranchiseAdapter.write(jsonWriter, object.isFranchise());
      jsonWriter.endObject();
    }

    @Override
    public final Business read(JsonReader jsonReader) throws IOException {
      // Peeking before beginObject lets a JSON null be consumed and returned as null, where
      // beginObject would throw on a non-object token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals are seeded from the defaults so that missing keys keep them. For example, after
      // setDefaultTimezone("tz"), the input {"id":7,"name":"A"} reads as id 7, name "A", timezone
      // "tz", the other strings null and isFranchise false.
      Long id = defaultId;
      String name = defaultName;
      String email = defaultEmail;
      String phone = defaultPhone;
      String website = defaultWebsite;
      String timezone = defaultTimezone;
      String currencyCode = defaultCurrencyCode;
      boolean isFranchise = defaultIsFranchise;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // Each key assigns on every occurrence, so if a key is repeated in one object the last
        // value wins. Key order in the input does not matter.
        switch (jsonName) {
          case "id":
            id = idAdapter.read(jsonReader);
            break;
          case "name":
            name = nameAdapter.read(jsonReader);
            break;
          case "email_address":
            email = emailAdapter.read(jsonReader);
            break;
          case "phone":
            phone = phoneAdapter.read(jsonReader);
            break;
          case "website":
            website = websiteAdapter.read(jsonReader);
            break;
          case "timezone":
            timezone = timezoneAdapter.read(jsonReader);
            break;
          case "currency_code":
            currencyCode = currencyCodeAdapter.read(jsonReader);
            break;
          case "is_franchise":
            isFranchise = isFranchiseAdapter.read(jsonReader);
            break;
          default:
            // skipValue discards the whole value of an unknown key, including nested objects or
            // arrays, so extra fields in the JSON do not stop the parse.
            jsonReader.skipValue();
        }
      }
      // endObject consumes the closing brace, leaving the reader positioned at whatever follows
      // this object for the caller.
      jsonReader.endObject();
      // The collected values go to the concrete AutoValue_Business constructor in the same order
      // as the abstract constructor above.
      return
          new AutoValue_Business(
              id, name, email, phone, website, timezone, currencyCode, isFranchise);
    }
  }
}
