/*
 * Immutable event occurrence with its service, location, times, staff, capacity, enrollment and
 * waitlist details, parsed from JSON or built in code. As a Schedulable, toSchedulableBuilder
 * hands back its AutoValue builder so shared code can rebuild it, and compareTo orders occurrences
 * by start time alone. isFreeCancellable combines startAt with the service's cancellation window
 * to decide whether cancelling now costs nothing.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.privino.infra.model.base.GroupAble;
import com.privino.infra.model.base.Schedulable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@AutoValue
@InnerKey("event_occurrences")
public abstract class EventOccurrence extends BaseModel implements GroupAble, Schedulable, Comparable<Schedulable> {

    /**
     * -1 marks a value that is not known; STATUS_UNKNOWN and the builder defaults for the ids,
     * capacity and enrollment status all share it.
     */
    private static final int UNKNOWN_VALUE = -1;

    public static final int STATUS_UNKNOWN = UNKNOWN_VALUE;
    /**
     * Status codes stored in the plain int enrollmentStatus; nothing in this class checks that a
     * value is one of them.
     */
    public static final int STATUS_ENROLLED = 1;
    public static final int STATUS_ON_WAITLIST = 2;
    public static final int STATUS_REMAINING_SPACES = 3;
    public static final int STATUS_UNKNOWN_SPACES = 4;
    public static final int STATUS_NEARLY_FULL = 5;
    public static final int STATUS_FULL_CLASS = 6;
    public static final int STATUS_FULL_COMPLETELY = 7;
    public static final int STATUS_CANCELLED = 8;
    public static final int STATUS_LATE_CANCELLED = 9;

    /**
     * Source-retained marker; it is dropped at compile time and does not restrict
     * enrollmentStatus.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventEnrollmentStatus {
    }

    public abstract long id();

    @Override
    public abstract String description();

    @Override
    public abstract String name();

    @Override
    @SerializedName("service_id")
    public abstract long serviceId();

    @Override
    public abstract Service service();

    @Override
    @SerializedName("location_id")
    public abstract long locationId();

    public abstract Location location();

    @Override
    @SerializedName("start_at")
    public abstract Date startAt();

    @Override
    @SerializedName("end_at")
    public abstract Date endAt();

    @Override
    @SerializedName("staff_members")
    public abstract List<StaffMember> staffMembers();

    public abstract boolean full();

    /**
     * A boxed Integer, set to -1 by the builder when the count is not given.
     */
    @SerializedName("capacity_remaining")
    public abstract Integer capacityRemaining();

    public abstract int enrollmentStatus();

    @Override
    public abstract EnrollmentEligibility enrollmentEligibility();

    public abstract List<String> notes();

    public abstract List<Note> notesDetails();

    public abstract EventOccurrenceWaitlist waitlist();

    public abstract boolean allLoaded();

    public abstract String url();

    public abstract String state();

    public abstract WaitlistEligibility waitlistEligibility();

    /**
     * Defaults: full and allLoaded are false, and serviceId, locationId, capacityRemaining and
     * enrollmentStatus are -1. Every other property must still be set before build().
     */
    public static Builder builder() {
        return new AutoValue_EventOccurrence.Builder()
                .full(false)
                .serviceId(UNKNOWN_VALUE)
                .locationId(UNKNOWN_VALUE)
                .capacityRemaining(UNKNOWN_VALUE)
                .enrollmentStatus(UNKNOWN_VALUE)
                .allLoaded(false);
    }

    public static TypeAdapter<EventOccurrence> typeAdapter(Gson gson) {
        return new AutoValue_EventOccurrence.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder implements SchedulableBuilder {
        public abstract Builder id(long id);

        public abstract Builder description(String value);

        public abstract Builder name(String value);

        public abstract Builder serviceId(long value);

        @Override
        public abstract Builder service(Service value);

        public abstract Builder locationId(long value);

        public abstract Builder location(Location value);

        public abstract Builder startAt(Date value);

        public abstract Builder endAt(Date value);

        public abstract Builder staffMembers(List<StaffMember> value);

        public abstract Builder full(boolean value);

        public abstract Builder capacityRemaining(Integer value);

        public abstract Builder enrollmentStatus(int value);

        public abstract Builder enrollmentEligibility(EnrollmentEligibility value);

        public abstract Builder notes(List<String> value);

        public abstract Builder notesDetails(List<Note> value);

        public abstract Builder waitlist(EventOccurrenceWaitlist value);

        public abstract Builder waitlistEligibility(WaitlistEligibility value);

        public abstract Builder allLoaded(boolean value);

        public abstract Builder url(String value);

        public abstract Builder state(String value);

        @Override
        public abstract EventOccurrence build();
    }

    public abstract Builder toBuilder();

    @Override
    public boolean isAppointmentType() {
        // False when no service is attached; otherwise the service decides.
        return service() != null && service().isAppointmentType();
    }

    @Override
    public Schedulable.SchedulableBuilder toSchedulableBuilder() {
        // The AutoValue builder already implements SchedulableBuilder, so it is returned directly,
        // prefilled from this occurrence.
        return toBuilder();
    }

    @Override
    public int compareTo(Schedulable other) {
        // Only start times are compared, so equal starts give 0 even when end times or ids differ,
        // and a null startAt on either side throws NullPointerException.
        int val = 0;
        if (other.startAt().before(startAt())) {
            val = 1;
        } else if (startAt().before(other.startAt())) {
            val = -1;
        }
        return val;
    }

    /**
     * Determine if event can be cancelled without fee
     *
     * @return true is within free-cancel window
     */
    public boolean isFreeCancellable() {
        boolean isFreeCancellable = false;
        // Without a service there is no window, so the result stays false.
        if (service() != null) {
            // The deadline is the start minus the service's free window in hours; e.g. an 18:00
            // start with a 3-hour window gives 15:00.
            Calendar freeCancellationDeadline = Calendar.getInstance();
            freeCancellationDeadline.setTimeInMillis(startAt().getTime());
            freeCancellationDeadline.add(Calendar.HOUR, -service().cancellation().freeCancellationWindowHours());

            Calendar now = Calendar.getInstance();

            // Free only strictly before the deadline: at 14:59 the result is true, and at 15:00 or
            // later it is false.
            if (now.compareTo(freeCancellationDeadline) < 0) {
                isFreeCancellable = true;
            }
        }

        return isFreeCancellable;
    }
}
