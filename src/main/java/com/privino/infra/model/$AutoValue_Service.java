/*
 * Converts Service values to and from JSON objects with ten snake_case keys, from id through
 * enrollment_window_blackout_minutes. The abstract class forwards its ten constructor arguments to
 * its superclass, and the nested GsonTypeAdapter does the work. Its constructor fetches one
 * adapter per property from a Gson instance, and the chained setters store fallback values. write
 * emits all ten keys in a fixed order, while read copies the fallbacks, overwrites them from
 * whichever keys the object holds and builds the result through the AutoValue_Service constructor.
 * Cancellation and Pricing are nested values handled entirely by whatever adapters that Gson
 * supplies for those types.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Service extends $$AutoValue_Service {
   /**
    * Takes the ten values in the same order that read passes them to AutoValue_Service and
    * forwards them unchanged to the superclass; id and requirePlan are primitives, while position
    * and enrollmentWindowBlackoutMinutes are boxed and can hold null.
    */
   $AutoValue_Service(long id, String name, String type, String description, String descriptionShort, Integer position, boolean requirePlan, Cancellation cancellation, Pricing pricing, Long enrollmentWindowBlackoutMinutes) {
        super(id, name, type, description, descriptionShort, position, requirePlan, cancellation, pricing, enrollmentWindowBlackoutMinutes);
    }

    /**
     * Converts one Service at a time; between calls it keeps only the ten property adapters and
     * the ten fallback values, so the same instance can be reused.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Service> {
                  /**
                   * One adapter per property, in constructor order; id and
                   * enrollmentWindowBlackoutMinutes both use the Long adapter, and the four string
                   * properties each keep a separate reference to the String adapter.
                   */
                  private final TypeAdapter<Long> idAdapter;
                                                            private final TypeAdapter<String> nameAdapter;
                                                                                                              private final TypeAdapter<String> typeAdapter;
                                                                                                                                                                private final TypeAdapter<String> descriptionAdapter;
                                                                                                                                                                                                                          private final TypeAdapter<String> descriptionShortAdapter;
                                                                                                                                                                                                                                                                                    private final TypeAdapter<Integer> positionAdapter;
                                                                                                                                                                                                                                                                                                                                                      private final TypeAdapter<Boolean> requirePlanAdapter;
                                                                                                                                                                                                                                                                                                                                                                                                                    /**
                                                                                                                                                                                                                                                                                                                                                                                                                     * Cancellation and Pricing are converted by whatever
                                                                                                                                                                                                                                                                                                                                                                                                                     * adapters the Gson instance resolves for those
                                                                                                                                                                                                                                                                                                                                                                                                                     * classes, so their JSON shape is decided outside
                                                                                                                                                                                                                                                                                                                                                                                                                     * this class.
                                                                                                                                                                                                                                                                                                                                                                                                                     */
                                                                                                                                                                                                                                                                                                                                                                                                                    private final TypeAdapter<Cancellation> cancellationAdapter;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                              private final TypeAdapter<Pricing> pricingAdapter;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        private final TypeAdapter<Long> enrollmentWindowBlackoutMinutesAdapter;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                 /**
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                  * Fallbacks for keys absent from the JSON object.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                  * The primitives start at 0 and false, so a missing
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                  * id reads as 0 and a missing require_plan as false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                  * and these cannot be told apart from explicit
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                  * values.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                  */
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                 private long defaultId = 0L;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                               private String defaultName = null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                 private String defaultType = null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    private String defaultDescription = null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                      private String defaultDescriptionShort = null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        /**
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         * Position is boxed, so with the default null a
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         * missing key stays distinguishable from an explicit
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         * 0; the same holds for the blackout minutes below.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         */
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        private Integer defaultPosition = null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                   private boolean defaultRequirePlan = false;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                   /**
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    * Object-valued fallbacks are stored by reference,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    * and the same instance is handed to every Service
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    * read that lacks that key.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    */
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                   private Cancellation defaultCancellation = null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         private Pricing defaultPricing = null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                               private Long defaultEnrollmentWindowBlackoutMinutes = null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                   /**
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    * Fetches every adapter once at construction;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    * gson.getAdapter must be able to produce adapters
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    * for Cancellation and Pricing here, or construction
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    * fails before any read or write.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    */
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                   public GsonTypeAdapter(Gson gson) {
        this.idAdapter = gson.getAdapter(Long.class);
        this.nameAdapter = gson.getAdapter(String.class);
        this.typeAdapter = gson.getAdapter(String.class);
        this.descriptionAdapter = gson.getAdapter(String.class);
        this.descriptionShortAdapter = gson.getAdapter(String.class);
        this.positionAdapter = gson.getAdapter(Integer.class);
        this.requirePlanAdapter = gson.getAdapter(Boolean.class);
        this.cancellationAdapter = gson.getAdapter(Cancellation.class);
        this.pricingAdapter = gson.getAdapter(Pricing.class);
       this.enrollmentWindowBlackoutMinutesAdapter = gson.getAdapter(Long.class); 
      }

        /**
         * Sets the id used when the key id is missing; like the other setters it returns this and
         * affects only reads that start afterwards, because read copies the fallbacks on entry.
         */
        public final GsonTypeAdapter setDefaultId(long defaultId) {
        this.defaultId = defaultId;
        return this;
      }
              
        public final GsonTypeAdapter setDefaultName(String defaultName) {
        this.defaultName = defaultName;
        return this;
      }
                      
        /**
         * Type and name are plain strings with no checking here; any value, including null, is
         * accepted as a fallback.
         */
        public final GsonTypeAdapter setDefaultType(String defaultType) {
        this.defaultType = defaultType;
        return this;
      }
                              
        public final GsonTypeAdapter setDefaultDescription(String defaultDescription) {
        this.defaultDescription = defaultDescription;
        return this;
      }
                                      
        public final GsonTypeAdapter setDefaultDescriptionShort(String defaultDescriptionShort) {
        this.defaultDescriptionShort = defaultDescriptionShort;
        return this;
      }
                                              
        /**
         * Takes an Integer, so null can be restored as the fallback after another value was set.
         */
        public final GsonTypeAdapter setDefaultPosition(Integer defaultPosition) {
        this.defaultPosition = defaultPosition;
        return this;
      }
                                                      
        /**
         * Sets the value read returns for require_plan when that key is absent; with the initial
         * false, {"id":3} reads as requirePlan false.
         */
        public final GsonTypeAdapter setDefaultRequirePlan(boolean defaultRequirePlan) {
        this.defaultRequirePlan = defaultRequirePlan;
        return this;
      }
                                                              
        public final GsonTypeAdapter setDefaultCancellation(Cancellation defaultCancellation) {
        this.defaultCancellation = defaultCancellation;
        return this;
      }
                                                                      
        public final GsonTypeAdapter setDefaultPricing(Pricing defaultPricing) {
        this.defaultPricing = defaultPricing;
        return this;
      }
                                                                              
        /**
         * Boxed like setDefaultPosition, so passing null brings back the initial behaviour of
         * leaving enrollmentWindowBlackoutMinutes null when its key is missing.
         */
        public final GsonTypeAdapter setDefaultEnrollmentWindowBlackoutMinutes(Long defaultEnrollmentWindowBlackoutMinutes) {
        this.defaultEnrollmentWindowBlackoutMinutes = defaultEnrollmentWindowBlackoutMinutes;
        return this;
      }
                                                                                      
        @Override
    public final void write(JsonWriter jsonWriter, Service object) throws IOException {
      // A null Service is written as a JSON null instead of an object, matching the null check at
      // the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in constructor order, and each value goes through its own adapter, so
      // nested cancellation and pricing objects appear inline under their keys.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
          jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
          jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
          jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
          // Java names become snake_case keys here, so descriptionShort is written as
          // description_short and requirePlan as require_plan; read matches the same spellings, so
          // every key written here is recognised when read back.
          jsonWriter.name("description_short");
      descriptionShortAdapter.write(jsonWriter, object.descriptionShort());
          jsonWriter.name("position");
      positionAdapter.write(jsonWriter, object.position());
          jsonWriter.name("require_plan");
      requirePlanAdapter.write(jsonWriter, object.requirePlan());
          jsonWriter.name("cancellation");
      cancellationAdapter.write(jsonWriter, object.cancellation());
          jsonWriter.name("pricing");
      // pricing() can be null when neither the JSON nor a default supplied it; the Pricing adapter
      // then receives null and decides how to write it.
      pricingAdapter.write(jsonWriter, object.pricing());
          jsonWriter.name("enrollment_window_blackout_minutes");
      // The blackout minutes are a Long and are passed to the adapter without unboxing, so a null
      // value reaches the adapter as null.
      enrollmentWindowBlackoutMinutesAdapter.write(jsonWriter, object.enrollmentWindowBlackoutMinutes());
          jsonWriter.endObject();
    }
        
