package com.privino.schedule;

import android.databinding.ObservableArrayList;
import android.os.Bundle;

import com.privino.event.enrollment.OnQuickEnrollmentListener;
import com.privino.event.list.EventListViewModel;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.model.internal.ScheduleData;
import com.privino.infra.sdk.ViewModelFactory;
import com.privino.shared.viewmodels.EventListEntryViewModel;
import com.privino.shared.viewmodels.TextViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Day schedule list: merges one day's event occurrences and appointment slots into one sorted list
 * of rows, or one placeholder row when the day has neither.
 */
public class ScheduleViewModel extends EventListViewModel<SchedulePresenter>
  implements OnQuickEnrollmentListener
{
  private Date date;
  private ScheduleData scheduleData;

  public ScheduleViewModel(SchedulePresenter paramSchedulePresenter, Bundle paramBundle, Date paramDate, int paramInt)
  {
    super(paramSchedulePresenter, paramBundle, paramInt);
    this.date = paramDate;
    // Starts empty; onModelChanged fills it and clears it on every change.
    this.items = new ObservableArrayList();
  }

  @Override
  protected final void onItemClick(BaseViewModel paramBaseViewModel)
  {
    // Only schedulable entry rows open an event; the "no class today" text row is ignored.
    if ((paramBaseViewModel instanceof EventListEntryViewModel))
      this.presenter.openEvent(((EventListEntryViewModel<Schedulable>)paramBaseViewModel).schedulable);
  }

  @Override
  public final void onModelChanged(Model paramModel)
  {
    // The model passed here must be a ScheduleData, or this cast throws.
    this.scheduleData = ((ScheduleData)paramModel);
    // The date follows the loaded data, so later reloads and the presenter use the day actually
    // shown.
    this.date = this.scheduleData.date();
    this.items.clear();
    // Both lists empty means a single placeholder row, and restoreLayoutState is skipped.
    if ((this.scheduleData.eventOccurrences().size() == 0) && (this.scheduleData.appointmentAvailableSlots().size() == 0))
    {
      Timber.d("No event occurrences or appointment available slots available for day %s", new Object[] { this.date });
      this.items.add(new TextViewModel(getString(R.string.no_class_today)));
      return;
    }
    Object localObject = new ArrayList();
    ((List)localObject).addAll(this.scheduleData.eventOccurrences());
    ((List)localObject).addAll(this.scheduleData.appointmentAvailableSlots());
    Timber.d("Event occurrences and appointment available slots (%d) available for day %s", new Object[] { Integer.valueOf(((List)localObject).size()), this.date });
    // Natural ordering across both kinds of item, so every element must be comparable with every
    // other.
    Collections.sort((List)localObject);
    ViewModelFactory localViewModelFactory = new ViewModelFactory()
    {
      @Override
      public final BaseViewModel createViewModel(Model paramAnonymousModel)
      {
        // Every row receives this view model as its quick-enrollment listener, which forwards to
        // presenter.performAction.
        return new EventListEntryViewModel<>(ScheduleViewModel.this.presenter.context, (Schedulable)paramAnonymousModel, false,
            ScheduleViewModel.this, ScheduleViewModel.this.presenter.getAppData().getLocations(),
            ScheduleViewModel.this.presenter.getAppData().getServices(), ScheduleViewModel.this.presenter.getAppData().getStaffMembers(),
            ScheduleViewModel.this.presenter.getAppData().getBusiness(), ScheduleViewModel.this.presenter.getAppData().getVisits(),
            ScheduleViewModel.this.presenter.getAppData().getWaitlistEntries());
      }
    };
    this.items.addAll(buildViewModels((List)localObject, localViewModelFactory));
    // Runs only after the rows are in place, so restored layout state has items to apply to.
    restoreLayoutState();
  }

  @Override
  public final void onQuickEnroll(Schedulable paramSchedulable)
  {
    this.presenter.performAction(paramSchedulable);
  }

  @Override
  public final void onInitialize()
  {
    super.onInitialize();
    // No data yet means a first load; cached data is rebound instead, and the presenter's current
    // date is kept in step.
    if (this.scheduleData == null)
    {
      ((SchedulePresenter)this.presenter).loadSchedule(this.date, false);
      return;
    }
    onModelChanged(this.scheduleData);
    ((SchedulePresenter)this.presenter).currentDate = this.scheduleData.date();
  }
}
