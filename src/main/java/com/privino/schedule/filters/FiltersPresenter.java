/*
 * Builds and edits the rows for one filter tab. loadFilters turns app data into Filter rows of
 * this presenter's type and marks a row shown unless its id is in FilterData's hidden list.
 * buildFilterItems adds group header rows with shown and total counts, and the result goes to the
 * view model as FiltersData. setFilterShown writes a row's toggle back to the matching hidden-id
 * list in the shared FilterData, where applyFilters or saveAndClose later handle it.
 */
package com.privino.schedule.filters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.privino.databinding.FragmentFiltersBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.BaseModel;
import com.privino.infra.model.Location;
import com.privino.infra.model.Service;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.internal.Filter;
import com.privino.infra.model.internal.FilterGroup;
import com.privino.infra.model.internal.FiltersData;
import com.privino.infra.model.internal.TimeFilter;
import com.privino.infra.sdk.FilterData;
import com.privino.infra.utilities.Utilities;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class FiltersPresenter extends BasePresenter
{
  // 0 services, 1 staff, 2 locations, 4 times
  private final int filterType;

  /**
   * The filterType is fixed for this presenter's lifetime and selects the branch in every switch
   * below.
   */
  public FiltersPresenter(Context context, PresenterComponent presenterComponent, int filterType)
  {
    super(context, presenterComponent);
    this.filterType = filterType;
  }

  /**
   * The list starts as a copy of the filters. Staff, locations and times get one header at the
   * front: with 5 staff and 2 hidden the header says 3 shown of 5. Services are grouped instead,
   * and an unknown type returns the rows with no header.
   */
  private List<BaseModel> buildFilterItems(List<Filter> filters)
  {
    List<BaseModel> items = new ArrayList<BaseModel>(filters);
    switch (this.filterType)
    {
    case Filter.TYPE_SERVICES:
      items = groupFilters(filters);
      break;
    case Filter.TYPE_STAFF:
    {
      int i = 0;
      for (Filter filter : filters)
        if (filter.isShown())
          i++;
      // The header's type comes from filterType through createGroupHeader.
      items.add(0, createGroupHeader(getString(R.string.filters_staff), i, filters.size()));
      break;
    }
    case Filter.TYPE_LOCATIONS:
    {
      int i = 0;
      for (Filter filter : filters)
        if (filter.isShown())
          i++;
      items.add(0, createGroupHeader(getString(R.string.filters_locations), i, filters.size()));
      break;
    }
    case Filter.TYPE_TIMES:
    {
      int i = 0;
      for (Filter filter : filters)
        if (filter.isShown())
          i++;
      items.add(0, createGroupHeader(getString(R.string.filters_times), i, filters.size()));
      break;
    }
    default:
      Timber.e("group filters error: Unknown Filter Type!", new Object[0]);
      break;
    }
    return items;
  }

  /**
   * Builds a header for each distinct groupName, followed by that group's filters in input order.
   * The groups come out in HashMap iteration order, which is unspecified.
   */
  private List<BaseModel> groupFilters(List<Filter> filters)
  {
    Map<String, Integer> shownCountByGroup = new HashMap<>();
    Map<String, List<Filter>> filtersByGroup = new HashMap<>();
    for (Filter filter : filters)
    {
      String groupName = filter.groupName();
      List<Filter> groupMembers;
      // The count map's keys double as the record of which groups have been seen, so the two maps
      // always hold the same keys.
      if (shownCountByGroup.containsKey(groupName))
      {
        groupMembers = filtersByGroup.get(groupName);
        groupMembers.add(filter);
      }
      else
      {
        shownCountByGroup.put(groupName, Integer.valueOf(0));
        groupMembers = new ArrayList<>();
        groupMembers.add(filter);
      }
      // Every filter is counted in the group size, but only shown filters add to the shown count.
      if (filter.isShown())
        shownCountByGroup.put(groupName, Integer.valueOf(shownCountByGroup.get(groupName).intValue() + 1));
      // Put on every pass; when the group is already known it stores the same list again.
      filtersByGroup.put(groupName, groupMembers);
    }
    List<BaseModel> items = new ArrayList<>();
    for (Map.Entry<String, List<Filter>> entry : filtersByGroup.entrySet())
    {
      items.add(createGroupHeader(entry.getKey(), shownCountByGroup.get(entry.getKey()).intValue(), entry.getValue().size()));
      for (Filter filter : entry.getValue())
        items.add(filter);
    }
    return items;
  }

  /**
   * The header carries this presenter's filterType so rows of different tabs stay apart.
   */
  private FilterGroup createGroupHeader(String groupName, int numberShownFilters, int groupSize)
  {
    return FilterGroup.builder().groupName(groupName).type(this.filterType).groupSize(groupSize).numberShownFilters(numberShownFilters).build();
  }

  /**
   * A shown row removes its id from the hidden list. A hidden row adds the id only when it is
   * missing, so toggling twice never creates a duplicate. Unknown types only log an error.
   */
  public final void setFilterShown(long filterId, boolean shown)
  {
    switch (this.filterType)
    {
    case Filter.TYPE_SERVICES:
    {
      if (shown)
      {
        // Boxing to Long makes List.remove(Object) remove by value, not by index.
        this.presenterComponent.getFilterData().serviceIds.remove(Long.valueOf(filterId));
        logEvent("Filters event", "Filter Service id show:" + filterId);
        break;
      }
      FilterData filterData = this.presenterComponent.getFilterData();
      Long boxedId = Long.valueOf(filterId);
      if (!filterData.serviceIds.contains(boxedId))
        filterData.serviceIds.add(boxedId);
      logEvent("Filters event", "Filter Service id hide:" + filterId);
      break;
    }
    case Filter.TYPE_STAFF:
    {
      if (shown)
      {
        this.presenterComponent.getFilterData().staffIds.remove(Long.valueOf(filterId));
        logEvent("Filters event", "Filter staff id show:" + filterId);
        break;
      }
      logEvent("Filters event", "Filter staff id hide:" + filterId);
      FilterData filterData = this.presenterComponent.getFilterData();
      Long boxedId = Long.valueOf(filterId);
      if (!filterData.staffIds.contains(boxedId))
        filterData.staffIds.add(boxedId);
      break;
    }
    case Filter.TYPE_LOCATIONS:
    {
      if (shown)
      {
        logEvent("Filters event", "Filter location id show:" + filterId);
        this.presenterComponent.getFilterData().locationIds.remove(Long.valueOf(filterId));
        break;
      }
      logEvent("Filters event", "Filter location id hide:" + filterId);
      FilterData filterData = this.presenterComponent.getFilterData();
      Long boxedId = Long.valueOf(filterId);
      if (!filterData.locationIds.contains(boxedId))
        filterData.locationIds.add(boxedId);
      break;
    }
    case Filter.TYPE_TIMES:
    {
      if (shown)
      {
        logEvent("Filters event", "Filter Time id show:" + filterId);
        this.presenterComponent.getFilterData().timeIds.remove(Long.valueOf(filterId));
        break;
      }
      logEvent("Filters event", "Filter Time id hide:" + filterId);
      FilterData filterData = this.presenterComponent.getFilterData();
      Long boxedId = Long.valueOf(filterId);
      if (!filterData.timeIds.contains(boxedId))
        filterData.timeIds.add(boxedId);
      break;
    }
    default:
      Timber.e("save filter change error: Unknown Filter Type!", new Object[0]);
      break;
    }
  }

  /**
   * Returns null until a FragmentFiltersBinding is attached.
   */
  public final RecyclerView getRecyclerView()
  {
    if ((this.binding instanceof FragmentFiltersBinding))
      return ((FragmentFiltersBinding)this.binding).recyclerView;
    return null;
  }

  /**
   * Rebuilds every row from the app data and the current hidden ids. When no view-model listener
   * is set, the result is dropped.
   */
  public final void loadFilters()
  {
    List<Filter> filters = new ArrayList<>();
    switch (this.filterType)
    {
    case Filter.TYPE_SERVICES:
    {
      // Only group-class services are offered, so every row here lands in the classes group.
      List<Service> services = FiltersHelper.getGroupClasses(getAppData());
      List<Long> hiddenIds = this.presenterComponent.getFilterData().getServiceIds();
      for (Service service : services)
      {
        Filter.Builder builder = Filter.builder().id(service.id()).name(service.name());
        String groupName;
        // Only the exact type "GroupClass" gets the classes heading; any other type gets an empty
        // group name.
        switch (service.type())
        {
        case "GroupClass":
          groupName = getString(R.string.filters_service_classes);
          break;
        default:
          groupName = "";
          break;
        }
        filters.add(builder.groupName(groupName).type(this.filterType).isShown(!hiddenIds.contains(Long.valueOf(service.id()))).build());
      }
      break;
    }
    case Filter.TYPE_STAFF:
    {
      // When the app data has no staff list, the tab gets only a header reading 0 of 0.
      List<StaffMember> staffMembers = getAppData().getStaffMembers();
      if (staffMembers != null)
      {
        FilterData filterData = this.presenterComponent.getFilterData();
        // Prefers the working list being edited and falls back to loadStaffIds when that list is
        // null.
        List<Long> hiddenIds = filterData.staffIds != null ? filterData.staffIds : filterData.loadStaffIds();
        for (StaffMember staffMember : staffMembers)
        {
          // A staff member with no photo gets the placeholder image; otherwise the x50 photo size
          // is used.
          filters.add(Filter.builder().id(staffMember.id()).name(staffMember.name())
              .photo(staffMember.photo() == null ? Utilities.getPlaceholderUri() : staffMember.photo().x50())
              .groupName(getString(R.string.filters_staff)).type(this.filterType)
              .isShown(!hiddenIds.contains(Long.valueOf(staffMember.id()))).build());
        }
      }
      break;
    }
    case Filter.TYPE_LOCATIONS:
    {
      List<Location> locations = getAppData().getLocations();
      if (locations != null)
      {
        FilterData filterData = this.presenterComponent.getFilterData();
        List<Long> hiddenIds = filterData.locationIds != null ? filterData.locationIds : filterData.loadLocationIds();
        for (Location location : locations)
        {
          filters.add(Filter.builder().id(location.id()).name(location.name())
              .groupName(getString(R.string.filters_locations)).type(this.filterType)
              .isShown(!hiddenIds.contains(Long.valueOf(location.id()))).build());
        }
      }
      break;
    }
    case Filter.TYPE_TIMES:
    {
      // Times come from the three fixed filters, not from app data, so this tab always has three
      // rows.
      List<TimeFilter> timeFilters = FiltersHelper.getTimeFilters();
      List<Long> hiddenIds = this.presenterComponent.getFilterData().getTimeIds();
      for (TimeFilter timeFilter : timeFilters)
      {
        filters.add(Filter.builder().id(timeFilter.id()).name(timeFilter.name())
            .groupName(getString(R.string.filters_times)).type(this.filterType)
            .isShown(!hiddenIds.contains(Long.valueOf(timeFilter.id()))).build());
      }
      break;
    }
    default:
      Timber.e("load filters error: Unknown Filter Type!", new Object[0]);
      break;
    }
    // Headers are added here, after the raw rows are built.
    List<BaseModel> items = buildFilterItems(filters);
    if (this.viewModelEventListener != null)
    {
      FiltersData filtersData = FiltersData.create(items);
      this.viewModelEventListener.onModelChanged(filtersData);
    }
  }
}
