/*
 * Immutable slot of seven required values that are never null: the constructor and every Builder
 * setter reject null, and build reports all unset properties at once. Because of that rule,
 * equals, hashCode and toString read the fields without null checks. toBuilder copies an existing
 * slot into a Builder, so a caller can change some values and build a new slot while the original
 * stays as it was.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $$AutoValue_AppointmentAvailableSlot extends AppointmentAvailableSlot {

  private final Service service;
  private final Date startAt;
  private final Date endAt;
  private final Date date;
  private final Location location;
  private final StaffMember staffMember;
  private final EnrollmentEligibility enrollmentEligibility;

  $$AutoValue_AppointmentAvailableSlot(
      Service service,
      Date startAt,
      Date endAt,
      Date date,
      Location location,
      StaffMember staffMember,
      EnrollmentEligibility enrollmentEligibility) {
    // Checks run in parameter order, so when several arguments are null only the first one is
    // named in the exception.
    if (service == null) {
      throw new NullPointerException("Null service");
    }
    this.service = service;
    if (startAt == null) {
      throw new NullPointerException("Null startAt");
    }
    this.startAt = startAt;
    if (endAt == null) {
      throw new NullPointerException("Null endAt");
    }
    this.endAt = endAt;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
    if (staffMember == null) {
      throw new NullPointerException("Null staffMember");
    }
    this.staffMember = staffMember;
    if (enrollmentEligibility == null) {
      throw new NullPointerException("Null enrollmentEligibility");
    }
    this.enrollmentEligibility = enrollmentEligibility;
  }

  @Override
  public Service service() {
    return service;
  }

  @Override
  @SerializedName("start_at")
  public Date startAt() {
    return startAt;
  }

  @Override
  @SerializedName("end_at")
  public Date endAt() {
    return endAt;
  }

  @Override
  public Date date() {
    return date;
  }

  @Override
  public Location location() {
    return location;
  }

  @Override
  @SerializedName("staff_member")
  public StaffMember staffMember() {
    return staffMember;
  }

  @Override
  public EnrollmentEligibility enrollmentEligibility() {
    return enrollmentEligibility;
  }

  @Override
  public String toString() {
    // Prints every field through its own toString, so dates appear in Date's default format.
    return "AppointmentAvailableSlot{"
        + "service=" + service + ", "
        + "startAt=" + startAt + ", "
        + "endAt=" + endAt + ", "
        + "date=" + date + ", "
        + "location=" + location + ", "
        + "staffMember=" + staffMember + ", "
        + "enrollmentEligibility=" + enrollmentEligibility
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppointmentAvailableSlot) {
      AppointmentAvailableSlot that = (AppointmentAvailableSlot) o;
      // Date.equals compares the millisecond instant, so two slots holding distinct Date objects
      // for the same times are equal; reading through that's accessors lets any
      // AppointmentAvailableSlot match.
      return (this.service.equals(that.service()))
           && (this.startAt.equals(that.startAt()))
           && (this.endAt.equals(that.endAt()))
           && (this.date.equals(that.date()))
           && (this.location.equals(that.location()))
           && (this.staffMember.equals(that.staffMember()))
           && (this.enrollmentEligibility.equals(that.enrollmentEligibility()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field multiplies the running hash by 1000003 and then xors in its own hash, in the same
    // fields that equals compares, so equal slots always hash alike.
    h *= 1000003;
    h ^= service.hashCode();
    h *= 1000003;
    h ^= startAt.hashCode();
    h *= 1000003;
    h ^= endAt.hashCode();
    h *= 1000003;
    h ^= date.hashCode();
    h *= 1000003;
    h ^= location.hashCode();
    h *= 1000003;
    h ^= staffMember.hashCode();
    h *= 1000003;
    h ^= enrollmentEligibility.hashCode();
    return h;
  }

  @Override
  public AppointmentAvailableSlot.Builder toBuilder() {
    // The new Builder starts with all seven values taken from this slot, so build succeeds without
    // further setter calls.
    return new Builder(this);
  }

  static final class Builder extends AppointmentAvailableSlot.Builder {
    private Service service;
    private Date startAt;
    private Date endAt;
    private Date date;
    private Location location;
    private StaffMember staffMember;
    private EnrollmentEligibility enrollmentEligibility;
    /**
     * Every field starts null here, so build fails until all seven setters have run.
     */
    Builder() {
    }
    /**
     * Reads through the accessors rather than the fields, so any AppointmentAvailableSlot can
     * serve as the source.
     */
    private Builder(AppointmentAvailableSlot source) {
      this.service = source.service();
      this.startAt = source.startAt();
      this.endAt = source.endAt();
      this.date = source.date();
      this.location = source.location();
      this.staffMember = source.staffMember();
      this.enrollmentEligibility = source.enrollmentEligibility();
    }
    @Override
    public AppointmentAvailableSlot.Builder service(Service service) {
      // Setters reject null at once, so a field can stay null only if its setter is never called.
      if (service == null) {
        throw new NullPointerException("Null service");
      }
      this.service = service;
      return this;
    }
    @Override
    public AppointmentAvailableSlot.Builder startAt(Date startAt) {
      if (startAt == null) {
        throw new NullPointerException("Null startAt");
      }
      this.startAt = startAt;
      return this;
    }
    @Override
    public AppointmentAvailableSlot.Builder endAt(Date endAt) {
      if (endAt == null) {
        throw new NullPointerException("Null endAt");
      }
      this.endAt = endAt;
      return this;
    }
    @Override
    public AppointmentAvailableSlot.Builder date(Date date) {
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }
    @Override
    public AppointmentAvailableSlot.Builder location(Location location) {
      if (location == null) {
        throw new NullPointerException("Null location");
      }
      this.location = location;
      return this;
    }
    @Override
    public AppointmentAvailableSlot.Builder staffMember(StaffMember staffMember) {
      if (staffMember == null) {
        throw new NullPointerException("Null staffMember");
      }
      this.staffMember = staffMember;
      return this;
    }
    @Override
    public AppointmentAvailableSlot.Builder enrollmentEligibility(EnrollmentEligibility enrollmentEligibility) {
      if (enrollmentEligibility == null) {
        throw new NullPointerException("Null enrollmentEligibility");
      }
      this.enrollmentEligibility = enrollmentEligibility;
      return this;
    }
    @Override
    public AppointmentAvailableSlot build() {
      // Collects every missing property rather than stopping at the first: with service and date
      // unset, the message is "Missing required properties: service date".
      String missing = "";
      if (this.service == null) {
        missing += " service";
      }
      if (this.startAt == null) {
        missing += " startAt";
      }
      if (this.endAt == null) {
        missing += " endAt";
      }
      if (this.date == null) {
        missing += " date";
      }
      if (this.location == null) {
        missing += " location";
      }
      if (this.staffMember == null) {
        missing += " staffMember";
      }
      if (this.enrollmentEligibility == null) {
        missing += " enrollmentEligibility";
      }
      // Build reaches the constructor only when no name was appended, so the constructor's null
      // checks cannot fire from this path.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppointmentAvailableSlot(
          this.service,
          this.startAt,
          this.endAt,
          this.date,
          this.location,
          this.staffMember,
          this.enrollmentEligibility);
    }
  }

}
