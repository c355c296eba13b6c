/*
 * Shows the schedule as an effectively endless ViewPager of day pages. A page's day is currentDate
 * shifted by (position - currentOffset) days, with position 500 as the starting anchor; scrolling
 * to a day before today snaps back to today, and selecting a page pushes its day to the presenter
 * and view model. ScheduleBus date events move the anchor, and filter events reach every live
 * ScheduleFragment through a listener list that the adapter fills and empties as pages are created
 * and destroyed.
 */
package com.privino.schedule;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateUtils;
import android.view.ViewGroup;

import com.privino.databinding.FragmentEventListPagerBinding;
import com.privino.infra.app.BaseActivity;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Service;
import com.privino.infra.utilities.DateTimeHelper;
import com.privino.schedule.filters.OnDataChangedEventListener;
import com.pikethirteen.client.mainstreetyoga.R;

import icepick.State;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SchedulePagerFragment extends MVVMFragment {
  private int scheduleType = 0;
  private String type;

  private Service service;
  /**
   * Kept across recreation through Icepick state; together with currentDate it anchors the
   * position-to-day mapping.
   */
  @State int currentOffset;
  @State Date currentDate;
  DateTimeHelper dateTimeHelper;
  /**
   * Holds the page fragments the adapter currently has instantiated; they are refreshed on resume
   * and on filter changes.
   */
  private List<OnDataChangedEventListener> listeners = new ArrayList<>();

  private void notifyListeners() {
    for (OnDataChangedEventListener eventListener : listeners) {
      eventListener.onDataChanged();
    }
  }

  @Override
  protected final BasePresenter createPresenter(Context appContext, PresenterComponent presenterComponent) {
    return new SchedulePagerPresenter(appContext, presenterComponent, service, type);
  }

  @Override
  protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
    return new SchedulePagerViewModel((SchedulePagerPresenter) presenter, savedInstanceState);
  }

  @Override
  protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
    SchedulePagerViewModel schedulePagerViewModel = (SchedulePagerViewModel) viewModel;
    final FragmentEventListPagerBinding fragmentEventListPagerBinding = (FragmentEventListPagerBinding) binding;
    fragmentEventListPagerBinding.setViewModel(schedulePagerViewModel);

    AppCompatActivity baseActivity = (AppCompatActivity) getActivity();
    baseActivity.setSupportActionBar(fragmentEventListPagerBinding.toolbar);
    if (baseActivity.getDelegate().getSupportActionBar() != null) {
      baseActivity.getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    fragmentEventListPagerBinding.viewPager.setAdapter(new SchedulePagerAdapter(getChildFragmentManager()));
    // Starting at 500 leaves room to swipe back; it matches the default currentOffset, so on first
    // show this page maps to currentDate itself.
    fragmentEventListPagerBinding.viewPager.setCurrentItem(500);
    fragmentEventListPagerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scrolling onto any day before today jumps to the page for today.
        Date date = dateTimeHelper.offsetDays(currentDate, position - currentOffset);

        // Past days are not shown: snap to the page for today
        Date today = DateTimeHelper.startOfDay(new Date());
        if (date.before(today)) {
          // Whole days from the anchor's midnight to today's; rounding absorbs 23 or 25 hour days
          // around clock changes. Example: an anchor two days ago at offset 500 gives dayDiff 2
          // and page 502, today's page.
          long dayDiff = Math.round((today.getTime() - DateTimeHelper.startOfDay(currentDate).getTime()) / (double) DateUtils.DAY_IN_MILLIS);
          fragmentEventListPagerBinding.viewPager.setCurrentItem(currentOffset + (int) dayDiff);
        }
      }

      @Override
      public void onPageSelected(int position) {
        // Position to day: with offset 500, page 503 is currentDate plus three days.
        Date date = dateTimeHelper.offsetDays(currentDate, position - currentOffset);

        // Only days from today on are selected; the presenter's offset and the view model's date
        // follow the page.
        if (!date.before(DateTimeHelper.startOfDay(new Date()))) {

          ((SchedulePagerPresenter) presenter).currentOffset = position;
          // selectDate updates the presenter date, the calendar widget and the header label for
          // this day.
          SchedulePagerViewModel pagerViewModel = (SchedulePagerViewModel) SchedulePagerFragment.this.viewModel;
          pagerViewModel.selectDate(dateTimeHelper.offsetDays(currentDate, position - currentOffset));
          // Logs the selected day as yyyy-MM-dd and notes the swipe as its source.
          getPresenterComponent().getLogger().logEvent("Schedule event", "change_schedule_date to:" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateTimeHelper.offsetDays(currentDate, position - currentOffset)) + ", using:SWIPE");

        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    ((SchedulePagerPresenter) presenter).currentOffset = currentOffset;

    // Date events re-anchor the mapping so later position arithmetic is relative to the new date;
    // delivery on the main thread keeps these writes on the same thread as the pager callbacks
    // that read them.
    addSubscription(getPresenterComponent().getScheduleBus()
            .scheduleDateChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<ScheduleBus.ScheduleDateChangedData>() {
              @Override
              public void call(ScheduleBus.ScheduleDateChangedData scheduleDateChangedData) {
                currentDate = scheduleDateChangedData.date;
                currentOffset = scheduleDateChangedData.offset;
              }
            }));

    // A filter change refreshes every live day page and the pager's bound properties.
    addSubscription(getPresenterComponent()
            .getScheduleBus()
            .filterDataChanged
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<ScheduleBus.FilterDataChanged>() {
              @Override
              public void call(ScheduleBus.FilterDataChanged filterDataChanged) {
                onDataChanged();
              }
            }));
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.fragment_event_list_pager;
  }

  /**
   * Refreshes the listed pages first, then raises change notices for two binding property ids so
   * views bound to the pager view model re-read them.
   */
  final void onDataChanged() {

    notifyListeners();

    SchedulePagerViewModel pagerViewModel = (SchedulePagerViewModel) viewModel;
    pagerViewModel.notifyPropertyChanged(37);
    pagerViewModel.notifyPropertyChanged(35);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    dateTimeHelper = new DateTimeHelper();

    // Defaults apply only when Icepick restored nothing; an offset of 0 counts as unset and
    // becomes 500.
    if (currentDate == null) {
      currentDate = new Date();
    }

    if (currentOffset == 0) {
      currentOffset = 500;
    }

    type = ScheduleBundleBuilder.getType(getArguments());
    service = ScheduleBundleBuilder.getService(getArguments());
    // 1 when a service was passed, else 0; handed to each page.
    scheduleType = service == null ? 0 : 1;
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Pages refresh every time the pager returns to the foreground.
    notifyListeners();
  }

  private class SchedulePagerAdapter extends FragmentPagerAdapter {

    SchedulePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
      // Without a service the pages receive id 0.
      long serviceId = service != null ? service.id() : 0;

      // The page's own position is passed as its offset.
      return ScheduleFragment.newInstance(dateTimeHelper.offsetDays(currentDate, position - currentOffset), position, scheduleType, serviceId, type);
    }

    @Override
    public final int getCount() {
      // An unbounded count so the user can keep swiping forward.
      return Integer.MAX_VALUE;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
      Object object = super.instantiateItem(container, position);
      // Every page is a ScheduleFragment, so the cast holds; the listener list mirrors the pages
      // the adapter keeps.
      listeners.add((ScheduleFragment) object);

      return object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
      super.destroyItem(container, position, object);
      listeners.remove(object);
    }
  }

  @Override
  public final void onStart() {
    String title;

    super.onStart();

    // Title is the service's name, or the all-classes string when no service was passed.
    if (service != null) {
      title = service.name();
    } else {
      title = getResources().getString(R.string.schedule_all_classes);
    }

    ((BaseActivity) getContext()).setTitle(title);
  }
}
