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

/**
 * Builds the rows for one filter page and records show/hide toggles in the shared FilterData.
 */
public class FiltersPresenter extends BasePresenter
{
  // 0 services, 1 staff, 2 locations, 4 times
  private final int filterType;

  public FiltersPresenter(Context paramContext, PresenterComponent paramPresenterComponent, int paramInt)
  {
    super(paramContext, paramPresenterComponent);
    this.filterType = paramInt;
  }

  private List<BaseModel> buildFilterItems(List<Filter> paramList)
  {
    // Starts as a copy, so inserting the header never changes the caller's list.
    List<BaseModel> localArrayList = new ArrayList<BaseModel>(paramList);
    switch (this.filterType)
    {
    case 0:
      localArrayList = groupFilters(paramList);
      break;
    case 1:
    {
      int i = 0;
      for (Filter localFilter : paramList)
        if (localFilter.isShown())
          i++;
      // Header goes first and counts shown rows, e.g. 5 staff with 2 hidden gives 3 of 5.
      localArrayList.add(0, createGroupHeader(getString(R.string.filters_staff), i, paramList.size()));
      break;
    }
    case 2:
    {
      int i = 0;
      for (Filter localFilter : paramList)
        if (localFilter.isShown())
          i++;
      localArrayList.add(0, createGroupHeader(getString(R.string.filters_locations), i, paramList.size()));
      break;
    }
    case 4:
    {
      int i = 0;
      for (Filter localFilter : paramList)
        if (localFilter.isShown())
          i++;
      localArrayList.add(0, createGroupHeader(getString(R.string.filters_times), i, paramList.size()));
      break;
    }
    // An unknown type returns the filters with no header row.
    default:
      Timber.e("group filters error: Unknown Filter Type!", new Object[0]);
      break;
    }
    return localArrayList;
  }

  /**
   * One header per group name, followed by that group's filters in input order. Groups come out in
   * HashMap order, which is not fixed.
   */
  private List<BaseModel> groupFilters(List<Filter> paramList)
  {
    Map<String, Integer> localHashMap1 = new HashMap<>();
    Map<String, List<Filter>> localHashMap2 = new HashMap<>();
    for (Filter localFilter : paramList)
    {
      String str = localFilter.groupName();
      List<Filter> localList;
      if (localHashMap1.containsKey(str))
      {
        localList = localHashMap2.get(str);
        localList.add(localFilter);
      }
      else
      {
        // The shown counter starts at 0 and is raised below only for shown filters.
        localHashMap1.put(str, Integer.valueOf(0));
        localList = new ArrayList<>();
        localList.add(localFilter);
      }
      if (localFilter.isShown())
        localHashMap1.put(str, Integer.valueOf(localHashMap1.get(str).intValue() + 1));
      localHashMap2.put(str, localList);
    }
    List<BaseModel> localArrayList = new ArrayList<>();
    for (Map.Entry<String, List<Filter>> localEntry : localHashMap2.entrySet())
    {
      localArrayList.add(createGroupHeader(localEntry.getKey(), localHashMap1.get(localEntry.getKey()).intValue(), localEntry.getValue().size()));
      for (Filter localFilter : localEntry.getValue())
        localArrayList.add(localFilter);
    }
    return localArrayList;
  }

  private FilterGroup createGroupHeader(String paramString, int paramInt1, int paramInt2)
  {
    return FilterGroup.builder().groupName(paramString).type(this.filterType).groupSize(paramInt2).numberShownFilters(paramInt1).build();
  }

  /**
   * The FilterData lists hold hidden IDs: showing removes the ID and hiding adds it once, so no
   * list holds duplicates.
   */
  public final void setFilterShown(long paramLong, boolean paramBoolean)
  {
    switch (this.filterType)
    {
    case 0:
    {
      if (paramBoolean)
      {
        // Matching is by Long value; an ID stored as another boxed type would never equal it.
        this.presenterComponent.getFilterData().serviceIds.remove(Long.valueOf(paramLong));
        logEvent("Filters event", "Filter Service id show:" + paramLong);
        break;
      }
      FilterData localFilterData = this.presenterComponent.getFilterData();
      Long localLong = Long.valueOf(paramLong);
      if (!localFilterData.serviceIds.contains(localLong))
        localFilterData.serviceIds.add(localLong);
      logEvent("Filters event", "Filter Service id hide:" + paramLong);
      break;
    }
    case 1:
    {
      if (paramBoolean)
      {
        this.presenterComponent.getFilterData().staffIds.remove(Long.valueOf(paramLong));
        logEvent("Filters event", "Filter staff id show:" + paramLong);
        break;
      }
      logEvent("Filters event", "Filter staff id hide:" + paramLong);
      FilterData localFilterData = this.presenterComponent.getFilterData();
      Long localLong = Long.valueOf(paramLong);
      if (!localFilterData.staffIds.contains(localLong))
        localFilterData.staffIds.add(localLong);
      break;
    }
    case 2:
    {
      if (paramBoolean)
      {
        logEvent("Filters event", "Filter location id show:" + paramLong);
        this.presenterComponent.getFilterData().locationIds.remove(Long.valueOf(paramLong));
        break;
      }
      logEvent("Filters event", "Filter location id hide:" + paramLong);
      FilterData localFilterData = this.presenterComponent.getFilterData();
      Long localLong = Long.valueOf(paramLong);
      if (!localFilterData.locationIds.contains(localLong))
        localFilterData.locationIds.add(localLong);
      break;
    }
    case 4:
    {
      if (paramBoolean)
      {
        logEvent("Filters event", "Filter Time id show:" + paramLong);
        this.presenterComponent.getFilterData().timeIds.remove(Long.valueOf(paramLong));
        break;
      }
      logEvent("Filters event", "Filter Time id hide:" + paramLong);
      FilterData localFilterData = this.presenterComponent.getFilterData();
      Long localLong = Long.valueOf(paramLong);
      if (!localFilterData.timeIds.contains(localLong))
        localFilterData.timeIds.add(localLong);
      break;
    }
    default:
      Timber.e("save filter change error: Unknown Filter Type!", new Object[0]);
      break;
    }
  }

