/*
 * Wraps a lease body under the "lease" key, with factories for the two kinds: an appointment slot
 * described by service, staff member, location and start time, or a group class described by its
 * event occurrence id.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CreateLeaseBody {

    @SuppressWarnings("unused")
    @SerializedName("lease")
    public final LeaseBody leaseBody;

    public CreateLeaseBody(LeaseBody body) {
        leaseBody = body;
    }

    public static CreateLeaseBody createFromAppointmentAvailabilitySlot(long personId, long serviceId, long staffMemberId, long locationId, Date startAt) {
        AppointmentLeaseBody leaseBody = new AppointmentLeaseBody(personId, serviceId, staffMemberId, locationId, startAt);
        return new CreateLeaseBody(leaseBody);
    }

    public static CreateLeaseBody createFromGroupClass(long personId, long eventOccurrenceId) {
        GroupClassLeaseBody leaseBody = new GroupClassLeaseBody(personId, eventOccurrenceId);
        return new CreateLeaseBody(leaseBody);
    }
}
