/*
 * Hosts the full-screen filter editor. A toolbar, tabs and a ViewPager hold one FiltersFragment
 * for each filter type. Tabs and pages are created in the same order, with the services page only
 * when no service was passed in the arguments, so a tab position always matches a page position.
 * Tab selection moves the pager and pager swipes move the tab indicator. The close button goes
 * through saveAndClose, which resets the working id lists in the shared FilterData and pops the
 * fragment off the back stack.
 */
package com.privino.schedule.filters;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.privino.databinding.FragmentFiltersPagerBinding;
import com.privino.infra.app.BaseActivity;
import com.privino.infra.app.BaseFragment;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Service;
import com.privino.infra.model.internal.Filter;
import com.privino.infra.sdk.FilterData;
import com.privino.services.detail.ServiceBundleBuilder;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.List;

public class FiltersPagerFragment extends MVVMFragment
{
  /**
   * Read from the arguments in onCreate. An id of 0 decides whether a services tab and page are
   * built.
   */
  private Service service;

  @Override
  protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent)
  {
    return new FiltersPagerPresenter(context, presenterComponent);
  }

  @Override
  protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState)
  {
    return new FiltersPagerViewModel((FiltersPagerPresenter)presenter, savedInstanceState);
  }

  @Override
  protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel)
  {
    FiltersPagerViewModel filtersPagerViewModel = (FiltersPagerViewModel)viewModel;
    final FragmentFiltersPagerBinding fragmentFiltersPagerBinding = (FragmentFiltersPagerBinding)binding;
    fragmentFiltersPagerBinding.setViewModel(filtersPagerViewModel);
    fragmentFiltersPagerBinding.toolbar.setTitle(R.string.filters);
    fragmentFiltersPagerBinding.toolbar.setNavigationIcon(R.drawable.ic_close);
    // Closing through the toolbar goes through saveAndClose rather than popping the back stack
    // directly.
    fragmentFiltersPagerBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        FiltersPagerFragment.this.saveAndClose();
      }
    });
    TabLayout tabLayout = fragmentFiltersPagerBinding.tabs;
    // the services tab is only offered when no single service is preselected
    if (this.service.id() == 0L)
      fragmentFiltersPagerBinding.tabs.addTab(tabLayout.newTab().setText(R.string.services));
    // These three tabs are always added, so the pager holds either three or four pages.
    fragmentFiltersPagerBinding.tabs.addTab(tabLayout.newTab().setText(R.string.filters_times));
    fragmentFiltersPagerBinding.tabs.addTab(tabLayout.newTab().setText(R.string.filters_staff));
    fragmentFiltersPagerBinding.tabs.addTab(tabLayout.newTab().setText(R.string.filters_locations));
    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
    {
      @Override
      public final void onTabSelected(TabLayout.Tab tab)
      {
        // Logs the tab's visible label before switching pages.
        FiltersPagerFragment.this.getPresenterComponent().getLogger().logEvent("Filters event", "change_filter_type to:" + tab.getText().toString());
        fragmentFiltersPagerBinding.viewPager.setCurrentItem(tab.getPosition());
      }

      @Override
      public final void onTabUnselected(TabLayout.Tab tab)
      {
        // Moves the pager to the position of the tab being left.
        fragmentFiltersPagerBinding.viewPager.setCurrentItem(tab.getPosition());
      }

      @Override
      public final void onTabReselected(TabLayout.Tab tab)
      {
      }
    });
    // With at most four pages, a limit of 3 keeps every page alive from any position, so each
    // FiltersFragment stays attached and can be refreshed.
    fragmentFiltersPagerBinding.viewPager.setOffscreenPageLimit(3);
    // The adapter applies the same service check as the tabs above, so both get the same count and
    // order.
    fragmentFiltersPagerBinding.viewPager.setAdapter(new FiltersPagerAdapter(getChildFragmentManager(), this.service));
    fragmentFiltersPagerBinding.viewPager.setCurrentItem(0);
    fragmentFiltersPagerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
    {
      @Override
      public final void onPageScrollStateChanged(int state)
      {
      }

      @Override
      public final void onPageSelected(int position)
      {
        // Moves the tab indicator to the swiped page so the tabs follow the pager.
        fragmentFiltersPagerBinding.tabs.setScrollPosition(position, 0f, true);
      }

      @Override
      public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
      {
      }
    });
  }

  @Override
  protected final int getLayoutId()
  {
    return R.layout.fragment_filters_pager;
  }

  /**
   * Overwrites each working id list with its loadXxxIds result and then pops the filter screen.
   */
  final void saveAndClose()
  {
    // This FilterData comes from the presenter component, the same instance that FiltersPresenter
    // edits and FiltersPagerPresenter applies.
    FilterData filterData = ((FiltersPagerPresenter)this.presenter).presenterComponent.getFilterData();
    filterData.serviceIds = filterData.loadServiceIds();
    filterData.staffIds = filterData.loadStaffIds();
    filterData.locationIds = filterData.loadLocationIds();
    filterData.timeIds = filterData.loadTimeIds();
    ((BaseActivity)((FiltersPagerPresenter)this.presenter).context).getSupportFragmentManager().popBackStack();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Must run before bindViewModel and the adapter, which both read service.id().
    this.service = ServiceBundleBuilder.readService(getArguments());
  }

  /**
   * Builds a fixed list of FiltersFragment pages once in the constructor and returns those same
   * instances for every position.
   */
  private static class FiltersPagerAdapter extends FragmentPagerAdapter
  {
    private List<BaseFragment> fragments = new ArrayList();

    FiltersPagerAdapter(FragmentManager fragmentManager, Service service)
    {
      super(fragmentManager);
      // Page order must match the tab order in bindViewModel: services (optional), times, staff,
      // locations.
      if (service.id() == 0L)
        this.fragments.add(FiltersFragment.newInstance(Filter.TYPE_SERVICES));
      this.fragments.add(FiltersFragment.newInstance(Filter.TYPE_TIMES));
      this.fragments.add(FiltersFragment.newInstance(Filter.TYPE_STAFF));
      this.fragments.add(FiltersFragment.newInstance(Filter.TYPE_LOCATIONS));
    }

    @Override
    public final Fragment getItem(int position)
    {
      return this.fragments.get(position);
    }

    @Override
    public final int getCount()
    {
      return this.fragments.size();
    }

    @Override
    public final void notifyDataSetChanged()
    {
      // Besides the base notification, it reloads every page so they all show the selections just
      // cleared by clearFilters.
      super.notifyDataSetChanged();
      for (BaseFragment fragment : this.fragments)
        ((FiltersFragment)fragment).refresh();
    }
  }
}
