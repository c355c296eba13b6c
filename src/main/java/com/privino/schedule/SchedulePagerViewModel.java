/*
 * Pager view model that tracks calendar visibility, the header date label and the selected date.
 * selectDate fans a date out to the presenter, its calendar widget and the label; the selected
 * date is saved as millis and restored, and onInitialize reapplies it.
 */
package com.privino.schedule;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.privino.databinding.FragmentEventListPagerBinding;
import com.privino.infra.app.MVVMViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SchedulePagerViewModel extends MVVMViewModel<SchedulePagerPresenter> implements OnCalendarActionListener {
  public ObservableBoolean calendarVisible = new ObservableBoolean();
  public ObservableField<String> dateLabel = new ObservableField<>();
  private Date selectedDate;

  public SchedulePagerViewModel(SchedulePagerPresenter presenter, Bundle savedInstanceState) {
    super(presenter, savedInstanceState);
    // Hands the presenter a back reference to this view model.
    presenter.viewModel = this;
  }

  @Override
  public final void setCalendarVisible(boolean show) {
    calendarVisible.set(show);
  }

  @Override
  protected final void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    if (savedInstanceState != null) {
      // A missing key falls back to now.
      selectedDate = new Date(savedInstanceState.getLong("selectedDate", new Date().getTime()));
    } else {
      selectedDate = new Date();
    }
  }

  @Override
  public final void selectDate(Date date) {
    // The presenter's binding must already be a pager binding here, since its calendar is updated
    // directly.
    selectedDate = date;
    presenter.currentDate = date;
    ((FragmentEventListPagerBinding) presenter.binding).calendar.setSelectedDate(date);
    presenter.setDate(date);

    // Label shows the weekday abbreviation, full month name and day number in the default locale.
    SimpleDateFormat newFormat = new SimpleDateFormat("EEE, MMMM d", Locale.getDefault());

    dateLabel.set(newFormat.format(date));
  }

  @Override
  protected final void saveState(Bundle outState) {
    super.saveState(outState);
    outState.putLong("selectedDate", selectedDate.getTime());
  }

  @Override
  public final void onInitialize() {
    selectDate(selectedDate);
  }
}
