/*
 * Handles the two actions on the filter editor. clearFilters wipes the selections in the shared
 * FilterData and refreshes every page. applyFilters refuses to apply a choice that hides every
 * group class or every time slot. Otherwise it stores the working id lists under fixed keys,
 * publishes the active-filter count on the schedule bus, and closes the screen.
 */
package com.privino.schedule.filters;

import android.content.Context;

import com.privino.databinding.FragmentFiltersPagerBinding;
import com.privino.infra.app.BaseActivity;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Service;
import com.privino.infra.sdk.FilterData;
import com.privino.schedule.ScheduleBus;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

public class FiltersPagerPresenter extends BasePresenter
{
  public FiltersPagerPresenter(Context context, PresenterComponent presenterComponent)
  {
    super(context, presenterComponent);
  }

  public final void clearFilters()
  {
    // The pages are refreshed from these cleared selections through the adapter's
    // notifyDataSetChanged override.
    this.presenterComponent.getFilterData().clearSelections();
    this.presenterComponent.getLogger().logEvent("Filters event", "clear_filters");
    // Refreshing is skipped while no pager binding is attached.
    if ((this.binding instanceof FragmentFiltersPagerBinding))
      ((FragmentFiltersPagerBinding)this.binding).viewPager.getAdapter().notifyDataSetChanged();
  }

  public final void applyFilters()
  {
    FilterData filterData = this.presenterComponent.getFilterData();
    // Used only to compare against the number of hidden service ids.
    List<Service> groupClasses = FiltersHelper.getGroupClasses(getAppData());
    logEvent("Filters event", "apply_filters");
    // With 5 group classes and 5 hidden service ids, nothing would be shown, so a toast is shown
    // and nothing is saved.
    if (filterData.getServiceIds().size() == groupClasses.size())
    {
      showToast(getString(R.string.filters_hiding_all_services_error));
      return;
    }
    // Compares against the three fixed time filters; hiding all three is refused the same way.
    if (filterData.getTimeIds().size() == FiltersHelper.getTimeFilters().size())
    {
      showToast(getString(R.string.filters_hiding_all_times_error));
      return;
    }
    // Stores the working lists edited by FiltersPresenter.setFilterShown.
    filterData.put("Service", filterData.serviceIds);
    filterData.put("Staff", filterData.staffIds);
    filterData.put("Locations", filterData.locationIds);
    filterData.put("Times", filterData.timeIds);
    // The count is taken after the puts above, so it reflects what was just stored.
    this.presenterComponent.getScheduleBus().publishFilterDataChanged(new ScheduleBus.FilterDataChanged(FiltersHelper.countActiveFilters(this.presenterComponent.getFilterData())));
    ((BaseActivity)this.context).getSupportFragmentManager().popBackStack();
  }
}