  /**
   * Null until this presenter holds a filters binding.
   */
  public final RecyclerView getRecyclerView()
  {
    if ((this.binding instanceof FragmentFiltersBinding))
      return ((FragmentFiltersBinding)this.binding).recyclerView;
    return null;
  }

  /**
   * Builds this page's filter rows, marks each as shown unless its ID is in the matching hidden
   * list, then pushes the result to the view model.
   */
  public final void loadFilters()
  {
    List<Filter> localArrayList = new ArrayList<>();
    switch (this.filterType)
    {
    case 0:
    {
      List<Service> localServices = FiltersHelper.getGroupClasses(getAppData());
      // Services and times read through the getters, while staff and locations use the working
      // list and fall back to load...() only when it is null.
      List<Long> localHiddenIds = this.presenterComponent.getFilterData().getServiceIds();
      for (Service localService : localServices)
      {
        Filter.Builder localBuilder = Filter.builder().id(localService.id()).name(localService.name());
        String str;
        switch (localService.type())
        {
        case "GroupClass":
          str = getString(R.string.filters_service_classes);
          break;
        default:
          str = "";
          break;
        }
        localArrayList.add(localBuilder.groupName(str).type(this.filterType).isShown(!localHiddenIds.contains(Long.valueOf(localService.id()))).build());
      }
      break;
    }
    case 1:
    {
      List<StaffMember> localStaffMembers = getAppData().getStaffMembers();
      // A null staff list gives no rows, but buildFilterItems still adds a header reading 0 of 0.
      if (localStaffMembers != null)
      {
        FilterData localFilterData = this.presenterComponent.getFilterData();
        List<Long> localHiddenIds = localFilterData.staffIds != null ? localFilterData.staffIds : localFilterData.loadStaffIds();
        for (StaffMember localStaffMember : localStaffMembers)
        {
          localArrayList.add(Filter.builder().id(localStaffMember.id()).name(localStaffMember.name())
              .photo(localStaffMember.photo() == null ? Utilities.getPlaceholderUri() : localStaffMember.photo().x50())
              .groupName(getString(R.string.filters_staff)).type(this.filterType)
              .isShown(!localHiddenIds.contains(Long.valueOf(localStaffMember.id()))).build());
        }
      }
      break;
    }
    case 2:
    {
      List<Location> localLocations = getAppData().getLocations();
      if (localLocations != null)
      {
        FilterData localFilterData = this.presenterComponent.getFilterData();
        List<Long> localHiddenIds = localFilterData.locationIds != null ? localFilterData.locationIds : localFilterData.loadLocationIds();
        for (Location localLocation : localLocations)
        {
          localArrayList.add(Filter.builder().id(localLocation.id()).name(localLocation.name())
              .groupName(getString(R.string.filters_locations)).type(this.filterType)
              .isShown(!localHiddenIds.contains(Long.valueOf(localLocation.id()))).build());
        }
      }
      break;
    }
    case 4:
    {
      List<TimeFilter> localTimeFilters = FiltersHelper.getTimeFilters();
      List<Long> localHiddenIds = this.presenterComponent.getFilterData().getTimeIds();
      for (TimeFilter localTimeFilter : localTimeFilters)
      {
        localArrayList.add(Filter.builder().id(localTimeFilter.id()).name(localTimeFilter.name())
            .groupName(getString(R.string.filters_times)).type(this.filterType)
            .isShown(!localHiddenIds.contains(Long.valueOf(localTimeFilter.id()))).build());
      }
      break;
    }
    default:
      Timber.e("load filters error: Unknown Filter Type!", new Object[0]);
      break;
    }
    List<BaseModel> localList = buildFilterItems(localArrayList);
    // With no listener attached, the rows built here are dropped.
    if (this.viewModelEventListener != null)
    {
      FiltersData localFiltersData = FiltersData.create(localList);
      this.viewModelEventListener.onModelChanged(localFiltersData);
    }
  }
}
