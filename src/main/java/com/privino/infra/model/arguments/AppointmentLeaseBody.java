/*
 * Request body for leasing an appointment slot: the person from the base class plus the service,
 * staff member, location and start time that identify the slot, serialized under the snake_case
 * names given.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AppointmentLeaseBody extends LeaseBody {

    @SerializedName("service_id")
    public final long serviceId;

    @SerializedName("staff_member_id")
    public final long staffMemberId;

    @SerializedName("location_id")
    public final long locationId;

    @SerializedName("start_at")
    public final Date startAt;

    public AppointmentLeaseBody(long personId, long serviceId, long staffMemberId, long locationId, Date startAt) {
        super(personId);
        this.serviceId = serviceId;
        this.staffMemberId = staffMemberId;
        this.locationId = locationId;
        this.startAt = startAt;
    }
}
