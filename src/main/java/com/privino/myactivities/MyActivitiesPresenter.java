/*
 * Loads the signed-in user's upcoming visits and waitlist entries, merges them into one sorted
 * list and hands it to the view model listener as ActiveEventOccurrenceData. loadEntries is the
 * single load path: the view model's refresh, pull-to-refresh via onRefresh, refreshOccurrence and
 * finishEnrollment all call it, and they differ only in whether the loading indicator is shown.
 * Each load also replaces the visits and waitlist entries cached in the shared app data, which the
 * list entries read back. setBinding must run before a pull-to-refresh can reach onRefresh.
 */
package com.privino.myactivities;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.privino.databinding.FragmentEventListMyActivitiesBinding;
import com.privino.event.helper.AdditionalDataHelper;
import com.privino.event.list.EventListPresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEntry;
import com.privino.infra.model.internal.ActiveEventOccurrenceData;
import com.privino.infra.utilities.DateTimeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MyActivitiesPresenter extends EventListPresenter implements SwipeRefreshLayout.OnRefreshListener
{
	/**
	 * Stays 0 when no user is in the session at construction time, and is then passed as is to
	 * both requests.
	 */
	private long userId;

	public MyActivitiesPresenter(Context context, PresenterComponent presenterComponent)
	{
		super(context, presenterComponent);
		if (getSession().getUser() != null)
			userId = getSession().getUser().id();
	}

	public final void loadEntries(final boolean silent)
	{
		Timber.d("loadEntries");
		Date startDate = DateTimeHelper.startOfDay(new Date());
		Observable<List<Visit>> visitsObservable = getFrontDeskService().visits(userId, DateTimeHelper.formatIso(startDate), 100)
				.map(visits -> AdditionalDataHelper.withEventDetails(visits, presenterComponent))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io());

		Observable<List<WaitlistEntry>> waitlistObservable = getFrontDeskService().waitlistEntries(userId, 100)
				.map(waitlistEntries -> AdditionalDataHelper.withWaitlistDetails(waitlistEntries, presenterComponent))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io());

		// zip waits for one result from each request; if either fails, onError runs and the cached
		// app data is left untouched because this function never runs.
		Observable<List<?>> combinedObservable = Observable.zip(visitsObservable, waitlistObservable, (visits, waitlistEntries) ->
		{
			// Both caches are cleared and stored again under their keys before being refilled, so
			// entries from an earlier load do not linger.
			getAppData().getVisits().clear();
			getAppData().put("visits", getAppData().getVisits());
			getAppData().getWaitlistEntries().clear();
			getAppData().put("waitlistEntries", getAppData().getWaitlistEntries());

			List ret = new ArrayList<>();
			for (Visit v : visits)
			{
				ret.add(v);
				getAppData().addVisit(v);
			}
			for (WaitlistEntry e : waitlistEntries)
			{
				ret.add(e);
				getAppData().addWaitlistEntry(e);
			}

			// Visits and waitlist entries share one raw list, so sorting relies on their compareTo
			// implementations accepting each other.
			Collections.sort(ret);

			return ret;
		});

		addSubscription(combinedObservable.subscribe(new Subscriber<List<?>>()
		{
			@Override public void onCompleted()
			{
			}

			@Override public void onError(Throwable e)
			{
				setLoading(false);
				showLoadError(e, "MyStuff");
				logEvent("My Activities screen event", "load_visits_failed error or load_waitlist_failed error:" + e.getMessage());
				FragmentEventListMyActivitiesBinding myActivitiesBinding = (FragmentEventListMyActivitiesBinding)binding;
				if (myActivitiesBinding != null)
					myActivitiesBinding.swipeRefresh.setRefreshing(false);
			}

			@Override public void onNext(List<?> items)
			{
				setLoading(false);
				if (viewModelEventListener != null)
					viewModelEventListener.onModelChanged(ActiveEventOccurrenceData.create((List) items));
				FragmentEventListMyActivitiesBinding myActivitiesBinding = (FragmentEventListMyActivitiesBinding)binding;
				if (myActivitiesBinding != null)
					myActivitiesBinding.swipeRefresh.setRefreshing(false);
			}

			@Override public void onStart()
			{
				// A silent load, used by pull-to-refresh, skips the loading indicator because the
				// swipe spinner already shows progress.
				if (!silent)
					setLoading(true);
			}
		}));
	}

	@Override protected final void setBinding(ViewDataBinding binding)
	{
		super.setBinding(binding);
		((FragmentEventListMyActivitiesBinding)binding).swipeRefresh.setOnRefreshListener(this);
	}

	@Override public final void onRefresh()
	{
		loadEntries(true);
		logEvent("My Activities screen event", "my_stuff_pulled_to_refresh");
	}

	@Override public final void refreshOccurrence(long occurrenceId)
	{
		// The id is ignored; the whole list is reloaded.
		loadEntries(false);
	}

	@Override public final RecyclerView getRecyclerView()
	{
		return binding instanceof FragmentEventListMyActivitiesBinding ? ((FragmentEventListMyActivitiesBinding)binding).recyclerView : null;
	}

	@Override protected final void finishEnrollment()
	{
		loadEntries(false);
		super.finishEnrollment();
	}
}
