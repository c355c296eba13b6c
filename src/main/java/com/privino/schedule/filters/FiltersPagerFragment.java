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
import com.privino.infra.sdk.FilterData;
import com.privino.services.detail.ServiceBundleBuilder;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters screen: a tab strip over one FiltersFragment page per filter kind, closed either by
 * saving or by the close icon.
 */
public class FiltersPagerFragment extends MVVMFragment
{
  private Service service;

  @Override
  protected final BasePresenter createPresenter(Context paramContext, PresenterComponent paramPresenterComponent)
  {
    return new FiltersPagerPresenter(paramContext, paramPresenterComponent);
  }

  @Override
  protected final MVVMViewModel createViewModel(BasePresenter paramBasePresenter, Bundle paramBundle)
  {
    return new FiltersPagerViewModel((FiltersPagerPresenter)paramBasePresenter, paramBundle);
  }

  @Override
  protected final void bindViewModel(ViewDataBinding paramViewDataBinding, MVVMViewModel paramMVVMViewModel)
  {
    FiltersPagerViewModel localFiltersPagerViewModel = (FiltersPagerViewModel)paramMVVMViewModel;
    final FragmentFiltersPagerBinding localFragmentFiltersPagerBinding = (FragmentFiltersPagerBinding)paramViewDataBinding;
    localFragmentFiltersPagerBinding.setViewModel(localFiltersPagerViewModel);
    localFragmentFiltersPagerBinding.toolbar.setTitle(R.string.filters);
    localFragmentFiltersPagerBinding.toolbar.setNavigationIcon(R.drawable.ic_close);
    // The close icon goes through saveAndClose rather than applyFilters.
    localFragmentFiltersPagerBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View paramAnonymousView)
      {
        FiltersPagerFragment.this.saveAndClose();
      }
    });
    // Tab index is used as page index, so the tabs here and the pages in FiltersPagerAdapter must
    // be added in the same order under the same service-id condition.
    TabLayout localTabLayout = localFragmentFiltersPagerBinding.tabs;
    // the services tab is only offered when no single service is preselected
    if (this.service.id() == 0L)
      localFragmentFiltersPagerBinding.tabs.addTab(localTabLayout.newTab().setText(R.string.services));
    localFragmentFiltersPagerBinding.tabs.addTab(localTabLayout.newTab().setText(R.string.filters_times));
    localFragmentFiltersPagerBinding.tabs.addTab(localTabLayout.newTab().setText(R.string.filters_staff));
    localFragmentFiltersPagerBinding.tabs.addTab(localTabLayout.newTab().setText(R.string.filters_locations));
    localTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
    {
      @Override
      public final void onTabSelected(TabLayout.Tab paramAnonymousTab)
      {
        FiltersPagerFragment.this.getPresenterComponent().getLogger().logEvent("Filters event", "change_filter_type to:" + paramAnonymousTab.getText().toString());
        localFragmentFiltersPagerBinding.viewPager.setCurrentItem(paramAnonymousTab.getPosition());
      }

      @Override
      public final void onTabUnselected(TabLayout.Tab paramAnonymousTab)
      {
        localFragmentFiltersPagerBinding.viewPager.setCurrentItem(paramAnonymousTab.getPosition());
      }

      @Override
      public final void onTabReselected(TabLayout.Tab paramAnonymousTab)
      {
      }
    });
    // Three off-screen pages plus the current one covers all four pages, so none is torn down
    // while switching.
    localFragmentFiltersPagerBinding.viewPager.setOffscreenPageLimit(3);
    localFragmentFiltersPagerBinding.viewPager.setAdapter(new FiltersPagerAdapter(getChildFragmentManager(), this.service));
    // Page 0 is services when no service is preselected, otherwise times.
    localFragmentFiltersPagerBinding.viewPager.setCurrentItem(0);
    // Swiping the pager moves the tab strip, so tabs and pages stay in step both ways.
    localFragmentFiltersPagerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
    {
      @Override
      public final void onPageScrollStateChanged(int paramAnonymousInt)
      {
      }

      @Override
      public final void onPageSelected(int paramAnonymousInt)
      {
        localFragmentFiltersPagerBinding.tabs.setScrollPosition(paramAnonymousInt, 0f, true);
      }

      @Override
      public final void onPageScrolled(int paramAnonymousInt1, float paramAnonymousFloat, int paramAnonymousInt2)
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
   * Each working list is replaced with the result of its load...() call, the same calls
   * countActiveFilters sums, before leaving.
   */
  final void saveAndClose()
  {
    FilterData localFilterData = ((FiltersPagerPresenter)this.presenter).presenterComponent.getFilterData();
    localFilterData.serviceIds = localFilterData.loadServiceIds();
    localFilterData.staffIds = localFilterData.loadStaffIds();
    localFilterData.locationIds = localFilterData.loadLocationIds();
    localFilterData.timeIds = localFilterData.loadTimeIds();
    ((BaseActivity)((FiltersPagerPresenter)this.presenter).context).getSupportFragmentManager().popBackStack();
  }

  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // The service decides whether the services tab and page exist; id 0 means none is preselected.
    this.service = ServiceBundleBuilder.readService(getArguments());
  }

  /**
   * Page order: services (only when no service is preselected), times, staff, locations.
   */
  private static class FiltersPagerAdapter extends FragmentPagerAdapter
  {
    private List<BaseFragment> fragments = new ArrayList();

    FiltersPagerAdapter(FragmentManager paramFragmentManager, Service paramService)
    {
      super(paramFragmentManager);
      if (paramService.id() == 0L)
        this.fragments.add(FiltersFragment.newInstance(0));
      this.fragments.add(FiltersFragment.newInstance(4));
      this.fragments.add(FiltersFragment.newInstance(1));
      this.fragments.add(FiltersFragment.newInstance(2));
    }

    @Override
    public final Fragment getItem(int paramInt)
    {
      return (Fragment)this.fragments.get(paramInt);
    }

    @Override
    public final int getCount()
    {
      return this.fragments.size();
    }

    /**
     * Refreshes every page, off-screen ones too, so a clear is visible on all of them. Every entry
     * must be a FiltersFragment for the cast to hold.
     */
    @Override
    public final void notifyDataSetChanged()
    {
      super.notifyDataSetChanged();
      for (BaseFragment localBaseFragment : this.fragments)
        ((FiltersFragment)localBaseFragment).refresh();
    }
  }
}
