/*
 * Maps EventOccurrence values to and from JSON objects through a Gson TypeAdapter nested in an
 * abstract class whose constructor only forwards its twenty-one values to
 * $$AutoValue_EventOccurrence. The adapter asks the given Gson instance for one delegate adapter
 * per property, so nested types such as Location, Service and the lists are read and written
 * however that Gson instance is configured. Reading starts every property from a per-adapter
 * default, overwrites the ones whose keys appear, and builds an AutoValue_EventOccurrence. Writing
 * emits the same keys in a fixed order. The defaults are mutable state that every later read on
 * the same adapter instance sees.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Holds no fields of its own; it carries the constructor chain and hosts the nested adapter.
 */
abstract class $AutoValue_EventOccurrence extends $$AutoValue_EventOccurrence {

  /**
   * Passes every argument to the superclass unchanged and in the same order, so this parameter
   * list must stay aligned with the superclass's parameter list.
   */
  $AutoValue_EventOccurrence(
      long id,
      long serviceId,
      long locationId,
      String name,
      Date startAt,
      Date endAt,
      String description,
      String url,
      boolean full,
      String state,
      Location location,
      List<Note> notesDetails,
      List<String> notes,
      List<StaffMember> staffMembers,
      Integer capacityRemaining,
      EventOccurrenceWaitlist waitlist,
      EnrollmentEligibility enrollmentEligibility,
      WaitlistEligibility waitlistEligibility,
      Service service,
      boolean allLoaded,
      int enrollmentStatus) {
    super(
        id,
        serviceId,
        locationId,
        name,
        startAt,
        endAt,
        description,
        url,
        full,
        state,
        location,
        notesDetails,
        notes,
        staffMembers,
        capacityRemaining,
        waitlist,
        enrollmentEligibility,
        waitlistEligibility,
        service,
        allLoaded,
        enrollmentStatus);
  }

  /**
   * Holds one delegate adapter and one default per property; an instance serves any number of read
   * and write calls, and defaults set on it persist across them.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<EventOccurrence> {

    /**
     * Each delegate is resolved once in the constructor and reused by read and write; there is one
     * field per property rather than per type, so three fields hold Long adapters and four hold
     * String adapters.
     */
    private final TypeAdapter<Long> idAdapter;

    private final TypeAdapter<Long> serviceIdAdapter;

    private final TypeAdapter<Long> locationIdAdapter;

    private final TypeAdapter<String> nameAdapter;

    private final TypeAdapter<Date> startAtAdapter;

    private final TypeAdapter<Date> endAtAdapter;

    private final TypeAdapter<String> descriptionAdapter;

    private final TypeAdapter<String> urlAdapter;

    private final TypeAdapter<Boolean> fullAdapter;

    private final TypeAdapter<String> stateAdapter;

    private final TypeAdapter<Location> locationAdapter;

    private final TypeAdapter<List<Note>> notesDetailsAdapter;

    private final TypeAdapter<List<String>> notesAdapter;

    private final TypeAdapter<List<StaffMember>> staffMembersAdapter;

    private final TypeAdapter<Integer> capacityRemainingAdapter;

    private final TypeAdapter<EventOccurrenceWaitlist> waitlistAdapter;

    private final TypeAdapter<EnrollmentEligibility> enrollmentEligibilityAdapter;

    private final TypeAdapter<WaitlistEligibility> waitlistEligibilityAdapter;

    private final TypeAdapter<Service> serviceAdapter;

    private final TypeAdapter<Boolean> allLoadedAdapter;

    private final TypeAdapter<Integer> enrollmentStatusAdapter;

    /**
     * Starting values for read: a key absent from the JSON object leaves its property at the
     * matching default, so with no setters called an empty object {} yields id 0, full false,
     * allLoaded false, enrollmentStatus 0 and null for every reference property.
     */
    private long defaultId = 0L;

    private long defaultServiceId = 0L;

    private long defaultLocationId = 0L;

    private String defaultName = null;

    private Date defaultStartAt = null;

    private Date defaultEndAt = null;

    private String defaultDescription = null;

    private String defaultUrl = null;

    private boolean defaultFull = false;

    private String defaultState = null;

    private Location defaultLocation = null;

    private List<Note> defaultNotesDetails = null;

    private List<String> defaultNotes = null;

