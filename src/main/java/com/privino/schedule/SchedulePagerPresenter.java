/*
 * Holds the day pager's selected day and offset, loads instructors and locations once the binding
 * arrives, and sends date changes to ScheduleBus for the pages. setBinding must run before
 * setDate, onDateClicked or showCalendar, because all of them cast binding to
 * FragmentEventListPagerBinding. viewModel may stay null, and every use of it checks for that.
 */
package com.privino.schedule;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.privino.databinding.FragmentEventListPagerBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Service;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.utilities.DateTimeHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the day pager. It keeps the selected day and the page that shows it, tells the
 * pages when the day changes, and shows or hides the calendar.
 */
public class SchedulePagerPresenter extends BasePresenter {
    /**
     * Null for the all-classes schedule.
     */
    public final Service service;

    /**
     * Pager position of the page that shows currentDate.
     */
    public int currentOffset;
    /**
     * Written from outside along with currentOffset; nothing in this class sets either field.
     */
    public Date currentDate;
    public OnCalendarActionListener viewModel;

    public SchedulePagerPresenter(Context context, PresenterComponent presenterComponent, Service service, String type) {
        super(context, presenterComponent);
        this.service = service;
    }

    /**
     * The calendar starts hidden. A day picked on it becomes the selected day and closes it; past
     * days are not shown, so they are not picked.
     */
    @Override
    protected final void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // If viewModel is still null here, only the views are hidden and the view model is not
        // told.
        showCalendar(false);
        ((FragmentEventListPagerBinding) binding).calendar.setOnDayClickListener(date -> {
            // Clicked dates carry the selected date's time of day. Any time on today is therefore
            // not before today's start and passes, while yesterday fails.
            if (viewModel != null && !date.before(DateTimeHelper.startOfDay(new Date()))) {
                viewModel.selectDate(date);
                showCalendar(false);
            }
        });
        loadPagerData();
    }

    /**
     * Refreshes the instructors and locations that the pages and the filters read, then tells the
     * pages, which rebuild their loaded rows from them.
     */
    private void loadPagerData() {
        // zip emits once, after both requests answer. If either request fails, the error is logged
        // and no event is posted.
        addSubscription(Observable.zip(getFrontDeskService().staffMembers(), getFrontDeskService().locations(),
                (staffMembers, locations) -> {
                    // Runs off the main thread, so the app data is filled before the event reaches
                    // subscribers on the main thread.
                    getAppData().setStaffMembers(staffMembers);
                    getAppData().setLocations(locations);
                    return new ScheduleBus.SchedulePagerDataLoaded();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(presenterComponent.getScheduleBus().pagerDataLoaded::onNext,
                        e -> ErrorLogger.logException(e, "APIError loading schedule data")));
    }

    /**
     * The page at currentOffset now shows date; every page loads its own day from that pair, and
     * the pager takes it as its new reference.
     */
    public final void setDate(Date date) {
        ((FragmentEventListPagerBinding) binding).calendarMonth
                .setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date));
        // Reads currentOffset at call time, so it must already point at the page for date.
        presenterComponent.getScheduleBus().scheduleDateChanged
                .onNext(new ScheduleBus.ScheduleDateChangedData(date, currentOffset));
    }

    /**
     * The date icon and label open the calendar, or close it when it is open.
     */
    public final void onDateClicked() {
        // GONE and INVISIBLE both count as closed, so the click opens the calendar in either case.
        showCalendar(((FragmentEventListPagerBinding) binding).calendar.getVisibility() != View.VISIBLE);
    }

    private void showCalendar(boolean show) {
        FragmentEventListPagerBinding pagerBinding = (FragmentEventListPagerBinding) binding;
        int visibility = show ? View.VISIBLE : View.GONE;
        pagerBinding.calendar.setVisibility(visibility);
        // The month label shows and hides together with the calendar.
        pagerBinding.calendarMonth.setVisibility(visibility);
        if (viewModel != null) {
            viewModel.setCalendarVisible(show);
        }
    }
}
