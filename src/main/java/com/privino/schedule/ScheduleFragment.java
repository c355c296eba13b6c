/*
 * One day page of the schedule pager, showing that day's events in a divided RecyclerView bound to
 * ScheduleViewModel. newInstance packs date, pager offset, schedule type, service id and type
 * filter into arguments; onCreate unpacks them into fields that createPresenter and
 * createViewModel then pass on, so those factories depend on onCreate having run. It also listens
 * for data changes so the pager can trigger a presenter refresh.
 */
package com.privino.schedule;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentEventListScheduleBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.schedule.filters.OnDataChangedEventListener;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.Date;

public class ScheduleFragment extends MVVMFragment implements OnDataChangedEventListener {

  private String typeFilter;
  private long serviceId;
  private Date date;
  /**
   * The default is overwritten in onCreate by the argument, which getInt reads as 0 when absent.
   */
  private int scheduleType = 0;
  private int offset;

  public static ScheduleFragment newInstance(Date date, int offset, int scheduleType, long serviceId, String typeFilter) {
    ScheduleFragment fragment = new ScheduleFragment();
    Bundle args = new Bundle();
    // The date travels as epoch millis and is rebuilt with new Date in onCreate.
    args.putLong("scheduleDate", date.getTime());
    args.putInt("scheduleOffset", offset);
    args.putInt("scheduleType", scheduleType);
    args.putLong("serviceId", serviceId);
    args.putString("type", typeFilter);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Called by SchedulePagerFragment when filters change or it resumes, reloading through the
   * presenter.
   */
  @Override
  public final void onDataChanged() {
    ((SchedulePresenter) presenter).onRefresh();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments must come from newInstance; a fragment built another way has null arguments and
    // fails here.
    date = new Date(getArguments().getLong("scheduleDate"));
    offset = getArguments().getInt("scheduleOffset");
    scheduleType = getArguments().getInt("scheduleType");
    serviceId = getArguments().getLong("serviceId");
    typeFilter = getArguments().getString("type");
  }

  @Override
  protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
    return new SchedulePresenter(context, presenterComponent, offset, serviceId, typeFilter);
  }

  @Override
  protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
    return new ScheduleViewModel((SchedulePresenter) presenter, savedInstanceState, date, scheduleType);
  }

  @Override
  protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
    ScheduleViewModel scheduleViewModel = (ScheduleViewModel) viewModel;
    FragmentEventListScheduleBinding fragmentEventListScheduleBinding = (FragmentEventListScheduleBinding) binding;
    fragmentEventListScheduleBinding.setViewModel(scheduleViewModel);

    fragmentEventListScheduleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // A null animator turns off item change animations when the list refreshes.
    fragmentEventListScheduleBinding.recyclerView.setItemAnimator(null);

    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(fragmentEventListScheduleBinding.recyclerView.getContext(), DividerItemDecoration.VERTICAL);

    // Replaces the default divider drawable with the app's own.
    dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.divider));

    fragmentEventListScheduleBinding.recyclerView.addItemDecoration(dividerItemDecoration);
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.fragment_event_list_schedule;
  }
}
