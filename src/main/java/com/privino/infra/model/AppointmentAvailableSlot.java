/*
 * Models a bookable appointment slot with a service, location, one staff member, an eligibility
 * and start, end and date values, and exposes it through the Schedulable and GroupAble interfaces.
 * Name, description, service id and location id are read through from the nested Service and
 * Location, so those must be non-null when these methods are called. Slots sort by start time.
 * toSchedulableBuilder returns this type's own builder, so shared code can copy and change a slot.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.privino.infra.model.base.GroupAble;
import com.privino.infra.model.base.Schedulable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@InnerKey("available_slots")
public abstract class AppointmentAvailableSlot
  extends BaseModel
  implements GroupAble, Schedulable, Comparable<Schedulable>
{
  public static AppointmentAvailableSlot.Builder builder()
  {
    return new $$AutoValue_AppointmentAvailableSlot.Builder();
  }
  
  public static TypeAdapter<AppointmentAvailableSlot> typeAdapter(Gson gson)
  {
    return new $AutoValue_AppointmentAvailableSlot.GsonTypeAdapter(gson);
  }
  
  @Override
  public int compareTo(Schedulable schedulable)
  {
    // Sorts by startAt in ascending order. A slot at 9:00 compared with one at 10:00 returns -1.
    // Equal instants return 0 without looking at any other field.
    if (schedulable.startAt().before(startAt())) {
      return 1;
    }
    if (startAt().before(schedulable.startAt())) {
      return -1;
    }
    return 0;
  }
  
  public abstract Date date();
  
  @Override
  public String description()
  {
    return service().description();
  }
  
  @Override
  @SerializedName("end_at")
  public abstract Date endAt();
  
  @Override
  public abstract EnrollmentEligibility enrollmentEligibility();
  
  @Override
  public boolean isAppointmentType()
  {
    // Marks this schedulable as an appointment for callers that branch on the kind.
    return true;
  }
  
  public abstract Location location();
  
  @Override
  public long locationId()
  {
    return location().id();
  }
  
  @Override
  public String name()
  {
    return service().name();
  }
  
  @Override
  public abstract Service service();
  
  @Override
  public long serviceId()
  {
    return service().id();
  }
  
  @SerializedName("staff_member")
  public abstract StaffMember staffMember();
  
  @Override
  public List<StaffMember> staffMembers()
  {
    // Wraps the single staff member in a new list on each call. A null staff member gives a
    // one-element list that holds null.
    List<StaffMember> staffMembers = new ArrayList<>();
    staffMembers.add(staffMember());
    return staffMembers;
  }
  
  @Override
  @SerializedName("start_at")
  public abstract Date startAt();
  
  public abstract AppointmentAvailableSlot.Builder toBuilder();
  
  @Override
  public Schedulable.SchedulableBuilder toSchedulableBuilder()
  {
    // Builder implements SchedulableBuilder, so the typed builder is returned as it is.
    return toBuilder();
  }
  
  public static abstract class Builder
    implements Schedulable.SchedulableBuilder
  {
    @Override
    public abstract AppointmentAvailableSlot build();
    
    public abstract Builder date(Date date);
    
    public abstract Builder endAt(Date endAt);
    
    public abstract Builder enrollmentEligibility(EnrollmentEligibility enrollmentEligibility);
    
    public abstract Builder location(Location location);
    
    @Override
    public abstract AppointmentAvailableSlot.Builder service(Service service);
    
    public abstract Builder staffMember(StaffMember staffMember);
    
    public abstract Builder startAt(Date startAt);
  }
}
