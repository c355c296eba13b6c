/*
 * Converts a plan's terms record to and from a JSON object. The record has two long ids, three
 * strings and two boolean flags, stored under the keys "id", "terms", "type",
 * "acceptance_required", "accepted", "plan_id" and "signing_url". The nested adapter writes every
 * key in a fixed order. It reads keys in any order into locals seeded from configurable defaults,
 * skips unknown keys, and builds the result once the object closes.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PlanTerms extends $$AutoValue_PlanTerms {

  /**
   * Values go to the superclass by position. Pairs of the same type, such as acceptanceRequired
   * with accepted, or id with planId, would swap silently if reordered.
   */
  $AutoValue_PlanTerms(
      final long id,
      final String terms,
      final String type,
      final boolean acceptanceRequired,
      final boolean accepted,
      final long planId,
      final String signingUrl) {
    super(id, terms, type, acceptanceRequired, accepted, planId, signingUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlanTerms> {
    /**
     * The four primitive properties (id, acceptanceRequired, accepted, planId) default to 0L or
     * false, because they cannot hold null. The three strings default to null.
     */
    private long defaultId = 0L;

    private String defaultTerms = null;

    private String defaultType = null;

    private boolean defaultAcceptanceRequired = false;

    private boolean defaultAccepted = false;

    private long defaultPlanId = 0L;

    private String defaultSigningUrl = null;

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> termsAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<Boolean> acceptanceRequiredAdapter;
    private final TypeAdapter<Boolean> acceptedAdapter;
    private final TypeAdapter<Long> planIdAdapter;
    private final TypeAdapter<String> signingUrlAdapter;
    /**
     * The same lookup by type is repeated for each property of that type, so each field has its
     * own reference even when the adapters behave identically.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.termsAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.acceptanceRequiredAdapter = gson.getAdapter(Boolean.class);
      this.acceptedAdapter = gson.getAdapter(Boolean.class);
      this.planIdAdapter = gson.getAdapter(Long.class);
      this.signingUrlAdapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings({"unchecked" })
    public final void write(JsonWriter jsonWriter, PlanTerms object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in declaration order. The two flags and two ids are primitives, so they
      // are always written as values and never as null.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("terms");
      termsAdapter.write(jsonWriter, object.terms());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("acceptance_required");
      acceptanceRequiredAdapter.write(jsonWriter, object.acceptanceRequired());
      jsonWriter.name("accepted");
      acceptedAdapter.write(jsonWriter, object.accepted());
      jsonWriter.name("plan_id");
      planIdAdapter.write(jsonWriter, object.planId());
      jsonWriter.name("signing_url");
      signingUrlAdapter.write(jsonWriter, object.signingUrl());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings({"unchecked","null"})
    public final PlanTerms read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as null, matching how write emits a null PlanTerms.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
        jsonReader.beginObject();
        // Each local starts from its default. For example, {"id": 7, "accepted": true, "extra": 1}
        // gives id 7, accepted true, acceptanceRequired false, planId 0 and three null strings,
        // and "extra" is skipped.
        long id = this.defaultId;
        String terms = this.defaultTerms;
        String type = this.defaultType;
        boolean acceptanceRequired = this.defaultAcceptanceRequired;
        boolean accepted = this.defaultAccepted;
        long planId = this.defaultPlanId;
        String signingUrl = this.defaultSigningUrl;
        while (jsonReader.hasNext()) {
          // Key names are case-sensitive and must match the strings used in write. A repeated key
          // keeps its last value.
          switch (jsonReader.nextName()) {
            case "id": {
              id = idAdapter.read(jsonReader);
              break;
            }
            case "terms": {
              terms = termsAdapter.read(jsonReader);
              break;
            }
            case "type": {
              type = typeAdapter.read(jsonReader);
              break;
            }
            case "acceptance_required": {
              // A JSON null for this key, or for "accepted", "id" or "plan_id", makes the boxed
              // adapter return null. Unboxing that null into the primitive local throws
              // NullPointerException.
              acceptanceRequired = acceptanceRequiredAdapter.read(jsonReader);
              break;
            }
            case "accepted": {
              accepted = acceptedAdapter.read(jsonReader);
              break;
            }
            case "plan_id": {
              planId = planIdAdapter.read(jsonReader);
              break;
            }
            case "signing_url": {
              signingUrl = signingUrlAdapter.read(jsonReader);
              break;
            }
            default: {
              // An unknown key's value is skipped whole so the reader lands on the next name.
              jsonReader.skipValue();
            }
          }
        }
        jsonReader.endObject();
        // The locals are passed in the same order as the constructor parameters.
        return new AutoValue_PlanTerms(id, terms, type, acceptanceRequired, accepted, planId, signingUrl);
    }

    /**
     * Setters return this for chaining and only change what later reads use for missing keys.
     */
    public final GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public final GsonTypeAdapter setDefaultTerms(String defaultTerms) {
      this.defaultTerms = defaultTerms;
      return this;
    }

    public final GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public final GsonTypeAdapter setDefaultAcceptanceRequired(boolean defaultAcceptanceRequired) {
      this.defaultAcceptanceRequired = defaultAcceptanceRequired;
      return this;
    }

    public final GsonTypeAdapter setDefaultAccepted(boolean defaultAccepted) {
      this.defaultAccepted = defaultAccepted;
      return this;
    }

    public final GsonTypeAdapter setDefaultPlanId(long defaultPlanId) {
      this.defaultPlanId = defaultPlanId;
      return this;
    }

    public final GsonTypeAdapter setDefaultSigningUrl(String defaultSigningUrl) {
      this.defaultSigningUrl = defaultSigningUrl;
      return this;
    }

  }

}
