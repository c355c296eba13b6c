/*
 * Serializes three notification switches, billing, profile and scheduling, to and from a JSON
 * object with Gson. write() emits the three keys in that order, or a JSON null for a null object.
 * read() starts from per-adapter defaults, overwrites each flag it finds and ignores other keys.
 * The default setters return the adapter and affect only reads made after they are called.
 */
package com.privino.infra.model.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_NotificationSettings extends $$AutoValue_NotificationSettings {

  $AutoValue_NotificationSettings(
      boolean billing,
      boolean profile,
      boolean scheduling) {
    // Passes the three flags unchanged to the parent, in billing, profile, scheduling order.
    super(billing, profile, scheduling);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NotificationSettings> {

    /**
     * Each flag uses Gson's Boolean adapter, whose boxed result is unboxed into the primitive
     * locals in read().
     */
    private final TypeAdapter<Boolean> billingAdapter;
    private final TypeAdapter<Boolean> profileAdapter;
    private final TypeAdapter<Boolean> schedulingAdapter;

    /**
     * Absent keys leave a flag at its default, which is false unless a setter changed it.
     */
    private boolean defaultBilling = false;
    private boolean defaultProfile = false;
    private boolean defaultScheduling = false;

    public GsonTypeAdapter(Gson gson) {
      this.billingAdapter = gson.getAdapter(Boolean.class);
      this.profileAdapter = gson.getAdapter(Boolean.class);
      this.schedulingAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultBilling(boolean defaultBilling) {
      this.defaultBilling = defaultBilling;
      return this;
    }

    public GsonTypeAdapter setDefaultProfile(boolean defaultProfile) {
      this.defaultProfile = defaultProfile;
      return this;
    }

    public GsonTypeAdapter setDefaultScheduling(boolean defaultScheduling) {
      this.defaultScheduling = defaultScheduling;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationSettings object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("billing");
      billingAdapter.write(jsonWriter, object.billing());
      jsonWriter.name("profile");
      profileAdapter.write(jsonWriter, object.profile());
      jsonWriter.name("scheduling");
      schedulingAdapter.write(jsonWriter, object.scheduling());
      jsonWriter.endObject();
    }

    @Override
    public NotificationSettings read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed here and yields a null result instead of settings.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"billing":true,"theme":"dark"} with no setter calls gives billing true,
      // profile false and scheduling false, and "theme" is skipped.
      boolean billing = this.defaultBilling;
      boolean profile = this.defaultProfile;
      boolean scheduling = this.defaultScheduling;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "billing": {
            billing = billingAdapter.read(jsonReader);
            continue;
          }
          case "profile": {
            profile = profileAdapter.read(jsonReader);
            continue;
          }
          case "scheduling": {
            scheduling = schedulingAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The values go to the concrete AutoValue_NotificationSettings in the same order as the
      // constructor parameters.
      return new AutoValue_NotificationSettings(
          billing,
          profile,
          scheduling);
    }
  }

}