@Override
    public final Service read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed with nextNull and yields a null Service; any other token
      // must start an object, or beginObject throws.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Local copies of all ten fallbacks; the loop overwrites only those whose keys appear, so
      // reads never change the adapter's configured defaults.
      long defaultId = this.defaultId;
      String defaultName = this.defaultName;
      String defaultType = this.defaultType;
      String defaultDescription = this.defaultDescription;
      String defaultDescriptionShort = this.defaultDescriptionShort;
      Integer defaultPosition = this.defaultPosition;
      boolean defaultRequirePlan = this.defaultRequirePlan;
      Cancellation defaultCancellation = this.defaultCancellation;
      Pricing defaultPricing = this.defaultPricing;
      Long defaultEnrollmentWindowBlackoutMinutes = this.defaultEnrollmentWindowBlackoutMinutes;
      // hasNext turns false at the object's closing brace, so keys are handled in whatever order
      // the JSON lists them, and an empty object {} returns the fallbacks unchanged.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Matching is exact and case-sensitive; a key such as Description or descriptionShort
        // falls through to default and is skipped.
        switch (_name) {
                      case "id": {
            // Unboxes the Long result into the primitive local, so an adapter returning null for
            // this key throws NullPointerException.
            defaultId = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            defaultName = nameAdapter.read(jsonReader);
            break;
          }
          case "type": {
            defaultType = typeAdapter.read(jsonReader);
            break;
          }
          case "description": {
            defaultDescription = descriptionAdapter.read(jsonReader);
            break;
          }
          case "description_short": {
            defaultDescriptionShort = descriptionShortAdapter.read(jsonReader);
            break;
          }
          case "position": {
            // Position stays boxed, so whatever the Integer adapter returns, null included, is
            // stored as is.
            defaultPosition = positionAdapter.read(jsonReader);
            break;
          }
          case "require_plan": {
            // Unboxed into a boolean like id, so a null result from the Boolean adapter throws
            // NullPointerException.
            defaultRequirePlan = requirePlanAdapter.read(jsonReader);
            break;
          }
          case "cancellation": {
            // Delegates the whole nested value to the Cancellation adapter, which must consume
            // exactly that value for the loop to continue at the next key.
            defaultCancellation = cancellationAdapter.read(jsonReader);
            break;
          }
          case "pricing": {
            defaultPricing = pricingAdapter.read(jsonReader);
            break;
          }
          case "enrollment_window_blackout_minutes": {
            // Stored in a boxed Long, so unlike id a null from the adapter is kept rather than
            // unboxed.
            defaultEnrollmentWindowBlackoutMinutes = enrollmentWindowBlackoutMinutesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with their complete value; for
            // {"id":7,"name":"Yoga","extra":[1,2]} the result has id 7, name Yoga, requirePlan
            // false and every other property at its fallback.
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, so a caller reading an enclosing array or object
      // continues at the right token.
      jsonReader.endObject();
      // Arguments follow the constructor order id, name, type, description, descriptionShort,
      // position, requirePlan, cancellation, pricing, enrollmentWindowBlackoutMinutes; adding a
      // property means extending the fields, setters, write, the switch and this call together.
      return new AutoValue_Service(defaultId, defaultName, defaultType, defaultDescription, defaultDescriptionShort, defaultPosition, defaultRequirePlan, defaultCancellation, defaultPricing, defaultEnrollmentWindowBlackoutMinutes);
    }
      }
  }
