/*
 * Describes an item that can be scheduled, carrying a service, a location id, staff members and
 * enrollment eligibility. It also has start and end times from GroupAble, can be written to an
 * Android Parcel and sorts against other Schedulable items. toSchedulableBuilder returns a builder
 * whose only declared setter replaces the service before build creates a new Schedulable.
 */
package com.privino.infra.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.Service;
import com.privino.infra.model.StaffMember;

import java.util.Date;
import java.util.List;

public interface Schedulable extends Parcelable, GroupAble, Model, Comparable<Schedulable> {

    long serviceId();
    long locationId();
    List<StaffMember> staffMembers();
    Service service();
    EnrollmentEligibility enrollmentEligibility();

    boolean isAppointmentType();

    String description();

    String name();

    @Override
    Date startAt();

    @Override
    Date endAt();

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel dest, int flags);

    SchedulableBuilder toSchedulableBuilder();

    interface SchedulableBuilder {

        SchedulableBuilder service(Service service);

        Schedulable build();
    }
}