    private List<StaffMember> defaultStaffMembers = null;

    private Integer defaultCapacityRemaining = null;

    private EventOccurrenceWaitlist defaultWaitlist = null;

    private EnrollmentEligibility defaultEnrollmentEligibility = null;

    private WaitlistEligibility defaultWaitlistEligibility = null;

    private Service defaultService = null;

    private boolean defaultAllLoaded = false;

    private int defaultEnrollmentStatus = 0;

    /**
     * Fetches each delegate from gson up front; Long, Boolean and Integer are requested in boxed
     * form because TypeAdapter works on objects, and the primitive properties are unboxed when
     * assigned in read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.serviceIdAdapter = gson.getAdapter(Long.class);
      this.locationIdAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.startAtAdapter = gson.getAdapter(Date.class);
      this.endAtAdapter = gson.getAdapter(Date.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.fullAdapter = gson.getAdapter(Boolean.class);
      this.stateAdapter = gson.getAdapter(String.class);
      this.locationAdapter = gson.getAdapter(Location.class);
      // An anonymous TypeToken subclass keeps the element type List<Note>, which a plain Class
      // literal cannot express, so list elements go through Gson's adapter for Note instead of
      // being read as untyped maps.
      this.notesDetailsAdapter =
          gson.getAdapter(new com.google.gson.reflect.TypeToken<List<Note>>() {});
      this.notesAdapter = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<String>>() {});
      this.staffMembersAdapter =
          gson.getAdapter(new com.google.gson.reflect.TypeToken<List<StaffMember>>() {});
      this.capacityRemainingAdapter = gson.getAdapter(Integer.class);
      this.waitlistAdapter = gson.getAdapter(EventOccurrenceWaitlist.class);
      this.enrollmentEligibilityAdapter = gson.getAdapter(EnrollmentEligibility.class);
      this.waitlistEligibilityAdapter = gson.getAdapter(WaitlistEligibility.class);
      this.serviceAdapter = gson.getAdapter(Service.class);
      this.allLoadedAdapter = gson.getAdapter(Boolean.class);
      this.enrollmentStatusAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Each setter replaces one default and returns this so calls can be chained; a new default
     * affects only read calls made afterwards and has no effect on write.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultServiceId(long defaultServiceId) {
      this.defaultServiceId = defaultServiceId;
      return this;
    }

    public GsonTypeAdapter setDefaultLocationId(long defaultLocationId) {
      this.defaultLocationId = defaultLocationId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultStartAt(Date defaultStartAt) {
      this.defaultStartAt = defaultStartAt;
      return this;
    }

    public GsonTypeAdapter setDefaultEndAt(Date defaultEndAt) {
      this.defaultEndAt = defaultEndAt;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultFull(boolean defaultFull) {
      this.defaultFull = defaultFull;
      return this;
    }

    public GsonTypeAdapter setDefaultState(String defaultState) {
      this.defaultState = defaultState;
      return this;
    }

    public GsonTypeAdapter setDefaultLocation(Location defaultLocation) {
      this.defaultLocation = defaultLocation;
      return this;
    }

    public GsonTypeAdapter setDefaultNotesDetails(List<Note> defaultNotesDetails) {
      this.defaultNotesDetails = defaultNotesDetails;
      return this;
    }

    public GsonTypeAdapter setDefaultNotes(List<String> defaultNotes) {
      this.defaultNotes = defaultNotes;
      return this;
    }

    public GsonTypeAdapter setDefaultStaffMembers(List<StaffMember> defaultStaffMembers) {
      this.defaultStaffMembers = defaultStaffMembers;
      return this;
    }

    /**
     * Unlike the primitive properties, capacityRemaining is an Integer, so both its default and a
     * JSON null can leave it null.
     */
    public GsonTypeAdapter setDefaultCapacityRemaining(Integer defaultCapacityRemaining) {
      this.defaultCapacityRemaining = defaultCapacityRemaining;
      return this;
    }

    public GsonTypeAdapter setDefaultWaitlist(EventOccurrenceWaitlist defaultWaitlist) {
      this.defaultWaitlist = defaultWaitlist;
      return this;
    }

    public GsonTypeAdapter setDefaultEnrollmentEligibility(EnrollmentEligibility defaultEnrollmentEligibility) {
      this.defaultEnrollmentEligibility = defaultEnrollmentEligibility;
      return this;
    }

