/*
 * Books an appointment slot: its only own step turns the client id and the slot's service, staff
 * member, location and start time into the lease body that the shared Booker flow sends once a
 * booking exists.
 */
package com.privino.event.enrollment;

import com.privino.infra.api.FrontDeskService;
import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.arguments.CreateLeaseBody;
import com.privino.infra.sdk.AppData;

public class AppointmentBooker extends Booker<AppointmentAvailableSlot> {

    public AppointmentBooker(FrontDeskService frontDeskService, AppData appData, long clientId, AppointmentAvailableSlot schedulable) {
        super(frontDeskService, appData, clientId, schedulable);
    }

    @Override
    protected final CreateLeaseBody buildLeaseBody() {
        // The slot's staff member must be present, since its id is read.
        AppointmentAvailableSlot appointmentAvailableSlot = schedulable;

        // Create & return the lease body from the schedulable
        return CreateLeaseBody.createFromAppointmentAvailabilitySlot(clientId, appointmentAvailableSlot.serviceId(), appointmentAvailableSlot.staffMember().id(),
                appointmentAvailableSlot.locationId(), appointmentAvailableSlot.startAt());
    }
}
