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
   * Total of hidden IDs across the four lists, e.g. 2 services + 0 staff + 1 location + 1 time =
   * 4.
   */
  public static int countActiveFilters(FilterData paramFilterData)
  {
    return paramFilterData.loadServiceIds().size() + paramFilterData.loadStaffIds().size() + paramFilterData.loadLocationIds().size() + paramFilterData.loadTimeIds().size();
  }

  public static List<Service> getGroupClasses(AppData paramAppData)
  {
    // A null service list yields an empty result, never null.
    List<Service> localList = paramAppData.getServices();
    List<Service> localArrayList = new ArrayList<>();
    if (localList != null)
    {
      for (Service localService : localList)
      {
        // Matched ignoring case, while loadFilters names the group only for the exact
        // "GroupClass", so other casings get an empty group name there.
        if (localService.type().equalsIgnoreCase("GroupClass"))
          localArrayList.add(localService);
      }
    }
    return localArrayList;
  }

  /**
   * A fresh list on each call. Time filter IDs 1 to 3 are the values stored in timeIds. Hours:
   * Morning 0-12, Afternoon 11-18, Evening 17-23.
   */
  public static List<TimeFilter> getTimeFilters()
  {
    ArrayList localArrayList = new ArrayList();
    TimeFilter localTimeFilter1 = TimeFilter.builder().id(1).name("Morning").startHours(0).endHours(12).build();
    TimeFilter localTimeFilter2 = TimeFilter.builder().id(2).name("Afternoon").startHours(11).endHours(18).build();
    TimeFilter localTimeFilter3 = TimeFilter.builder().id(3).name("Evening").startHours(17).endHours(23).build();
    localArrayList.add(localTimeFilter1);
    localArrayList.add(localTimeFilter2);
    localArrayList.add(localTimeFilter3);
    return localArrayList;
  }
}
