/*
 * Base view model for event lists. It holds the bindable items, turns grouped events into rows
 * with date and upcoming headers, picks a row layout from the type passed in, and forwards clicks
 * to onItemClick. It keeps the RecyclerView layout state across saveState and restoreState, and
 * subclasses reapply it through restoreLayoutState. The presenter must be an EventListPresenter,
 * since saving and restoring cast it to reach the RecyclerView.
 */
package com.privino.event.list;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.base.ActiveEventOccurrence;
import com.privino.infra.model.base.GroupAble;
import com.privino.infra.sdk.ViewModelFactory;
import com.privino.shared.binder.EventListEntryBinder;
import com.privino.shared.binder.FindActivityEntryBinder;
import com.privino.shared.binder.NothingScheduledEntryBinder;
import com.privino.shared.binder.TextEntryBinder;
import com.privino.shared.viewmodels.TextViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("unchecked")
public abstract class EventListViewModel<T extends BasePresenter> extends MVVMViewModel<T> {

	/**
	 * Must be set before binding reads getEmptyVisibility, which calls items.size() on every read.
	 */
	@Bindable
	public ObservableArrayList<BaseViewModel> items;
	/**
	 * 0 selects the list_item_event row layout; any other value selects list_item_event_service.
	 */
	private int type;
	/**
	 * Holds the state read from a bundle until restoreLayoutState applies it. It is written back
	 * on save when no RecyclerView is available.
	 */
	private Parcelable layoutState;

	public EventListViewModel(T presenter, Bundle savedInstanceState, int type) {
		super(presenter, savedInstanceState);
		this.type = type;
	}

	@Override
	public final void onLoadingChanged(boolean isLoading) {
		super.onLoadingChanged(isLoading);
		// Runs after the base class has updated its loading state, so anything bound to these two
		// property ids reads the new value.
		notifyPropertyChanged(57);
		notifyPropertyChanged(88);
	}

	@Override
	protected void restoreState(Bundle savedInstanceState) {
		super.restoreState(savedInstanceState);
		if (savedInstanceState != null) {
			layoutState = savedInstanceState.getParcelable("recyclerLayoutState");
		}
	}

	@Override
	protected final void saveState(Bundle outState) {
		super.saveState(outState);
		// A live RecyclerView's state replaces the stored one. Without a view, the last restored
		// state is saved again, so it survives repeated saves while the view is gone.
		RecyclerView recyclerView = ((EventListPresenter) presenter).getRecyclerView();
		if (recyclerView != null) {
			layoutState = recyclerView.getLayoutManager().onSaveInstanceState();
		}
		outState.putParcelable("recyclerLayoutState", layoutState);
	}

	public final ItemBinder<BaseViewModel> createItemBinder() {
		return new CompositeItemBinder<>(
				new TextEntryBinder(R.layout.list_item_my_activites_section),
				new NothingScheduledEntryBinder(),
				new EventListEntryBinder(type == 0 ? R.layout.list_item_event : R.layout.list_item_event_service),
				new FindActivityEntryBinder()
		);
	}

	protected abstract void onItemClick(BaseViewModel viewModel);

	// Inserts a date header before each of today's day groups and one "upcoming" header before later items.
	protected final List<BaseViewModel> buildViewModels(List<? extends GroupAble> eventGroupList, ViewModelFactory viewModelFactory) {
		List<BaseViewModel> baseViewModels = new ArrayList<>();
		boolean first = true;
		Date lastDate = new Date(0);
		for (GroupAble eventGroup : eventGroupList) {
			// Headers are considered only for ActiveEventOccurrence entries on a different day
			// than the last header; the epoch start value makes the first such entry qualify. For
			// today at 9:00, today at 18:00 and tomorrow, the output is a today header, two rows,
			// an upcoming header, then the last row. After the upcoming header, first stays false
			// and no further headers appear.
			if (first && eventGroup instanceof ActiveEventOccurrence && !isSameDay(lastDate, eventGroup.startAt())) {
				lastDate = eventGroup.startAt();
				if (isToday(eventGroup.startAt())) {
					Date date = eventGroup.startAt();
					String todayText;
					// The date pattern comes from string resources and is formatted with the
					// device locale.
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.home_date_format), Locale.getDefault());
					if (isToday(date)) {
						todayText = presenter.context.getString(R.string.home_date_today, simpleDateFormat.format(date));
					} else {
						todayText = simpleDateFormat.format(date);
					}
					baseViewModels.add(new TextViewModel(todayText));
				} else {
					baseViewModels.add(new TextViewModel(getString(R.string.home_date_upcoming_schedule)));
					first = false;
				}
			}
			baseViewModels.add(viewModelFactory.createViewModel(eventGroup));
		}
		return baseViewModels;
	}

	protected final void restoreLayoutState() {
		RecyclerView recyclerView = ((EventListPresenter) presenter).getRecyclerView();
		// Does nothing until a layout manager and a saved state both exist. layoutState is not
		// cleared, so a later call reapplies the same state.
		if (recyclerView != null && recyclerView.getLayoutManager() != null && layoutState != null) {
			recyclerView.getLayoutManager().onRestoreInstanceState(layoutState);
		}
	}

	@Bindable
	public final int getEmptyVisibility() {
		// Each side of || requires !isLoading, so this yields GONE whenever not loading and
		// VISIBLE only while loading. items.size() is still evaluated first, so items must not be
		// null.
		return items.size() > 0 && !isLoading || !isLoading ? View.GONE : View.VISIBLE;
	}

	@Bindable
	public final int getContentVisibility() {
		return isLoading ? View.GONE : View.VISIBLE;
	}

	protected static boolean isToday(Date date) {
		return isSameDay(new Date(), date);
	}

	/**
	 * Compares year, month and day of month through the deprecated Date getters, which use the
	 * device's default time zone. Two instants near midnight can therefore count as different days
	 * depending on that zone.
	 */
	private static boolean isSameDay(Date d1, Date d2) {
		//noinspection deprecation
		return d1.getYear() == d2.getYear() && d1.getDate() == d2.getDate() && d1.getMonth() == d2.getMonth();
	}

	public final ClickHandler<BaseViewModel> getClickHandler() {
		// Hands onItemClick to the adapter as a ClickHandler, so subclasses receive each tapped
		// row's view model.
		return this::onItemClick;
	}
}
