/*
 * Converts a plan product's thirteen properties to and from a JSON object with snake_case keys,
 * and supplies the constructor that passes those values to the parent class. The nested adapter
 * looks up one sub-adapter per property from a Gson instance when it is built. write then emits
 * the keys in a fixed order, while read accepts them in any order and ignores keys it does not
 * know. Each read starts from per-adapter default values that the chaining setters can change. A
 * default set on an adapter instance therefore applies to every later read through that instance.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_PlanProduct extends $$AutoValue_PlanProduct {

  /**
   * Values go to the superclass constructor by position. Five parameters are Strings and two are
   * Integers, so reordering them would still compile but would silently swap those values.
   */
  $AutoValue_PlanProduct(
      final long id,
      final Integer count,
      final String terms,
      final ArrayList<Service> services,
      final boolean termsAcceptanceRequired,
      final String termsAcceptanceType,
      final Integer commitmentLength,
      final String commitmentUnit,
      final Product product,
      final Billing billing,
      final String type,
      final PlanProductPricing pricing,
      final String limitPeriod) {
    super(id, count, terms, services, termsAcceptanceRequired, termsAcceptanceType, commitmentLength, commitmentUnit, product, billing, type, pricing, limitPeriod);
  }

  /**
   * Each instance is tied to the Gson it was constructed with. It holds mutable defaults alongside
   * final sub-adapters, so changing a default on a shared instance changes what every later read
   * produces.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PlanProduct> {
    /**
     * This is the value id takes when the JSON has no "id" key. id and termsAcceptanceRequired are
     * primitives, so their defaults are 0L and false; every other property defaults to null.
     */
    private long defaultId = 0L;

    private Integer defaultCount = null;

    private String defaultTerms = null;

    private ArrayList<Service> defaultServices = null;

    private boolean defaultTermsAcceptanceRequired = false;

    private String defaultTermsAcceptanceType = null;

    private Integer defaultCommitmentLength = null;

    private String defaultCommitmentUnit = null;

    private Product defaultProduct = null;

    private Billing defaultBilling = null;

    private String defaultType = null;

    private PlanProductPricing defaultPricing = null;

    private String defaultLimitPeriod = null;

    /**
     * These are resolved once in the constructor and reused by every write and read, instead of
     * being looked up per call.
     */
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> countAdapter;
    private final TypeAdapter<String> termsAdapter;
    private final TypeAdapter<ArrayList<Service>> servicesAdapter;
    private final TypeAdapter<Boolean> termsAcceptanceRequiredAdapter;
    private final TypeAdapter<String> termsAcceptanceTypeAdapter;
    private final TypeAdapter<Integer> commitmentLengthAdapter;
    private final TypeAdapter<String> commitmentUnitAdapter;
    private final TypeAdapter<Product> productAdapter;
    private final TypeAdapter<Billing> billingAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<PlanProductPricing> pricingAdapter;
    private final TypeAdapter<String> limitPeriodAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.countAdapter = gson.getAdapter(Integer.class);
      this.termsAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the element type Service at runtime. Without it,
      // list elements would be read through Gson's untyped handling instead of the adapter for
      // Service.
      this.servicesAdapter = gson.getAdapter(new TypeToken<ArrayList<Service>>() {});
      this.termsAcceptanceRequiredAdapter = gson.getAdapter(Boolean.class);
      this.termsAcceptanceTypeAdapter = gson.getAdapter(String.class);
      this.commitmentLengthAdapter = gson.getAdapter(Integer.class);
      this.commitmentUnitAdapter = gson.getAdapter(String.class);
      this.productAdapter = gson.getAdapter(Product.class);
      this.billingAdapter = gson.getAdapter(Billing.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.pricingAdapter = gson.getAdapter(PlanProductPricing.class);
      this.limitPeriodAdapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings({"unchecked" })
    public final void write(JsonWriter jsonWriter, PlanProduct object) throws IOException {
      // A null product becomes a JSON null, and read's NULL check turns it back into null, so null
      // entries inside lists or parent objects survive a round trip.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is named even when its value is null. Whether a null-valued key actually appears
      // in the output depends on the JsonWriter's serializeNulls setting.
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("count");
      countAdapter.write(jsonWriter, object.count());
      jsonWriter.name("terms");
      termsAdapter.write(jsonWriter, object.terms());
      jsonWriter.name("services");
      servicesAdapter.write(jsonWriter, object.services());
      jsonWriter.name("terms_acceptance_required");
      // The primitive boolean is boxed for the Boolean adapter, so this key always carries true or
      // false, never null.
      termsAcceptanceRequiredAdapter.write(jsonWriter, object.termsAcceptanceRequired());
      jsonWriter.name("terms_acceptance_type");
      termsAcceptanceTypeAdapter.write(jsonWriter, object.termsAcceptanceType());
      jsonWriter.name("commitment_length");
      commitmentLengthAdapter.write(jsonWriter, object.commitmentLength());
      jsonWriter.name("commitment_unit");
      commitmentUnitAdapter.write(jsonWriter, object.commitmentUnit());
      jsonWriter.name("product");
      productAdapter.write(jsonWriter, object.product());
      jsonWriter.name("billing");
      billingAdapter.write(jsonWriter, object.billing());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("pricing");
      pricingAdapter.write(jsonWriter, object.pricing());
      jsonWriter.name("limit_period");
      limitPeriodAdapter.write(jsonWriter, object.limitPeriod());
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings({"unchecked","null"})
    public final PlanProduct read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed with nextNull so the reader moves past it. Without this,
      // beginObject would fail on the null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
        jsonReader.beginObject();
        // Each local starts at its configured default, and a key missing from the JSON leaves it
        // unchanged. For example, {"id": 5, "count": 2} yields id 5, count 2,
        // termsAcceptanceRequired false, and null for the other ten properties.
        long id = this.defaultId;
        Integer count = this.defaultCount;
        String terms = this.defaultTerms;
        ArrayList<Service> services = this.defaultServices;
        boolean termsAcceptanceRequired = this.defaultTermsAcceptanceRequired;
        String termsAcceptanceType = this.defaultTermsAcceptanceType;
        Integer commitmentLength = this.defaultCommitmentLength;
        String commitmentUnit = this.defaultCommitmentUnit;
        Product product = this.defaultProduct;
        Billing billing = this.defaultBilling;
        String type = this.defaultType;
        PlanProductPricing pricing = this.defaultPricing;
        String limitPeriod = this.defaultLimitPeriod;
        while (jsonReader.hasNext()) {
          // Names are matched exactly, including case. If a key appears twice, the later value
          // overwrites the earlier one.
          switch (jsonReader.nextName()) {
            case "id": {
              // For a JSON null, the Long adapter returns null, and unboxing it into the primitive
              // id throws NullPointerException. "terms_acceptance_required": null fails the same
              // way at the boolean assignment below.
              id = idAdapter.read(jsonReader);
              break;
            }
            case "count": {
              count = countAdapter.read(jsonReader);
              break;
            }
            case "terms": {
              terms = termsAdapter.read(jsonReader);
              break;
            }
            case "services": {
              // The list comes from servicesAdapter as a new ArrayList. A JSON null here stores
              // null and replaces any configured default list.
              services = servicesAdapter.read(jsonReader);
              break;
            }
            case "terms_acceptance_required": {
              termsAcceptanceRequired = termsAcceptanceRequiredAdapter.read(jsonReader);
              break;
            }
            case "terms_acceptance_type": {
              termsAcceptanceType = termsAcceptanceTypeAdapter.read(jsonReader);
              break;
            }
            case "commitment_length": {
              commitmentLength = commitmentLengthAdapter.read(jsonReader);
              break;
            }
            case "commitment_unit": {
              commitmentUnit = commitmentUnitAdapter.read(jsonReader);
              break;
            }
            case "product": {
              product = productAdapter.read(jsonReader);
              break;
            }
            case "billing": {
              billing = billingAdapter.read(jsonReader);
              break;
            }
            case "type": {
              type = typeAdapter.read(jsonReader);
              break;
            }
            case "pricing": {
              pricing = pricingAdapter.read(jsonReader);
              break;
            }
            case "limit_period": {
              limitPeriod = limitPeriodAdapter.read(jsonReader);
              break;
            }
            // An unknown key has its whole value skipped, nested objects and arrays included, so
            // the next nextName call stays aligned. Because this is the last case, the missing
            // break has no effect.
            default: {
              jsonReader.skipValue();
            }
          }
        }
        // This closes the object so the caller's reader continues after it. It relies on the loop
        // having consumed every member.
        jsonReader.endObject();
        // Arguments follow the same order as the constructor parameters above.
        return new AutoValue_PlanProduct(id, count, terms, services, termsAcceptanceRequired, termsAcceptanceType, commitmentLength, commitmentUnit, product, billing, type, pricing, limitPeriod);
    }

    /**
     * Each setter returns this so that defaults can be chained. A setter affects only reads that
     * begin after the call and has no effect on write.
     */
    public final GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public final GsonTypeAdapter setDefaultCount(Integer defaultCount) {
      this.defaultCount = defaultCount;
      return this;
    }

    public final GsonTypeAdapter setDefaultTerms(String defaultTerms) {
      this.defaultTerms = defaultTerms;
      return this;
    }

    public final GsonTypeAdapter setDefaultServices(ArrayList<Service> defaultServices) {
      this.defaultServices = defaultServices;
      return this;
    }

    public final GsonTypeAdapter setDefaultTermsAcceptanceRequired(boolean defaultTermsAcceptanceRequired) {
      this.defaultTermsAcceptanceRequired = defaultTermsAcceptanceRequired;
      return this;
    }

    public final GsonTypeAdapter setDefaultTermsAcceptanceType(String defaultTermsAcceptanceType) {
      this.defaultTermsAcceptanceType = defaultTermsAcceptanceType;
      return this;
    }

    public final GsonTypeAdapter setDefaultCommitmentLength(Integer defaultCommitmentLength) {
      this.defaultCommitmentLength = defaultCommitmentLength;
      return this;
    }

    public final GsonTypeAdapter setDefaultCommitmentUnit(String defaultCommitmentUnit) {
      this.defaultCommitmentUnit = defaultCommitmentUnit;
      return this;
    }

    public final GsonTypeAdapter setDefaultProduct(Product defaultProduct) {
      this.defaultProduct = defaultProduct;
      return this;
    }

    public final GsonTypeAdapter setDefaultBilling(Billing defaultBilling) {
      this.defaultBilling = defaultBilling;
      return this;
    }

    public final GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public final GsonTypeAdapter setDefaultPricing(PlanProductPricing defaultPricing) {
      this.defaultPricing = defaultPricing;
      return this;
    }

    public final GsonTypeAdapter setDefaultLimitPeriod(String defaultLimitPeriod) {
      this.defaultLimitPeriod = defaultLimitPeriod;
      return this;
    }

  }

}
