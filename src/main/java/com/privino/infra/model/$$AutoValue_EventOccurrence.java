/*
 * Holds one event occurrence as an immutable value with 21 properties, and has a nested Builder
 * for creating or copying one. The constructor rejects a null name, startAt or endAt, and all
 * other object properties may be null. The equals, hashCode and toString methods cover every
 * property in the same fixed order, so two instances that match on all of them are interchangeable
 * as map keys. The Builder collects values one call at a time, and build() lists every required
 * property still unset before it constructs anything. The toBuilder() method starts a Builder
 * pre-filled from this instance.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

abstract class $$AutoValue_EventOccurrence extends EventOccurrence {

  /**
   * The primitive properties (the three ids, full, allLoaded and enrollmentStatus) can never be
   * null here. The Builder stores them boxed so that it can tell an unset one apart from one that
   * was set.
   */
  private final long id;
  private final long serviceId;
  private final long locationId;
  /**
   * After construction name, startAt and endAt are non-null. Every other reference field below may
   * be null, and equals, hashCode and toString guard each one.
   */
  private final String name;
  private final Date startAt;
  private final Date endAt;
  private final String description;
  private final String url;
  private final boolean full;
  private final String state;
  private final Location location;
  private final List<Note> notesDetails;
  private final List<String> notes;
  private final List<StaffMember> staffMembers;
  /**
   * This is a nullable Integer, unlike the int enrollmentStatus, so a missing remaining capacity
   * stays null instead of becoming a number.
   */
  private final Integer capacityRemaining;
  private final EventOccurrenceWaitlist waitlist;
  private final EnrollmentEligibility enrollmentEligibility;
  private final WaitlistEligibility waitlistEligibility;
  private final Service service;
  private final boolean allLoaded;
  private final int enrollmentStatus;

  $$AutoValue_EventOccurrence(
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
    // The checks run in field order, so if both name and endAt are null, the exception names only
    // name, the first one reached.
    this.id = id;
    this.serviceId = serviceId;
    this.locationId = locationId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (startAt == null) {
      throw new NullPointerException("Null startAt");
    }
    this.startAt = startAt;
    if (endAt == null) {
      throw new NullPointerException("Null endAt");
    }
    this.endAt = endAt;
    this.description = description;
    this.url = url;
    this.full = full;
    this.state = state;
    this.location = location;
    // The lists and Dates are assigned as passed, with no copy made in this constructor, so a
    // caller that later changes the same list object also changes what this value reports.
    this.notesDetails = notesDetails;
    this.notes = notes;
    this.staffMembers = staffMembers;
    this.capacityRemaining = capacityRemaining;
    this.waitlist = waitlist;
    this.enrollmentEligibility = enrollmentEligibility;
    this.waitlistEligibility = waitlistEligibility;
    this.service = service;
    this.allLoaded = allLoaded;
    this.enrollmentStatus = enrollmentStatus;
  }

  @Override
  public boolean allLoaded() {
    return allLoaded;
  }

  /**
   * Several accessors carry Gson SerializedName annotations that give snake_case names such as
   * capacity_remaining. Accessors without one, such as description, have no explicit name.
   */
  @Override
  @SerializedName("capacity_remaining")
  public Integer capacityRemaining() {
    return capacityRemaining;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  @SerializedName("end_at")
  public Date endAt() {
    return endAt;
  }

  @Override
  public EnrollmentEligibility enrollmentEligibility() {
    return enrollmentEligibility;
  }

  @Override
  public int enrollmentStatus() {
    return enrollmentStatus;
  }

  @Override
  public boolean equals(Object o) {
    // Comparing an instance with itself returns true at once, before any of the property
    // comparisons.
    if (o == this) {
      return true;
    }
    // The test is against the abstract EventOccurrence type and reads the other side through its
    // accessors, so any implementation with matching values compares equal to this one.
    if (o instanceof EventOccurrence) {
      EventOccurrence that = (EventOccurrence) o;
      // The comparisons for name, startAt and endAt call equals directly because the constructor
      // guarantees they are non-null. Every nullable property uses the ternary form instead, where
      // null equals only null.
      return (this.id == that.id())
          && (this.serviceId == that.serviceId())
          && (this.locationId == that.locationId())
          && (this.name.equals(that.name()))
          && (this.startAt.equals(that.startAt()))
          && (this.endAt.equals(that.endAt()))
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
          && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
          && (this.full == that.full())
          && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
          && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
          && ((this.notesDetails == null) ? (that.notesDetails() == null) : this.notesDetails.equals(that.notesDetails()))
          && ((this.notes == null) ? (that.notes() == null) : this.notes.equals(that.notes()))
          && ((this.staffMembers == null) ? (that.staffMembers() == null) : this.staffMembers.equals(that.staffMembers()))
          && ((this.capacityRemaining == null) ? (that.capacityRemaining() == null) : this.capacityRemaining.equals(that.capacityRemaining()))
          && ((this.waitlist == null) ? (that.waitlist() == null) : this.waitlist.equals(that.waitlist()))
          && ((this.enrollmentEligibility == null) ? (that.enrollmentEligibility() == null) : this.enrollmentEligibility.equals(that.enrollmentEligibility()))
          && ((this.waitlistEligibility == null) ? (that.waitlistEligibility() == null) : this.waitlistEligibility.equals(that.waitlistEligibility()))
          && ((this.service == null) ? (that.service() == null) : this.service.equals(that.service()))
          && (this.allLoaded == that.allLoaded())
          && (this.enrollmentStatus == that.enrollmentStatus());
    }
    return false;
  }

  @Override
  public boolean full() {
    return full;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in one property's hash. Int
    // overflow wraps silently, which is harmless here. The property order matches equals, so equal
    // instances get equal hashes.
    int h = 1;
    h *= 1000003;
    // A long is folded into an int by XORing its high half into its low half. For example, id 5
    // has a zero high half, so it contributes 5, while id 2^32 contributes 1.
    h ^= (int) ((this.id >>> 32) ^ this.id);
    h *= 1000003;
    h ^= (int) ((this.serviceId >>> 32) ^ this.serviceId);
    h *= 1000003;
    h ^= (int) ((this.locationId >>> 32) ^ this.locationId);
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.startAt.hashCode();
    h *= 1000003;
    h ^= this.endAt.hashCode();
    h *= 1000003;
    // A null property contributes 0. A non-null description whose own hash is 0 therefore hashes
    // the same as a null one, although equals still tells them apart.
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    // The values 1231 for true and 1237 for false are the same ones Boolean.hashCode uses.
    h ^= full ? 1231 : 1237;
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : this.location.hashCode();
    h *= 1000003;
    h ^= (notesDetails == null) ? 0 : this.notesDetails.hashCode();
    h *= 1000003;
    h ^= (notes == null) ? 0 : this.notes.hashCode();
    h *= 1000003;
    h ^= (staffMembers == null) ? 0 : this.staffMembers.hashCode();
    h *= 1000003;
    h ^= (capacityRemaining == null) ? 0 : this.capacityRemaining.hashCode();
    h *= 1000003;
    h ^= (waitlist == null) ? 0 : this.waitlist.hashCode();
    h *= 1000003;
    h ^= (enrollmentEligibility == null) ? 0 : this.enrollmentEligibility.hashCode();
    h *= 1000003;
    h ^= (waitlistEligibility == null) ? 0 : this.waitlistEligibility.hashCode();
    h *= 1000003;
    h ^= (service == null) ? 0 : this.service.hashCode();
    h *= 1000003;
    h ^= allLoaded ? 1231 : 1237;
    h *= 1000003;
    // The enrollmentStatus int is XORed in as it is, with no folding needed.
    h ^= this.enrollmentStatus;
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public Location location() {
    return location;
  }

  @Override
  @SerializedName("location_id")
  public long locationId() {
    return locationId;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<String> notes() {
    return notes;
  }

  @Override
  public List<Note> notesDetails() {
    return notesDetails;
  }

  @Override
  public Service service() {
    return service;
  }

  @Override
  @SerializedName("service_id")
  public long serviceId() {
    return serviceId;
  }

  @Override
  @SerializedName("staff_members")
  public List<StaffMember> staffMembers() {
    return staffMembers;
  }

  @Override
  @SerializedName("start_at")
  public Date startAt() {
    return startAt;
  }

  @Override
  public String state() {
    return state;
  }

  /**
   * The returned Builder already holds every property, so calling build() on it without changes
   * yields an instance equal to this one.
   */
  @Override
  public EventOccurrence.Builder toBuilder() {
    return new $$AutoValue_EventOccurrence.Builder(this);
  }

  @Override
  public String toString() {
    // Null properties print as "null", and nested objects and lists print through their own
    // toString.
    return "EventOccurrence{"
        + "id=" + id + ", "
        + "serviceId=" + serviceId + ", "
        + "locationId=" + locationId + ", "
        + "name=" + name + ", "
        + "startAt=" + startAt + ", "
        + "endAt=" + endAt + ", "
        + "description=" + description + ", "
        + "url=" + url + ", "
        + "full=" + full + ", "
        + "state=" + state + ", "
        + "location=" + location + ", "
        + "notesDetails=" + notesDetails + ", "
        + "notes=" + notes + ", "
        + "staffMembers=" + staffMembers + ", "
        + "capacityRemaining=" + capacityRemaining + ", "
        + "waitlist=" + waitlist + ", "
        + "enrollmentEligibility=" + enrollmentEligibility + ", "
        + "waitlistEligibility=" + waitlistEligibility + ", "
        + "service=" + service + ", "
        + "allLoaded=" + allLoaded + ", "
        + "enrollmentStatus=" + enrollmentStatus
        + "}";
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public EventOccurrenceWaitlist waitlist() {
    return waitlist;
  }

  @Override
  public WaitlistEligibility waitlistEligibility() {
    return waitlistEligibility;
  }

  /**
   * The Builder is mutable and keeps its values after build(), so calling build() again, or after
   * more setter calls, produces further instances from the same state.
   */
  static final class Builder extends EventOccurrence.Builder {
    /**
     * The primitive properties are boxed here so that null can mean "not set yet". The build()
     * method relies on this to find missing values.
     */
    private Long id;
    private Long serviceId;
    private Long locationId;
    private String name;
    private Date startAt;
    private Date endAt;
    private String description;
    private String url;
    private Boolean full;
    private String state;
    private Location location;
    private List<Note> notesDetails;
    private List<String> notes;
    private List<StaffMember> staffMembers;
    private Integer capacityRemaining;
    private EventOccurrenceWaitlist waitlist;
    private EnrollmentEligibility enrollmentEligibility;
    private WaitlistEligibility waitlistEligibility;
    private Service service;
    private Boolean allLoaded;
    private Integer enrollmentStatus;

    Builder() {
    }

    /**
     * Every value is copied through the source's accessors. The only caller is toBuilder() passing
     * this, so name, startAt and endAt are already non-null, and every boxed field receives a
     * value.
     */
    private Builder(EventOccurrence source) {
      this.id = source.id();
      this.serviceId = source.serviceId();
      this.locationId = source.locationId();
      this.name = source.name();
      this.startAt = source.startAt();
      this.endAt = source.endAt();
      this.description = source.description();
      this.url = source.url();
      this.full = source.full();
      this.state = source.state();
      this.location = source.location();
      this.notesDetails = source.notesDetails();
      this.notes = source.notes();
      this.staffMembers = source.staffMembers();
      this.capacityRemaining = source.capacityRemaining();
      this.waitlist = source.waitlist();
      this.enrollmentEligibility = source.enrollmentEligibility();
      this.waitlistEligibility = source.waitlistEligibility();
      this.service = source.service();
      this.allLoaded = source.allLoaded();
      this.enrollmentStatus = source.enrollmentStatus();
    }

    /**
     * Each setter returns this, so calls can be chained. Setting the same property twice keeps the
     * last value.
     */
    @Override
    public final EventOccurrence.Builder allLoaded(boolean allLoaded) {
      this.allLoaded = allLoaded;
      return this;
    }

    @Override
    public final EventOccurrence build() {
      // Only the nine properties checked below are required. Object properties such as description
      // or service may stay null, and no range or ordering check is made on startAt against endAt.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.serviceId == null) {
        missing += " serviceId";
      }
      if (this.locationId == null) {
        missing += " locationId";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.startAt == null) {
        missing += " startAt";
      }
      if (this.endAt == null) {
        missing += " endAt";
      }
      // The properties full, allLoaded and enrollmentStatus must be set explicitly even though
      // their setters take primitives, because a new Builder leaves them null.
      if (this.full == null) {
        missing += " full";
      }
      if (this.allLoaded == null) {
        missing += " allLoaded";
      }
      if (this.enrollmentStatus == null) {
        missing += " enrollmentStatus";
      }
      // The names are gathered before anything is thrown, so every unset property appears in one
      // message. For example, a Builder with only name set fails with "Missing required
      // properties: id serviceId locationId startAt endAt full allLoaded enrollmentStatus".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's parameter order. Unboxing id, full and the other
      // boxed fields cannot meet null here, because each one was checked above.
      return new AutoValue_EventOccurrence(
          this.id,
          this.serviceId,
          this.locationId,
          this.name,
          this.startAt,
          this.endAt,
          this.description,
          this.url,
          this.full,
          this.state,
          this.location,
          this.notesDetails,
          this.notes,
          this.staffMembers,
          this.capacityRemaining,
          this.waitlist,
          this.enrollmentEligibility,
          this.waitlistEligibility,
          this.service,
          this.allLoaded,
          this.enrollmentStatus);
    }

    @Override
    public final EventOccurrence.Builder capacityRemaining(Integer capacityRemaining) {
      this.capacityRemaining = capacityRemaining;
      return this;
    }

    @Override
    public final EventOccurrence.Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public final EventOccurrence.Builder endAt(Date endAt) {
      // A null value is rejected at the moment it is set, instead of being left for build() to
      // report as missing.
      if (endAt == null) {
        throw new NullPointerException("Null endAt");
      }
      this.endAt = endAt;
      return this;
    }

    @Override
    public final EventOccurrence.Builder enrollmentEligibility(EnrollmentEligibility enrollmentEligibility) {
      this.enrollmentEligibility = enrollmentEligibility;
      return this;
    }

    /**
     * The int is boxed on storage, which marks enrollmentStatus as set for the check in build().
     */
    @Override
    public final EventOccurrence.Builder enrollmentStatus(int enrollmentStatus) {
      this.enrollmentStatus = enrollmentStatus;
      return this;
    }

    @Override
    public final EventOccurrence.Builder full(boolean full) {
      this.full = full;
      return this;
    }

    @Override
    public final EventOccurrence.Builder id(long id) {
      this.id = id;
      return this;
    }

    @Override
    public final EventOccurrence.Builder location(Location location) {
      this.location = location;
      return this;
    }

    @Override
    public final EventOccurrence.Builder locationId(long locationId) {
      this.locationId = locationId;
      return this;
    }

    @Override
    public final EventOccurrence.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public final EventOccurrence.Builder notes(List<String> notes) {
      this.notes = notes;
      return this;
    }

    @Override
    public final EventOccurrence.Builder notesDetails(List<Note> notesDetails) {
      this.notesDetails = notesDetails;
      return this;
    }

    @Override
    public final EventOccurrence.Builder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public final EventOccurrence.Builder serviceId(long serviceId) {
      this.serviceId = serviceId;
      return this;
    }

    @Override
    public final EventOccurrence.Builder staffMembers(List<StaffMember> staffMembers) {
      this.staffMembers = staffMembers;
      return this;
    }

    @Override
    public final EventOccurrence.Builder startAt(Date startAt) {
      if (startAt == null) {
        throw new NullPointerException("Null startAt");
      }
      this.startAt = startAt;
      return this;
    }

    @Override
    public final EventOccurrence.Builder state(String state) {
      this.state = state;
      return this;
    }

    @Override
    public final EventOccurrence.Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public final EventOccurrence.Builder waitlist(EventOccurrenceWaitlist waitlist) {
      this.waitlist = waitlist;
      return this;
    }

    @Override
    public final EventOccurrence.Builder waitlistEligibility(WaitlistEligibility waitlistEligibility) {
      this.waitlistEligibility = waitlistEligibility;
      return this;
    }

  }

}
