/*
 * Static helpers shared by the filter screens. They count the active filters, pick out group-class
 * services, and build the fixed list of time-of-day filters.
 */
package com.privino.schedule.filters;

import com.privino.infra.model.Service;
import com.privino.infra.model.internal.TimeFilter;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.FilterData;

import java.util.ArrayList;
import java.util.List;

public final class FiltersHelper
{
  /**
   * Sums the four hidden-id lists. For example, 2 services, 1 staff member, 0 locations and 1 time
   * give 4.
   */
  public static int countActiveFilters(FilterData filterData)
  {
    return filterData.loadServiceIds().size() + filterData.loadStaffIds().size() + filterData.loadLocationIds().size() + filterData.loadTimeIds().size();
  }

  /**
   * Returns a new list each call; it is empty when the app data has no services.
   */
  public static List<Service> getGroupClasses(AppData appData)
  {
    List<Service> services = appData.getServices();
    List<Service> groupClasses = new ArrayList<>();
    if (services != null)
    {
      for (Service service : services)
      {
        // Matches the type regardless of case.
        if (service.type().equalsIgnoreCase("GroupClass"))
          groupClasses.add(service);
      }
    }
    return groupClasses;
  }

  /**
   * Builds three new TimeFilter objects on every call, with ids 1 to 3, which are the ids stored
   * as hidden times.
   */
  public static List<TimeFilter> getTimeFilters()
  {
    ArrayList timeFilters = new ArrayList();
    // Hour bounds are given on a 24-hour scale.
    TimeFilter morning = TimeFilter.builder().id(1).name("Morning").startHours(0).endHours(12).build();
    TimeFilter afternoon = TimeFilter.builder().id(2).name("Afternoon").startHours(11).endHours(18).build();
    TimeFilter evening = TimeFilter.builder().id(3).name("Evening").startHours(17).endHours(23).build();
    timeFilters.add(morning);
    timeFilters.add(afternoon);
    timeFilters.add(evening);
    return timeFilters;
  }
}
