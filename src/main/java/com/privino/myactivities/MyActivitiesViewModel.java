/*
 * Turns the presenter's ActiveEventOccurrenceData into the list's item view models: a placeholder
 * when nothing is booked, one entry per occurrence, and a trailing find-activity item when there
 * are entries. onModelChanged rebuilds the whole list on each load. When the session names an
 * occurrence to scroll to, it scrolls there once and clears that request. Item clicks and quick
 * enrollments are passed back to the presenter or to the main activity's tabs.
 */
package com.privino.myactivities;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.privino.event.enrollment.OnQuickEnrollmentListener;
import com.privino.event.list.EventListViewModel;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.base.ActiveEventOccurrence;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.model.internal.ActiveEventOccurrenceData;
import com.privino.infra.sdk.ViewModelFactory;
import com.privino.main.MainActivity;
import com.privino.shared.viewmodels.EventListEntryViewModel;
import com.privino.shared.viewmodels.FindActivityViewModel;
import com.privino.shared.viewmodels.NothingScheduledViewModel;

import icepick.State;

public class MyActivitiesViewModel extends EventListViewModel<MyActivitiesPresenter> implements OnQuickEnrollmentListener
{
	/**
	 * Saved and restored across state loss by the matching Icepick class, so it cannot be private.
	 */
	@State ActiveEventOccurrenceData activeEventOccurrenceData;

	/**
	 * Kept as fields rather than locals because the item lambda in onModelChanged has to update
	 * them.
	 */
	private int countBeforeCurrent;
	private boolean currentFound;

	public MyActivitiesViewModel(MyActivitiesPresenter presenter, Bundle savedInstanceState)
	{
		super(presenter, savedInstanceState, 0);
	}

	@Override protected final void onItemClick(BaseViewModel viewModel)
	{
		if (viewModel instanceof EventListEntryViewModel)
		{
			EventListEntryViewModel entryViewModel = (EventListEntryViewModel)viewModel;
			presenter.openEvent(entryViewModel.schedulable);
		}
		else if (viewModel instanceof NothingScheduledViewModel)
		{
			if (presenter.context instanceof MainActivity)
				((MainActivity)presenter.context).selectTab(1);
		}
		else if (viewModel instanceof FindActivityViewModel)
			((MainActivity)presenter.context).selectTab(1);
	}

	@Override protected final void restoreState(Bundle savedInstanceState)
	{
		super.restoreState(savedInstanceState);
		// Items start empty after a restore; they are rebuilt by the next onModelChanged call.
		items = new ObservableArrayList<>();
	}

	@Override public final void onModelChanged(Model model)
	{
		final long targetId = presenter.getSession().scrollToOccurrenceId;
		countBeforeCurrent = 0;
		currentFound = false;

		activeEventOccurrenceData = (ActiveEventOccurrenceData)model;
		items.clear();
		ActiveEventOccurrence first = null;
		if (activeEventOccurrenceData.events().size() > 0)
			first = activeEventOccurrenceData.events().get(0);
		if (first == null)
			items.add(new NothingScheduledViewModel());

		items.addAll(buildViewModels(activeEventOccurrenceData.events(), item ->
		{
			ActiveEventOccurrence wrapped = (ActiveEventOccurrence)item;
			// count the entries above the one to scroll to
			if (!currentFound && presenter.getSession().scrollToOccurrenceId != 0)
			{
				if (wrapped.eventOccurrence().id() == targetId)
					currentFound = true;
				// If the target occurrence is never found, the count ends up as the total number
				// of entries.
				if (!currentFound)
					countBeforeCurrent++;
			}

			boolean otherDay = !isToday(wrapped.startAt());
			EventListEntryViewModel viewModel = new EventListEntryViewModel(presenter.context, wrapped.eventOccurrence(), otherDay, MyActivitiesViewModel.this,
					presenter.getAppData().getLocations(),
					presenter.getAppData().getServices(),
					presenter.getAppData().getStaffMembers(),
					presenter.getAppData().getBusiness(),
					presenter.getAppData().getVisits(),
					presenter.getAppData().getWaitlistEntries());
			return viewModel;
		}));
		if (first != null)
			items.add(new FindActivityViewModel());
		if (presenter.getSession().scrollToOccurrenceId != 0)
		{
			// Example: with the target as the third occurrence, two entries precede it, so the
			// list scrolls to position 4.
			int scrollPosition = countBeforeCurrent + 2;
			RecyclerView recyclerView = presenter.getRecyclerView();
			if (recyclerView != null)
				recyclerView.scrollToPosition(scrollPosition);
			// Clearing the request makes the scroll happen only once; later loads restore the
			// saved layout state instead.
			presenter.getSession().scrollToOccurrenceId = 0;
		}
		else
			restoreLayoutState();
	}

	public final void refresh()
	{
		// A non-silent load, so the loading indicator is shown.
		presenter.loadEntries(false);
	}

	@Override public final void onQuickEnroll(Schedulable schedulable)
	{
		presenter.performAction(schedulable);
	}
}
