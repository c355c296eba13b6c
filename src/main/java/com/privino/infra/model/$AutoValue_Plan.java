/*
 * Serializes Plan values to JSON objects and back through a nested Gson TypeAdapter, with the
 * enclosing class only passing its nine values to its superclass. The adapter fetches one Gson
 * adapter per field, once, including those Gson supplies for LastVisit and InvoiceNext, so those
 * nested objects are handled by whatever adapters the given Gson holds. write emits keys in a
 * fixed order, while read accepts them in any order. read seeds each field from an adapter-level
 * default, skips unknown keys and builds an AutoValue_Plan.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Plan extends $$AutoValue_Plan {

  /**
   * Values reach the superclass in the same order that read passes them.
   */
  $AutoValue_Plan(
      long id,
      Integer count,
      String type,
      String name,
      String description,
      int remainingCount,
      LastVisit lastVisit,
      InvoiceNext invoiceNext,
      String limitPeriod) {
    super(id, count, type, name, description, remainingCount, lastVisit, invoiceNext, limitPeriod);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Plan> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> countAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<Integer> remainingCountAdapter;
    private final TypeAdapter<LastVisit> lastVisitAdapter;
    private final TypeAdapter<InvoiceNext> invoiceNextAdapter;
    private final TypeAdapter<String> limitPeriodAdapter;
    /**
     * Only id and remainingCount are primitives, so their defaults are 0. count is a nullable
     * Integer, so a missing "count" stays null while a missing "remaining_count" becomes 0.
     */
    private long defaultId = 0L;
    private Integer defaultCount = null;
    private String defaultType = null;
    private String defaultName = null;
    private String defaultDescription = null;
    private int defaultRemainingCount = 0;
    private LastVisit defaultLastVisit = null;
    private InvoiceNext defaultInvoiceNext = null;
    private String defaultLimitPeriod = null;

    /**
     * remainingCount also uses the Integer adapter; its result is unboxed later in read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.countAdapter = gson.getAdapter(Integer.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.remainingCountAdapter = gson.getAdapter(Integer.class);
      this.lastVisitAdapter = gson.getAdapter(LastVisit.class);
      this.invoiceNextAdapter = gson.getAdapter(InvoiceNext.class);
      this.limitPeriodAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters change this adapter's defaults and return it for chaining, and each change affects
     * every later read through this instance.
     */
    public final GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public final GsonTypeAdapter setDefaultCount(Integer defaultCount) {
      this.defaultCount = defaultCount;
      return this;
    }

    public final GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public final GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public final GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public final GsonTypeAdapter setDefaultRemainingCount(int defaultRemainingCount) {
      this.defaultRemainingCount = defaultRemainingCount;
      return this;
    }

    public final GsonTypeAdapter setDefaultLastVisit(LastVisit defaultLastVisit) {
      this.defaultLastVisit = defaultLastVisit;
      return this;
    }

    public final GsonTypeAdapter setDefaultInvoiceNext(InvoiceNext defaultInvoiceNext) {
      this.defaultInvoiceNext = defaultInvoiceNext;
      return this;
    }

    public final GsonTypeAdapter setDefaultLimitPeriod(String defaultLimitPeriod) {
      this.defaultLimitPeriod = defaultLimitPeriod;
      return this;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Plan object) throws IOException {
      // A null Plan is written as JSON null. Null fields inside a Plan keep their key only when
      // the writer's serializeNulls setting is on.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("count");
      countAdapter.write(jsonWriter, object.count());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      // Several keys differ from the accessor names: remainingCount goes under "remaining_count",
      // lastVisit under "last_visit", invoiceNext under "next_invoice" and limitPeriod under
      // "limit_period". read matches the same keys.
      jsonWriter.name("remaining_count");
      // The int is boxed to pass through the Integer adapter.
      remainingCountAdapter.write(jsonWriter, object.remainingCount());
      jsonWriter.name("last_visit");
      lastVisitAdapter.write(jsonWriter, object.lastVisit());
      jsonWriter.name("next_invoice");
      invoiceNextAdapter.write(jsonWriter, object.invoiceNext());
      jsonWriter.name("limit_period");
      limitPeriodAdapter.write(jsonWriter, object.limitPeriod());
      jsonWriter.endObject();
    }

    @Override
    public final Plan read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Take {"id":7,"remaining_count":3,"foo":[1]} with no defaults set. read returns id 7,
      // remainingCount 3, and count plus every object or string field null, and it skips the whole
      // "foo" array.
      long id = defaultId;
      Integer count = defaultCount;
      String type = defaultType;
      String name = defaultName;
      String description = defaultDescription;
      int remainingCount = defaultRemainingCount;
      LastVisit lastVisit = defaultLastVisit;
      InvoiceNext invoiceNext = defaultInvoiceNext;
      String limitPeriod = defaultLimitPeriod;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "count": {
            count = countAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "remaining_count": {
            // Both remaining_count here and id above are unboxed from the adapter's boxed result.
            // A JSON null for either throws NullPointerException rather than keeping the default.
            remainingCount = remainingCountAdapter.read(jsonReader);
            break;
          }
          case "last_visit": {
            lastVisit = lastVisitAdapter.read(jsonReader);
            break;
          }
          case "next_invoice": {
            invoiceNext = invoiceNextAdapter.read(jsonReader);
            break;
          }
          case "limit_period": {
            limitPeriod = limitPeriodAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace so the caller's reader is past this object.
      jsonReader.endObject();
      return new AutoValue_Plan(
          id,
          count,
          type,
          name,
          description,
          remainingCount,
          lastVisit,
          invoiceNext,
          limitPeriod);
    }
  }
}