    public GsonTypeAdapter setDefaultWaitlistEligibility(WaitlistEligibility defaultWaitlistEligibility) {
      this.defaultWaitlistEligibility = defaultWaitlistEligibility;
      return this;
    }

    public GsonTypeAdapter setDefaultService(Service defaultService) {
      this.defaultService = defaultService;
      return this;
    }

    public GsonTypeAdapter setDefaultAllLoaded(boolean defaultAllLoaded) {
      this.defaultAllLoaded = defaultAllLoaded;
      return this;
    }

    public GsonTypeAdapter setDefaultEnrollmentStatus(int defaultEnrollmentStatus) {
      this.defaultEnrollmentStatus = defaultEnrollmentStatus;
      return this;
    }

    /**
     * Reads one JSON object, or a JSON null, and returns the built value; the reader must be
     * positioned at the start of that value, and on return it sits just past it.
     */
    @Override
    public EventOccurrence read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed rather than only peeked so the reader advances past it, and null
      // is returned instead of an object whose properties are all defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals at the start of each call, so a setter called between two
      // reads changes only the second result.
      long id = this.defaultId;
      long serviceId = this.defaultServiceId;
      long locationId = this.defaultLocationId;
      String name = this.defaultName;
      Date startAt = this.defaultStartAt;
      Date endAt = this.defaultEndAt;
      String description = this.defaultDescription;
      String url = this.defaultUrl;
      boolean full = this.defaultFull;
      String state = this.defaultState;
      Location location = this.defaultLocation;
      List<Note> notesDetails = this.defaultNotesDetails;
      List<String> notes = this.defaultNotes;
      List<StaffMember> staffMembers = this.defaultStaffMembers;
      Integer capacityRemaining = this.defaultCapacityRemaining;
      EventOccurrenceWaitlist waitlist = this.defaultWaitlist;
      EnrollmentEligibility enrollmentEligibility = this.defaultEnrollmentEligibility;
      WaitlistEligibility waitlistEligibility = this.defaultWaitlistEligibility;
      Service service = this.defaultService;
      boolean allLoaded = this.defaultAllLoaded;
      int enrollmentStatus = this.defaultEnrollmentStatus;
      // Keys may arrive in any order; a key repeated in the same object is read each time, so the
      // last occurrence wins. For example {"id":5,"id":7,"name":"Yoga"} gives id 7, name "Yoga"
      // and serviceId at its default.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          // The Long from the delegate is unboxed into a primitive long, so a JSON null under this
          // key throws NullPointerException; the same holds for the other long, boolean and int
          // properties.
          case "id": {
            id = this.idAdapter.read(jsonReader);
            continue;
          }
          case "service_id": {
            serviceId = this.serviceIdAdapter.read(jsonReader);
            continue;
          }
          case "location_id": {
            locationId = this.locationIdAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            name = this.nameAdapter.read(jsonReader);
            continue;
          }
          case "start_at": {
            startAt = this.startAtAdapter.read(jsonReader);
            continue;
          }
          case "end_at": {
            endAt = this.endAtAdapter.read(jsonReader);
            continue;
          }
          case "description": {
            description = this.descriptionAdapter.read(jsonReader);
            continue;
          }
          case "url": {
            url = this.urlAdapter.read(jsonReader);
            continue;
          }
          case "full": {
            full = this.fullAdapter.read(jsonReader);
            continue;
          }
          case "state": {
            state = this.stateAdapter.read(jsonReader);
            continue;
          }
          case "location": {
            location = this.locationAdapter.read(jsonReader);
            continue;
          }
          // Some keys are camelCase (notesDetails, enrollmentEligibility, waitlistEligibility,
          // allLoaded, enrollmentStatus) while others are snake_case, and matching is exact and
          // case-sensitive, so a key spelled notes_details would fall to the default branch and be
          // skipped.
          case "notesDetails": {
            notesDetails = this.notesDetailsAdapter.read(jsonReader);
            continue;
          }
          case "notes": {
            notes = this.notesAdapter.read(jsonReader);
            continue;
          }
          case "staff_members": {
            staffMembers = this.staffMembersAdapter.read(jsonReader);
            continue;
          }
          case "capacity_remaining": {
            capacityRemaining = this.capacityRemainingAdapter.read(jsonReader);
            continue;
          }
          case "waitlist": {
            waitlist = this.waitlistAdapter.read(jsonReader);
            continue;
          }
          case "enrollmentEligibility": {
            enrollmentEligibility = this.enrollmentEligibilityAdapter.read(jsonReader);
            continue;
          }
          case "waitlistEligibility": {
            waitlistEligibility = this.waitlistEligibilityAdapter.read(jsonReader);
            continue;
          }
          case "service": {
            service = this.serviceAdapter.read(jsonReader);
            continue;
          }
          case "allLoaded": {
            allLoaded = this.allLoadedAdapter.read(jsonReader);
            continue;
          }
          case "enrollmentStatus": {
            enrollmentStatus = this.enrollmentStatusAdapter.read(jsonReader);
            continue;
          }
          // Any other key has its whole value skipped, nested objects and arrays included, so
          // extra properties in the input do not fail the parse; the switch ends here and the loop
          // moves to the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace; it has to follow the loop, which stops only once hasNext
      // reports no more names in this object.
      jsonReader.endObject();
      // Arguments follow the constructor's declared order; adjacent properties of the same type,
      // such as startAt and endAt, would still compile if swapped, so reordering needs care.
      return new AutoValue_EventOccurrence(
          id,
          serviceId,
          locationId,
          name,
          startAt,
          endAt,
          description,
          url,
          full,
          state,
          location,
          notesDetails,
          notes,
          staffMembers,
          capacityRemaining,
          waitlist,
          enrollmentEligibility,
          waitlistEligibility,
          service,
          allLoaded,
          enrollmentStatus);
    }

    /**
     * Writes every property under the same key that read matches, so output from write is accepted
     * key for key by read; a null object becomes a JSON null.
     */
    @Override
    public void write(JsonWriter jsonWriter, EventOccurrence object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys come out in this fixed order regardless of values; null reference properties are
      // still passed to their delegates, and whether they appear as null entries depends on the
      // writer's serializeNulls setting.
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("service_id");
      this.serviceIdAdapter.write(jsonWriter, object.serviceId());
      jsonWriter.name("location_id");
      this.locationIdAdapter.write(jsonWriter, object.locationId());
      jsonWriter.name("name");
      this.nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("start_at");
      this.startAtAdapter.write(jsonWriter, object.startAt());
      jsonWriter.name("end_at");
      this.endAtAdapter.write(jsonWriter, object.endAt());
      jsonWriter.name("description");
      this.descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("url");
      this.urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("full");
      // Primitive accessors such as full() and id() are boxed on the way into their delegates, so
      // these properties always produce a value.
      this.fullAdapter.write(jsonWriter, object.full());
      jsonWriter.name("state");
      this.stateAdapter.write(jsonWriter, object.state());
      jsonWriter.name("location");
      this.locationAdapter.write(jsonWriter, object.location());
      jsonWriter.name("notesDetails");
      this.notesDetailsAdapter.write(jsonWriter, object.notesDetails());
      jsonWriter.name("notes");
      this.notesAdapter.write(jsonWriter, object.notes());
      jsonWriter.name("staff_members");
      this.staffMembersAdapter.write(jsonWriter, object.staffMembers());
      jsonWriter.name("capacity_remaining");
      this.capacityRemainingAdapter.write(jsonWriter, object.capacityRemaining());
      jsonWriter.name("waitlist");
      this.waitlistAdapter.write(jsonWriter, object.waitlist());
      jsonWriter.name("enrollmentEligibility");
      this.enrollmentEligibilityAdapter.write(jsonWriter, object.enrollmentEligibility());
      jsonWriter.name("waitlistEligibility");
      this.waitlistEligibilityAdapter.write(jsonWriter, object.waitlistEligibility());
      jsonWriter.name("service");
      this.serviceAdapter.write(jsonWriter, object.service());
      jsonWriter.name("allLoaded");
      this.allLoadedAdapter.write(jsonWriter, object.allLoaded());
      jsonWriter.name("enrollmentStatus");
      this.enrollmentStatusAdapter.write(jsonWriter, object.enrollmentStatus());
      jsonWriter.endObject();
    }
  }

}
