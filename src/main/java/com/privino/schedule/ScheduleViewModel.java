/*
 * Builds the rows for one day of the schedule. Class occurrences and appointment slots are merged
 * into one sorted list; when the day has neither, a single "no class today" text row is shown
 * instead. onInitialize either asks the presenter to load the day or replays the ScheduleData it
 * already holds through onModelChanged, which rebuilds the items. Taps and quick enrollment from
 * entry rows come back here and are passed to the presenter.
 */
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

public class ScheduleViewModel extends EventListViewModel<SchedulePresenter>
  implements OnQuickEnrollmentListener
{
  /**
   * Day being shown. It starts as the constructor value and is replaced by the date inside each
   * ScheduleData received.
   */
  private Date date;
  /**
   * Holds the last data received and stays null until the first onModelChanged. onInitialize uses
   * it to choose between loading the day and replaying the data.
   */
  private ScheduleData scheduleData;

  public ScheduleViewModel(SchedulePresenter presenter, Bundle savedInstanceState, Date date, int type)
  {
    super(presenter, savedInstanceState, type);
    this.date = date;
    this.items = new ObservableArrayList();
  }

  @Override
  protected final void onItemClick(BaseViewModel viewModel)
  {
    // Only entry rows open an event; the placeholder TextViewModel row is ignored.
    if ((viewModel instanceof EventListEntryViewModel))
      this.presenter.openEvent(((EventListEntryViewModel<Schedulable>)viewModel).schedulable);
  }

  @Override
  public final void onModelChanged(Model model)
  {
    // The cast assumes the presenter only ever delivers ScheduleData here; any other Model type
    // throws ClassCastException.
    this.scheduleData = ((ScheduleData)model);
    this.date = this.scheduleData.date();
    // Clearing first makes a new day replace the old rows rather than append to them.
    this.items.clear();
    if ((this.scheduleData.eventOccurrences().size() == 0) && (this.scheduleData.appointmentAvailableSlots().size() == 0))
    {
      Timber.d("No event occurrences or appointment available slots available for day %s", new Object[] { this.date });
      this.items.add(new TextViewModel(getString(R.string.no_class_today)));
      return;
    }
    // Occurrences go in before slots, but the sort below sets the final order.
    List<Schedulable> schedulables = new ArrayList<>();
    schedulables.addAll(this.scheduleData.eventOccurrences());
    schedulables.addAll(this.scheduleData.appointmentAvailableSlots());
    Timber.d("Event occurrences and appointment available slots (%d) available for day %s", new Object[] { Integer.valueOf(schedulables.size()), this.date });
    // Sorting by the Schedulable natural ordering mixes the two sources into one sequence rather
    // than leaving all classes ahead of all slots.
    Collections.sort(schedulables);
    ViewModelFactory viewModelFactory = new ViewModelFactory()
    {
      @Override
      public final BaseViewModel createViewModel(Model model)
      {
        // Each row gets this view model as its quick-enroll listener and the presenter's app data
        // lists as they are when the row is built.
        return new EventListEntryViewModel<>(ScheduleViewModel.this.presenter.context, (Schedulable)model, false,
            ScheduleViewModel.this, ScheduleViewModel.this.presenter.getAppData().getLocations(),
            ScheduleViewModel.this.presenter.getAppData().getServices(), ScheduleViewModel.this.presenter.getAppData().getStaffMembers(),
            ScheduleViewModel.this.presenter.getAppData().getBusiness(), ScheduleViewModel.this.presenter.getAppData().getVisits(),
            ScheduleViewModel.this.presenter.getAppData().getWaitlistEntries());
      }
    };
    this.items.addAll(buildViewModels(schedulables, viewModelFactory));
    // Runs after the rows are added so the restored layout state applies to the new list.
    restoreLayoutState();
  }

  @Override
  public final void onQuickEnroll(Schedulable schedulable)
  {
    this.presenter.performAction(schedulable);
  }

  @Override
  public final void onInitialize()
  {
    super.onInitialize();
    // With no data yet, the presenter loads the day given to the constructor.
    if (this.scheduleData == null)
    {
      this.presenter.loadSchedule(this.date, false);
      return;
    }
    // Replays the held data and sets the presenter's currentDate to that data's day.
    onModelChanged(this.scheduleData);
    this.presenter.currentDate = this.scheduleData.date();
  }
}
