/*
 * Maps AppointmentAvailableSlot to and from a JSON object of seven fields: a service, three dates,
 * a location, a staff member and an enrollment eligibility. Each field has its own adapter taken
 * from the supplied Gson, so the JSON form of nested types and of Date follows how that Gson is
 * configured. Reading seeds every field from a per-adapter default, null unless a setter changed
 * it, then overwrites the fields whose keys appear, so partial input still yields a slot.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_AppointmentAvailableSlot extends $$AutoValue_AppointmentAvailableSlot {

  $AutoValue_AppointmentAvailableSlot(
      Service service,
      Date startAt,
      Date endAt,
      Date date,
      Location location,
      StaffMember staffMember,
      EnrollmentEligibility enrollmentEligibility) {
    super(service, startAt, endAt, date, location, staffMember, enrollmentEligibility);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AppointmentAvailableSlot> {
    private final TypeAdapter<Service> serviceAdapter;
    private final TypeAdapter<Date> startAtAdapter;
    private final TypeAdapter<Date> endAtAdapter;
    private final TypeAdapter<Date> dateAdapter;
    private final TypeAdapter<Location> locationAdapter;
    private final TypeAdapter<StaffMember> staffMemberAdapter;
    private final TypeAdapter<EnrollmentEligibility> enrollmentEligibilityAdapter;
    /**
     * Defaults stay set for all later reads; a slot missing end_at gets defaultEndAt, or null if
     * it was never set.
     */
    private Service defaultService = null;
    private Date defaultStartAt = null;
    private Date defaultEndAt = null;
    private Date defaultDate = null;
    private Location defaultLocation = null;
    private StaffMember defaultStaffMember = null;
    private EnrollmentEligibility defaultEnrollmentEligibility = null;

    public GsonTypeAdapter(Gson gson) {
      this.serviceAdapter = gson.getAdapter(Service.class);
      // startAt, endAt and date each request the Date adapter from the same Gson, so all three use
      // that instance's date format.
      this.startAtAdapter = gson.getAdapter(Date.class);
      this.endAtAdapter = gson.getAdapter(Date.class);
      this.dateAdapter = gson.getAdapter(Date.class);
      this.locationAdapter = gson.getAdapter(Location.class);
      this.staffMemberAdapter = gson.getAdapter(StaffMember.class);
      this.enrollmentEligibilityAdapter = gson.getAdapter(EnrollmentEligibility.class);
    }

    /**
     * Setters return this so defaults can be chained after construction.
     */
    public GsonTypeAdapter setDefaultService(Service defaultService) {
      this.defaultService = defaultService;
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

    public GsonTypeAdapter setDefaultDate(Date defaultDate) {
      this.defaultDate = defaultDate;
      return this;
    }

    public GsonTypeAdapter setDefaultLocation(Location defaultLocation) {
      this.defaultLocation = defaultLocation;
      return this;
    }

    public GsonTypeAdapter setDefaultStaffMember(StaffMember defaultStaffMember) {
      this.defaultStaffMember = defaultStaffMember;
      return this;
    }

    public GsonTypeAdapter setDefaultEnrollmentEligibility(EnrollmentEligibility defaultEnrollmentEligibility) {
      this.defaultEnrollmentEligibility = defaultEnrollmentEligibility;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppointmentAvailableSlot object) throws IOException {
      // A null slot is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Fields are always written in the same order; a null field is passed to its adapter rather
      // than being skipped by this method.
      jsonWriter.beginObject();
      jsonWriter.name("service");
      serviceAdapter.write(jsonWriter, object.service());
      jsonWriter.name("start_at");
      startAtAdapter.write(jsonWriter, object.startAt());
      jsonWriter.name("end_at");
      endAtAdapter.write(jsonWriter, object.endAt());
      jsonWriter.name("date");
      dateAdapter.write(jsonWriter, object.date());
      jsonWriter.name("location");
      locationAdapter.write(jsonWriter, object.location());
      jsonWriter.name("staff_member");
      staffMemberAdapter.write(jsonWriter, object.staffMember());
      // Every key here is snake_case except enrollmentEligibility, which is camelCase both when
      // writing and when reading.
      jsonWriter.name("enrollmentEligibility");
      enrollmentEligibilityAdapter.write(jsonWriter, object.enrollmentEligibility());
      jsonWriter.endObject();
    }

    @Override
    public AppointmentAvailableSlot read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returns null instead of a slot.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Service service = this.defaultService;
      Date startAt = this.defaultStartAt;
      Date endAt = this.defaultEndAt;
      Date date = this.defaultDate;
      Location location = this.defaultLocation;
      StaffMember staffMember = this.defaultStaffMember;
      EnrollmentEligibility enrollmentEligibility = this.defaultEnrollmentEligibility;
      // Example: {"start_at":...,"foo":1} sets only startAt; foo is skipped and the other six
      // fields keep their defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "service": {
            service = serviceAdapter.read(jsonReader);
            break;
          }
          case "start_at": {
            startAt = startAtAdapter.read(jsonReader);
            break;
          }
          case "end_at": {
            endAt = endAtAdapter.read(jsonReader);
            break;
          }
          case "date": {
            date = dateAdapter.read(jsonReader);
            break;
          }
          case "location": {
            location = locationAdapter.read(jsonReader);
            break;
          }
          case "staff_member": {
            staffMember = staffMemberAdapter.read(jsonReader);
            break;
          }
          // Must match the camelCase key written above; an enrollment_eligibility key would fall
          // through to the skip branch.
          case "enrollmentEligibility": {
            enrollmentEligibility = enrollmentEligibilityAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue also skips nested objects and arrays, so unknown structured fields do not
            // derail the loop.
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs every name in the object consumed, which the loop ensures by reading or
      // skipping each value.
      jsonReader.endObject();
      return new AutoValue_AppointmentAvailableSlot(service, startAt, endAt, date, location, staffMember, enrollmentEligibility);
    }
  }

}
