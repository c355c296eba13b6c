/*
 * Presents one page of a day-by-day schedule pager, tied to a page position and either one service
 * id or, when the id is 0, a service type name. Date changes arrive on the schedule bus, and each
 * page shifts the bus date by its own position before calling loadSchedule. loadSchedule picks one
 * of two paths. For appointment-type services it zips available slots with the current user's
 * visits. For any other service it fetches, filters and enriches the day's event occurrences. Both
 * paths end in publishSchedule, which splits the result by type and hands a ScheduleData with
 * currentDate to the view model listener.
 */
package com.privino.schedule;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.privino.databinding.FragmentEventListScheduleBinding;
import com.privino.event.helper.AdditionalDataHelper;
import com.privino.event.list.EventListPresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.Business;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Service;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.model.internal.ScheduleData;
import com.privino.infra.model.internal.TimeFilter;
import com.privino.infra.utilities.DateTimeHelper;
import com.privino.schedule.filters.FiltersHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SchedulePresenter extends EventListPresenter implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The day this page shows. It is set at the start of every loadSchedule call and read later by
     * publishSchedule, by the zip step that keeps only this day's visits, and by the refresh and
     * enrollment callbacks.
     */
    Date currentDate;

    /**
     * Last list published by the non-appointment path, kept so the pagerDataLoaded handler can
     * re-enrich and republish it. The appointment path never sets it.
     */
    List<EventOccurrence> scheduleOccurrences;

    /**
     * Index of this page in the pager, used to turn the bus date into this page's own date.
     */
    private int pagePosition;

    /**
     * The load in flight, cancelled when a new load starts so a slower result for an older day
     * cannot overwrite a newer one.
     */
    private Subscription loadSubscription;

    /**
     * Zero means no single service; the events path then matches occurrences by service type
     * against serviceName instead of by id.
     */
    long serviceId;

    /**
     * Compared with a service type in the events path when serviceId is 0, and with a service name
     * when filtering visits in the appointment path.
     */
    String serviceName;

    /**
     * Looked up only for a non-zero serviceId; the appointment path reads its enrollment blackout
     * minutes.
     */
    Service service;

    /**
     * Stays 0 when no user is in session at construction; it is the user id sent with the visits
     * request.
     */
    private long currentUserId;

    /**
     * Subscriptions start here, so the page reacts to bus events as soon as it is built, before
     * any binding is set.
     */
    public SchedulePresenter(Context context, PresenterComponent component, int page, long serviceId, String serviceName) {
        super(context, component);
        pagePosition = page;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        if (serviceId != 0) {
            service = getAppData().getService(serviceId);
        }
        if (getSession().getUser() != null) {
            currentUserId = getSession().getUser().id();
        }
        // subscribe to bus to listen for changes of schedule date
        addSubscription(getScheduleBus().scheduleDateChanged
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    // Example: bus date D with offset 2 on page 3 loads D plus 1 day; page 2 loads
                    // D itself. The load shows the indicator.
                    loadSchedule(DateTimeHelper.addDays(data.date, (pagePosition - data.offset)), false);
                }));

        // When the pager reports its data, the stored occurrences are rebuilt through
        // enrichOccurrences so their location, staff and service come from the current app data.
        // They are republished on the main thread only if the bundle says loaded.
        addSubscription(getScheduleBus().pagerDataLoaded
                .map(bundle -> {
                    if (scheduleOccurrences != null){
                        scheduleOccurrences = enrichOccurrences(scheduleOccurrences);
                    }
                    return bundle;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bundle -> {
                    if (bundle.loaded && scheduleOccurrences != null){
                        publishSchedule(scheduleOccurrences);
                    }
                }));
    }

    @Override
    protected final void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // The cast requires the schedule fragment binding; any other binding type throws here.
        // Pull-to-refresh is routed to onRefresh.
        FragmentEventListScheduleBinding scheduleBinding = (FragmentEventListScheduleBinding) binding;
        scheduleBinding.swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * Loads the schedule for a single date.
     *
     * @param date   Date.
     * @param silent <code>true</code> if no loading indicator should be shown; <code>false</code> otherwise.
     */
    public final void loadSchedule(Date date, final boolean silent) {
        // Stored before the load starts so onRefresh and finishEnrollment can reload this day even
        // if the request fails.
        this.currentDate = date;
        // A cancelled load no longer clears the indicator it showed, so it is cleared here.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
            setLoading(false);
        }

        // The case-insensitive match on "Appointment" picks the slots-and-visits path; a null type
        // falls through to the events path.
        if (getAppData().getServiceType(this.serviceId) != null && getAppData().getServiceType(this.serviceId).equalsIgnoreCase("Appointment")) {
            // Date-only pattern in the device locale, used for the slots request and its log line.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date fromDate = DateTimeHelper.startOfDay(date);
            Date toDate = DateTimeHelper.endOfDay(date);
            Timber.d("Loading appointment available slots for service ID %d on %s", serviceId, dateFormat.format(date));
            // The request sends the day plus values built from the excluded location and staff ids
            // in the filter data and the full location and staff lists. Returned slots then pass
            // the time-of-day filter and the future-only filter.
            Observable<List<AppointmentAvailableSlot>> slotsObservable = getFrontDeskService().appointmentAvailableSlots(serviceId, dateFormat.format(date), joinLocationIdsExcluded(presenterComponent.getFilterData().loadLocationIds(), getAppData().getLocations()), joinStaffIdsExcluded(presenterComponent.getFilterData().loadStaffIds(), getAppData().getStaffMembers()))
                    .map(this::filterAvailableSlots)
                    .map(slots -> AdditionalDataHelper.filterFutureSchedulables(slots, presenterComponent))
                    .map(slots -> {
                        // drop slots starting within the service's enrollment blackout window
                        Long blackoutMinutes = service.enrollmentWindowBlackoutMinutes();
                        // Example: with 60 blackout minutes, a slot starting in 90 minutes is
                        // kept. A slot starting in exactly 60 minutes is dropped, because the
                        // comparison is strict. toMinutes truncates, so 60 min 59 s also counts as
                        // 60 and is dropped, and past slots go negative and are dropped. Null or 0
                        // keeps every slot.
                        if (blackoutMinutes != null && blackoutMinutes != 0) {
                            long now = new Date().getTime();
                            List<AppointmentAvailableSlot> filtered = new ArrayList<>();
                            for (AppointmentAvailableSlot slot : slots) {
                                if (TimeUnit.MILLISECONDS.toMinutes(slot.startAt().getTime() - now) > blackoutMinutes)
                                    filtered.add(slot);
                            }
                            slots = filtered;
                        }
                        return slots;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());

            // load the visits of the current user
            Timber.d("Loading visits in schedule for service ID %d from %s to %s", serviceId, DateTimeHelper.formatIso(fromDate), DateTimeHelper.formatIso(toDate));
            // Visits of the current user from the start to the end of the day, with 100 passed as
            // the last argument.
            Observable<List<Visit>> visitsObservable = getFrontDeskService().visits(currentUserId, DateTimeHelper.formatIso(fromDate), DateTimeHelper.formatIso(toDate), 100)
                    .map(visits -> AdditionalDataHelper.withEventDetails(visits, presenterComponent))
                    .map(visits -> {
                        if (visits.size() != 0) {
                            List<Visit> filtered = new ArrayList<>();
                            for (Visit visit : visits) {
                                // Keeps a visit only when its occurrence's service name equals
                                // serviceName exactly.
                                if (serviceName.equals(getAppData().getService(visit.eventOccurrence().serviceId()).name())) {
                                    filtered.add(visit);
                                }
                            }
                            visits = filtered;
                        }
                        return visits;
                    })
                    .map(visits -> filterVisits(visits))
                    .map(visits -> {
                        if (visits.size() != 0) {
                            List<Visit> filtered = new ArrayList<>();
                            for (Visit visit : visits) {
                                if (!isFilteredOut(visit.eventOccurrence())) {
                                    filtered.add(visit);
                                }
                            }
                            visits = filtered;
                        }
                        return visits;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());

            // combine both streams: first the slots, second the enrolled visits of the current date
            Observable<List<Schedulable>> combinedObservable = Observable.zip(slotsObservable, visitsObservable, (slots, visits) -> {
                List<Schedulable> result = new ArrayList<Schedulable>();
                for (AppointmentAvailableSlot slot : slots) {
                    result.add(slot.toBuilder()
                            .service(getAppData().loadService(slot.serviceId()))
                            .build());
                }
                for (Visit visit : visits) {
                    if (visit.status().equals("enrolled")) {
                        EventOccurrence eventOccurrence = visit.eventOccurrence();
                        // Both bounds are inclusive, so an occurrence starting exactly at the
                        // start or end of currentDate's day is kept.
                        if (!eventOccurrence.startAt().before(DateTimeHelper.startOfDay(currentDate)) && !eventOccurrence.startAt().after(DateTimeHelper.endOfDay(currentDate))) {
                            EventOccurrence.Builder builder = eventOccurrence.toBuilder();
                            builder.location(getAppData().getLocation(eventOccurrence.locationId()));
                            builder.staffMembers(AdditionalDataHelper.resolveStaffMembers(eventOccurrence.staffMembers(), presenterComponent));
                            builder.service(getAppData().getService(eventOccurrence.serviceId()));
                            result.add(builder.build());
                        }
                    }
                }
                return result;
            });

            // Assigned inside addSubscription so the handle is both cancellable by the next load
            // and tracked with the presenter's other subscriptions.
            addSubscription(loadSubscription = combinedObservable.subscribe(new Subscriber<List<Schedulable>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Every failure clears the indicator and the pull-to-refresh spinner, shows
                    // the error and logs its message.
                    setLoading(false);
                    showLoadError(e, "Schedule");
                    FragmentEventListScheduleBinding binding = (FragmentEventListScheduleBinding) SchedulePresenter.this.binding;
                    if (binding != null) {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    logEvent("Schedule event","load_day_schedule_failed error:"+e.getMessage());
                }

                @Override
                public void onNext(List<Schedulable> schedulables) {
                    Timber.d("Appointment available slots and visits loaded with total %d", schedulables.size());
                    setLoading(false);
                    // Uses the natural order of Schedulable so slots and occurrences interleave.
                    // publishSchedule then splits them and keeps each list in this order.
                    Collections.sort(schedulables);
                    FragmentEventListScheduleBinding binding = (FragmentEventListScheduleBinding) SchedulePresenter.this.binding;
                    if (binding != null) {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    publishSchedule(schedulables);
                }

                @Override
                public void onStart() {
                    if (!silent) {
                        // Only show loading indicator when data is (re)fetched, not at back switching
                        setLoading(true);
                    }
                }
            }));
        } else {
            Timber.d("Load events for day: %s", date);
            Date fromDate = DateTimeHelper.startOfDay(date);
            Date toDate = DateTimeHelper.endOfDay(date);
            // The day's events for every service are fetched and then narrowed locally.
            Observable<List<EventOccurrence>> observable = getFrontDeskService().eventsByDate(DateTimeHelper.formatIso(fromDate), DateTimeHelper.formatIso(toDate))
                    .map(eventOccurrences -> {
                        if (eventOccurrences.size() != 0) {
                            List<EventOccurrence> filtered = new ArrayList<>();
                            // Example: with id 0 and serviceName "Class", occurrences whose
                            // service type equals "Class" are kept. This is case-sensitive, unlike
                            // the appointment check. Otherwise only an exact service id match is
                            // kept.
                            if (serviceId == 0) {
                                for (EventOccurrence occurrence : eventOccurrences) {
                                    if (serviceName.equals(getAppData().getServiceType(occurrence.serviceId()))) {
                                        filtered.add(occurrence);
                                    }
                                }
                            } else {
                                for (EventOccurrence occurrence : eventOccurrences) {
                                    if (occurrence.serviceId() == this.serviceId) {
                                        filtered.add(occurrence);
                                    }
                                }
                            }
                            eventOccurrences = filtered;
                        }
                        return eventOccurrences;
                    })
                    .map(occurrences -> {
                        return AdditionalDataHelper.filterFutureSchedulables(occurrences, presenterComponent);
                    })
                    .map(eventOccurrences -> {
                        if (eventOccurrences.size() != 0) {
                            List<EventOccurrence> filtered = new ArrayList<>();
                            for (EventOccurrence occurrence : eventOccurrences) {
                                if (!isFilteredOut(occurrence)) {
                                    filtered.add(occurrence);
                                }
                            }
                            eventOccurrences = filtered;
                        }
                        return eventOccurrences;
                    })
                    .map(this::enrichOccurrences)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());

            addSubscription(loadSubscription = observable.subscribe(new Subscriber<List<EventOccurrence>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    setLoading(false);
                    showLoadError(e, "Schedule");
                    FragmentEventListScheduleBinding binding = (FragmentEventListScheduleBinding) SchedulePresenter.this.binding;
                    if (binding != null) {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    logEvent("Schedule event","load_day_schedule_failed error:"+e.getMessage());
                }

                @Override
                public void onNext(List<EventOccurrence> eventOccurrences) {
                    setLoading(false);
                    publishSchedule(eventOccurrences);
                    FragmentEventListScheduleBinding binding = (FragmentEventListScheduleBinding) SchedulePresenter.this.binding;
                    if (binding != null) {
                        binding.swipeRefresh.setRefreshing(false);
                    }
                    // Stored after publishing; this is the list the pagerDataLoaded handler later
                    // re-enriches.
                    scheduleOccurrences = eventOccurrences;
                }

                @Override
                public void onStart() {
                    if (!silent) {
                        // Only show loading indicator when data is (re)fetched, not at back switching
                        setLoading(true);
                    }
                }
            }));
        }
    }

    @Override
    public final void onRefresh() {
        if (currentDate != null) {
            loadSchedule(currentDate, false);
        }
    }

    /**
     * Returns a new list of occurrences rebuilt with resolved location, staff and service, then
     * sorted. An empty input is returned as is, and the input list is not modified.
     */
    final List<EventOccurrence> enrichOccurrences(List<EventOccurrence> eventOccurrences) {
        if (eventOccurrences.size() != 0) {
            List<EventOccurrence> newEventOccurrences = new ArrayList<>();
                for (EventOccurrence eventOccurrence : eventOccurrences) {
                    EventOccurrence.Builder builder = eventOccurrence.toBuilder();

                    builder.location(getAppData().getLocation(eventOccurrence.locationId()));
                    builder.staffMembers(AdditionalDataHelper.resolveStaffMembers(eventOccurrence.staffMembers(), presenterComponent));
                    builder.service(getAppData().getService(eventOccurrence.serviceId()));

                    newEventOccurrences.add(builder.build());
                }
            Collections.sort(newEventOccurrences);
            eventOccurrences = newEventOccurrences;
        }
        return eventOccurrences;
    }

    /**
     * Falls back to the device time zone when there is no business. TimeZone.getTimeZone gives GMT
     * for an id it does not recognise.
     */
    private TimeZone getBusinessTimeZone() {
        Business business = getAppData().getBusiness();
        return business != null ? TimeZone.getTimeZone(business.timezone()) : TimeZone.getDefault();
    }

    /**
     * Linear search over the known time filters; it returns null when no filter has the id.
     */
    private static TimeFilter findTimeFilter(long id) {
        TimeFilter timeFilter = null;
        for (TimeFilter candidate : FiltersHelper.getTimeFilters()) {
            if (candidate.id() == id) {
                timeFilter = candidate;
                break;
            }
        }
        return timeFilter;
    }

    /**
     * Filter data holds exclusions. An occurrence is filtered out if its service is excluded, all
     * its staff are excluded, its location is excluded, or a chosen time filter covers its hours.
     * The checks run in that order and the first match returns.
     */
    final boolean isFilteredOut(EventOccurrence occurrence) {
        for (Long serviceId : presenterComponent.getFilterData().getServiceIds()) {
            if (serviceId == occurrence.serviceId()) {
                return true;
            }
        }
        if (occurrence.staffMembers() != null) {
            List<Long> staffIds = presenterComponent.getFilterData().loadStaffIds();
            List<StaffMember> staffMemberList = occurrence.staffMembers();
            int staffMemberListSize = staffMemberList.size();
            // Each staff member matched against the excluded ids decrements the count, and only
            // reaching zero excludes the occurrence. Example: staff [A, B] with A excluded goes 2
            // to 1 and is kept; with A and B excluded it reaches 0 and is dropped. An empty staff
            // list is never dropped by this rule.
            for (StaffMember staffMember : staffMemberList) {
                for (Long excludedStaffId : staffIds) {
                    if (excludedStaffId == staffMember.id()) {
                        staffMemberListSize -= 1;
                        if (staffMemberListSize <= 0) {
                            return true;
                        }
                        break;
                    }
                }
            }
        }

        for (long locationId : presenterComponent.getFilterData().loadLocationIds()) {
            if (locationId == occurrence.locationId()) {
                return true;
            }
        }

        List<Long> timeFilterIds = presenterComponent.getFilterData().getTimeIds();
        List<TimeFilter> timeFilters = new ArrayList<>();
        // Times are formatted in the business time zone and parsed back as "h:mm a" in US locale,
        // so only the hour of day, 0 to 23, is compared and minutes are ignored.
        SimpleDateFormat localized12HourFormat = new SimpleDateFormat("h:mm a", Locale.US);
        try {
            Date startTime = localized12HourFormat.parse(DateTimeHelper.formatTime(occurrence.startAt(), getBusinessTimeZone()));
            Date endTime = localized12HourFormat.parse(DateTimeHelper.formatTime(occurrence.endAt(), getBusinessTimeZone()));
            int startTimeHours = startTime.getHours();
            int endTimeHours = endTime.getHours();
            // A midnight end counts as hour 23 and a midnight start as hour 1. Example: 9:30 PM to
            // 12:00 AM becomes start 21, end 23.
            endTimeHours = endTimeHours == 0 ? 23 : endTimeHours;
            startTimeHours = startTimeHours == 0 ? 1 : startTimeHours;
            int filterStartHours, filterEndHours;
            for (Long timeFilterId : timeFilterIds) {
                timeFilters.add(findTimeFilter(timeFilterId));
            }
            for (TimeFilter timeFilter : timeFilters) {
                filterStartHours = timeFilter.startHours();
                filterEndHours = timeFilter.endHours();
                // Example: filter hours 12 to 17 and an occurrence from 1:00 PM to 3:00 PM gives
                // 13 > 12 and 15 <= 17, so it is excluded. One starting exactly at 12:00 PM stays,
                // because the start test is strict.
                if ((startTimeHours > filterStartHours) && (endTimeHours <= filterEndHours)) {
                    return true;
                }
            }
        } catch (ParseException e) {
            // A time that fails to parse is logged, and the occurrence is kept unless an earlier
            // check already excluded it.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Applies the same hour rule to each visit's occurrence. The input is returned unchanged when
     * it is empty or no time filter is chosen; otherwise a new list keeps the survivors in their
     * original order.
     */
    final List<Visit> filterVisits(List<Visit> visitList) {
        if (visitList.size() != 0) {
            List<Long> timeFilterIds = presenterComponent.getFilterData().getTimeIds();
            if (timeFilterIds.size() != 0) {
                List<Visit> results = new ArrayList<>();
                List<Visit> toRemoveVisits = new ArrayList<>();
                List<TimeFilter> timeFilters = new ArrayList<>();
                SimpleDateFormat localized12HourFormat = new SimpleDateFormat("h:mm a", Locale.US);
                int filterStartHours, filterEndHours;
                for (Long timeFilterId : timeFilterIds) {
                    timeFilters.add(findTimeFilter(timeFilterId));
                }
                for (Visit visit : visitList) {
                    try {
                        Date startTime = localized12HourFormat.parse(DateTimeHelper.formatTime(visit.eventOccurrence().startAt(), getBusinessTimeZone()));
                        Date endTime = localized12HourFormat.parse(DateTimeHelper.formatTime(visit.eventOccurrence().endAt(), getBusinessTimeZone()));
                        int startTimeHours = startTime.getHours();
                        int endTimeHours = endTime.getHours();
                        endTimeHours = endTimeHours == 0 ? 23 : endTimeHours;
                        startTimeHours = startTimeHours == 0 ? 1 : startTimeHours;
                        for (TimeFilter timeFilter : timeFilters) {
                            filterStartHours = timeFilter.startHours();
                            filterEndHours = timeFilter.endHours();
                            if ((startTimeHours > filterStartHours) && (endTimeHours <= filterEndHours)) {
                                toRemoveVisits.add(visit);
                            }
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                for (Visit visit : visitList) {
                    // Removal uses list contains, so it depends on the visits' equals. A visit
                    // matched by several filters is simply listed more than once.
                    if (!toRemoveVisits.contains(visit)) {
                        results.add(visit);
                    }
                }
                visitList = results;
            }
        }
        return visitList;
    }

    /**
     * Same hour rule as filterVisits, applied to slot start and end times; a slot whose time fails
     * to parse is kept.
     */
    final List<AppointmentAvailableSlot> filterAvailableSlots(List<AppointmentAvailableSlot> slotList) {
        if (slotList.size() != 0) {
            List<Long> timeFilterIds = presenterComponent.getFilterData().getTimeIds();
            if (timeFilterIds.size() != 0) {
                List<AppointmentAvailableSlot> results = new ArrayList<>();
                List<AppointmentAvailableSlot> toRemoveSlots = new ArrayList<>();
                List<TimeFilter> timeFilters = new ArrayList<>();
                SimpleDateFormat localized12HourFormat = new SimpleDateFormat("h:mm a", Locale.US);
                int filterStartHours, filterEndHours;
                for (Long timeFilterId : timeFilterIds) {
                    timeFilters.add(findTimeFilter(timeFilterId));
                }
                for (AppointmentAvailableSlot slot : slotList) {
                    try {
                        Date startTime = localized12HourFormat.parse(DateTimeHelper.formatTime(slot.startAt(), getBusinessTimeZone()));
                        Date endTime = localized12HourFormat.parse(DateTimeHelper.formatTime(slot.endAt(), getBusinessTimeZone()));
                        int startTimeHours = startTime.getHours();
                        int endTimeHours = endTime.getHours();
                        endTimeHours = endTimeHours == 0 ? 23 : endTimeHours;
                        startTimeHours = startTimeHours == 0 ? 1 : startTimeHours;
                        for (TimeFilter timeFilter : timeFilters) {
                            filterStartHours = timeFilter.startHours();
                            filterEndHours = timeFilter.endHours();
                            if ((startTimeHours > filterStartHours) && (endTimeHours <= filterEndHours)) {
                                toRemoveSlots.add(slot);
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                for (AppointmentAvailableSlot slot : slotList) {
                    if (!toRemoveSlots.contains(slot)) {
                        results.add(slot);
                    }
                }
                slotList = results;
            }
        }
        return slotList;
    }

    /**
     * Anything that is not an EventOccurrence is cast to AppointmentAvailableSlot. With no
     * listener attached, the result is dropped.
     */
    final void publishSchedule(List<? extends Schedulable> occurrences) {
        List<EventOccurrence> eventOccurrences = new ArrayList<>();
        List<AppointmentAvailableSlot> availableSlots = new ArrayList<>();
        if (occurrences.size() != 0) {
            for (Schedulable occurrence : occurrences) {
                if (occurrence instanceof EventOccurrence) {
                    eventOccurrences.add((EventOccurrence) occurrence);
                } else {
                    availableSlots.add((AppointmentAvailableSlot) occurrence);
                }
            }
        }
        if (viewModelEventListener != null) {
            viewModelEventListener.onModelChanged(ScheduleData.create(eventOccurrences, availableSlots, currentDate));
        }
    }

    @Override
    protected final void finishEnrollment() {
        if (currentDate != null) {
            loadSchedule(currentDate, true);
        }
    }

    @Override
    public final void refreshOccurrence(long occurrenceId) {
        loadSchedule(currentDate, false);
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // Returns null when no binding is set or it is of another type.
        if (binding instanceof FragmentEventListScheduleBinding) {
            return ((FragmentEventListScheduleBinding) binding).recyclerView;
        }
        return null;
    }
}
