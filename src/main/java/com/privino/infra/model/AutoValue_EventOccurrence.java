/*
 * Parcels one event occurrence with twenty-one fields, from ids and times to nested location,
 * staff, waitlist, eligibility and service objects. writeToParcel and createFromParcel must walk
 * the fields in exactly the same order, because the parcel holds no field names. Optional strings
 * and the boxed capacityRemaining are preceded by an int marker, 0 when a value follows and 1 for
 * null, and booleans travel as 1 or 0. Dates go through Java serialization, nested types through
 * writeParcelable with their class loaders, and lists through writeList.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

final class AutoValue_EventOccurrence extends $AutoValue_EventOccurrence {

    AutoValue_EventOccurrence(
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

    public static final Parcelable.Creator<AutoValue_EventOccurrence> CREATOR = new Parcelable.Creator<AutoValue_EventOccurrence>() {
        @Override
        public AutoValue_EventOccurrence createFromParcel(Parcel in) {
            // Trace for capacityRemaining: a value of 5 is written as 0 then 5, so the reader sees
            // 0 and reads 5. A null is written as just 1, so the ternary yields null and the next
            // read is the waitlist parcelable.
            return new AutoValue_EventOccurrence(
                    in.readLong(),
                    in.readLong(),
                    in.readLong(),
                    in.readString(),
                    (Date) in.readSerializable(),
                    (Date) in.readSerializable(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null,
                    (Location) in.readParcelable(Location.class.getClassLoader()),
                    in.readArrayList(Note.class.getClassLoader()),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readArrayList(StaffMember.class.getClassLoader()),
                    in.readInt() == 0 ? in.readInt() : null,
                    (EventOccurrenceWaitlist) in.readParcelable(EventOccurrenceWaitlist.class.getClassLoader()),
                    (EnrollmentEligibility) in.readParcelable(EnrollmentEligibility.class.getClassLoader()),
                    (WaitlistEligibility) in.readParcelable(WaitlistEligibility.class.getClassLoader()),
                    (Service) in.readParcelable(Service.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readInt());
        }

        @Override
        public AutoValue_EventOccurrence[] newArray(int size) {
            return new AutoValue_EventOccurrence[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeLong(serviceId());
        dest.writeLong(locationId());
        dest.writeString(name());
        // Date is not Parcelable, so it goes through Java serialization, and the reader casts the
        // deserialized object back to Date.
        dest.writeSerializable(startAt());
        dest.writeSerializable(endAt());
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(description());
        }
        if (url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(url());
        }
        // full is written as 1 for true, matching the reader's == 1 test.
        dest.writeInt(full() ? 1 : 0);
        if (state() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(state());
        }
        // writeParcelable records the class name before the object, which is how readParcelable
        // finds the matching CREATOR. A null nested object round-trips as null.
        dest.writeParcelable(location(), flags);
        dest.writeList(notesDetails());
        dest.writeList(notes());
        dest.writeList(staffMembers());
        // capacityRemaining is a boxed Integer, so it needs the marker branch. Passing a null
        // straight to writeInt would throw on unboxing.
        if (capacityRemaining() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(capacityRemaining());
        }
        dest.writeParcelable(waitlist(), flags);
        dest.writeParcelable(enrollmentEligibility(), flags);
        dest.writeParcelable(waitlistEligibility(), flags);
        dest.writeParcelable(service(), flags);
        dest.writeInt(allLoaded() ? 1 : 0);
        // enrollmentStatus is primitive and cannot be null, so it is written as a bare int with no
        // marker.
        dest.writeInt(enrollmentStatus());
    }
}
