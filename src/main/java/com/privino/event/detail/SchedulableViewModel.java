/*
 * Backs an event detail screen with data-binding properties built from a schedulable model, the
 * presenter's app data and the model's service. The constructor registers itself as the
 * presenter's enrollment listener and derives an action and status from the model, or for a model
 * with an empty name uses placeholder ones plus subclass defaults. Listener callbacks later
 * replace the model or set flags, then fire property-change notifications so bound views re-read
 * the getters. Getters for instructors, location and times read presenter app data on each call,
 * so they show loading text or hide views until that data is present.
 */
package com.privino.event.detail;

import android.content.Intent;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.privino.event.action.Action;
import com.privino.event.action.ActionFactory;
import com.privino.event.action.NoAvailableAction;
import com.privino.event.status.NoStatus;
import com.privino.event.status.Status;
import com.privino.event.status.StatusFactory;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.model.Location;
import com.privino.infra.model.Photo;
import com.privino.infra.model.Service;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.utilities.DateTimeHelper;
import com.privino.shared.binder.NoteEntryBinder;
import com.pikethirteen.client.mainstreetyoga.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Subclasses supply only the summary and the defaults for a nameless model; every other bound
 * getter is final and shared.
 */
public abstract class SchedulableViewModel<T extends Schedulable> extends MVVMViewModel<EventPresenter> implements OnEnrollmentChangedListener {
    /**
     * Bound as-is through getChildViewModels, each item rendered by the NoteEntryBinder from
     * createItemBinder; protected so subclasses can fill it.
     */
    protected final List<BaseViewModel> childViewModels = new ArrayList<>();
    protected final Service service;            // the service tied to the event
    /**
     * Set to true by onVisitUpdated and onDataRefreshed, each followed by the same property
     * notification.
     */
    public boolean needsRefresh = false;
    protected T eventData;                      // the model of the schedulable
    /**
     * Combined with isLoading in isProcessing.
     */
    public boolean enrolling;
    /**
     * Rebuilt together with status on each onModelChanged; getActionText and hasAction read its
     * label.
     */
    public Action action;
    public Status status;

    /**
     * Single binder for childViewModels: every item goes through one NoteEntryBinder.
     */
    @Bindable
    public static CompositeItemBinder<BaseViewModel> createItemBinder() {
        //noinspection unchecked
        return new CompositeItemBinder<BaseViewModel>(
                new NoteEntryBinder()
        );
    }


//region // CONSTRUCTION //

    @Bindable
    public static ClickHandler<BaseViewModel> getClickHandler() {
        return item -> {

        };
    }

    /**
     * If the service lookup yields null, getCancellationNote returns null rather than failing.
     */
    public SchedulableViewModel(EventPresenter presenter, Bundle savedInstanceState, T eventData) {
        super(presenter, savedInstanceState);

        // Makes the presenter's enrollment notifications land on this instance from construction
        // on.
        presenter.enrollmentListener = this;

        this.eventData = eventData;
        this.service = presenter.getAppData().getService(eventData.serviceId());

        // Only a non-empty name gets factory-derived action and status from the current visits and
        // waitlist entries.
        if (!eventData.name().equals("")) {
            this.action = ActionFactory.create(eventData, presenter.getAppData().getVisits(), presenter.context);
            this.status = StatusFactory.getStatus(eventData, presenter.getAppData().getVisits(), presenter.getAppData().getWaitlistEntries(), presenter.context);
        } else {
            this.action = new NoAvailableAction();
            this.status = new NoStatus();

            // loadDefaults is abstract and runs inside this constructor, so a subclass's own field
            // initializers have not yet run when it is called.
            loadDefaults();
        }
    }

    @Override
    public final void setEnrolling(boolean enrolling) {
        // The flag feeds isProcessing, so the notifications below make bound views re-read it.
        this.enrolling = enrolling;

        // generated binding property ids
        notifyPropertyChanged(27);
        notifyPropertyChanged(13);
    }

    @Override
    public void onVisitUpdated(Visit visit) {
        // Only flags a refresh; action and status stay unchanged until onModelChanged rebuilds
        // them.
        this.needsRefresh = true;

        notifyPropertyChanged(63);
    }

    @Override
    public void onModelChanged(Model model) {
        // Unlike the constructor, this always uses the factories and has no empty-name fallback.
        this.eventData = (T) model;
        this.action = ActionFactory.create(eventData, presenter.getAppData().getVisits(), presenter.context);
        this.status = StatusFactory.getStatus(eventData, presenter.getAppData().getVisits(), presenter.getAppData().getWaitlistEntries(), presenter.context);

        Timber.d("Status %s, Action %s", status.getClass().getSimpleName(), action.getClass().getSimpleName());

        // notifyChange refreshes every bound property, since name, times, staff and action may all
        // differ for the new model.
        notifyChange();
    }
    //endregion


//region // EVENT INFORMATION //

    @Bindable
    public final String getDescription() {
        return eventData.description();
    }

    @Bindable
    public final String getName() {
        return eventData.name();
    }

    @Bindable
    public final String getTimeRange() {
        // With a business, its zone is used and the last flag is true only when it differs from
        // the device zone, e.g. a business zone unlike the phone's gives true, the same zone gives
        // false; without a business the device zone and false are used.
        if (presenter.getAppData().getBusiness() != null) {
            TimeZone timeZone = TimeZone.getTimeZone(presenter.getAppData().getBusiness().timezone());
            return !timeZone.equals(TimeZone.getDefault())
                    ? DateTimeHelper.formatRange(eventData.startAt(), eventData.endAt(), timeZone, true)
                    : DateTimeHelper.formatRange(eventData.startAt(), eventData.endAt(), timeZone, false);
        } else {
            return DateTimeHelper.formatRange(eventData.startAt(), eventData.endAt(), TimeZone.getDefault(), false);
        }
    }

    @Bindable
    public final String getDateText() {
        String pattern = presenter.context.getString(R.string.event_detail_date_format);
        // Locale.US fixes month and day names whatever the device locale; the formatter keeps the
        // device's default time zone, unlike getTimeRange.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);

        return format.format(eventData.startAt());
    }

//endregion

//region // INSTRUCTOR FUNCTIONALITY //

    @Bindable
    public final String getInstructorsText() {

        // A lone unnamed member gives empty text, a null list the loading string; otherwise each
        // member becomes an anchor whose href is its id, e.g. ids 3 and 7 named A and B give "<a
        // href='3'>A</a>, <a href='7'>B</a>" inside the event_instructor string.
        String instructorName;
        List<StaffMember> staffMembers = eventData.staffMembers();

        if (staffMembers != null && staffMembers.size() == 1 && staffMembers.get(0).name() == null) {
            instructorName = "";
        } else {
            if (staffMembers == null) {
                instructorName = getString(R.string.loading);
            } else {

                StringBuilder allInstructorsHtml = new StringBuilder();
                for (StaffMember instructor : staffMembers) {
                    if (allInstructorsHtml.length() > 0) {
                        allInstructorsHtml.append(", ");
                    }

                    // A null name becomes empty link text so the anchor is still emitted.
                    allInstructorsHtml.append("<a href='{id}'>{name}</a>"
                            .replace("{id}", String.valueOf(instructor.id()))
                            .replace("{name}", instructor.name() != null ? instructor.name() : ""));
                }

                // An empty list reaches here too and fills the format with an empty argument.
                instructorName = presenter.context.getString(R.string.event_instructor, allInstructorsHtml.toString());
            }
        }

        return instructorName;
    }

    /**
     * Only a single named member yields a photo: its own, else the first app-wide staff entry with
     * the same id that has one; every other case returns null.
     */
    public final Photo getStaffPhoto() {
        List<StaffMember> staffMembers = eventData.staffMembers();

        if (staffMembers == null || staffMembers.size() != 1 || staffMembers.get(0).name() == null) {
            return null;
        } else if (staffMembers.get(0).photo() != null) {
            return staffMembers.get(0).photo();
        } else {
            // Fetch the Instructor's Photo
            List<StaffMember> allStaff = presenter.getAppData().getStaffMembers();

            if (allStaff == null) {
                return null;
            } else {
                for (StaffMember instructor : allStaff) {
                    if (instructor.id() == staffMembers.get(0).id() && instructor.photo() != null) {
                        return instructor.photo();
                    }
                }
            }

            return null;
        }
    }

    @Bindable
    public final int getStaffVisibility() {
        List<StaffMember> staffMembers = eventData.staffMembers();
        // Hidden for a null or empty list or a lone unnamed member; shown otherwise, including for
        // several members.
        return ((staffMembers != null && staffMembers.size() == 1 && staffMembers.get(0).name() == null) || (staffMembers == null || staffMembers.size() == 0)) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public final Drawable getStaffAvatar() {
        // The avatar drawable appears only when the single member has no photo of its own but an
        // app-wide entry with the same id has one; every other case, including missing app-wide
        // staff, gives the transparent drawable.
        List<StaffMember> staffMembers = eventData.staffMembers();
        List<StaffMember> allStaff = presenter.getAppData().getStaffMembers();

        // Do we have a staff member?
        if (staffMembers == null || staffMembers.size() != 1 || staffMembers.get(0).photo() != null || allStaff == null) {
            return ContextCompat.getDrawable(presenter.context, R.drawable.transparent);
        } else {
            for (StaffMember instructor : allStaff) {
                if (instructor.id() == staffMembers.get(0).id() && instructor.photo() != null) {
                    return ContextCompat.getDrawable(presenter.context, R.drawable.avatar);
                }
            }

            return ContextCompat.getDrawable(presenter.context, R.drawable.transparent);
        }
    }
//endregion


//region // LOCATION INFORMATION //

    @Bindable
    public final String getLocationName() {
        // Looked up on each call, so the loading string shows until app data holds the location.
        Location location = presenter.getAppData().getLocation(eventData.locationId());
        return location != null ? location.name() : getString(R.string.loading);
    }

    @Bindable
    public final String getLocationAddress() {
        Location location = presenter.getAppData().getLocation(eventData.locationId());
        // A found location with a null address also shows the loading string.
        return location != null && location.address() != null ? location.address() : getString(R.string.loading);
    }

    @Bindable
    public final boolean isProcessing() {
        // isLoading comes from the base view model; either it or an enrollment in progress counts
        // as processing.
        return isLoading || enrolling;
    }

    public final void openLocation() {
        Location location = presenter.getAppData().getLocation(eventData.locationId());

        if (location != null) {
            // The presenter hears of the navigation even when no app later resolves the map
            // intent.
            presenter.onNavigate();
            Intent intent = IntentFactory.createMapIntent(location);
            // Only launch when some app can handle the intent
            if (intent.resolveActivity(presenter.context.getPackageManager()) != null) {
                presenter.context.startActivity(intent);
            }
        }
    }
//endregion


//region // STATUS AND ACTION //

    @Bindable
    public final String getActionText() {
        return action.getLabel();
    }

    @Bindable
    public abstract String getSummary();

    /**
     * Called by the constructor only for an empty-named model, after the placeholder action and
     * status are set.
     */
    public abstract void loadDefaults();

    @Override
    public void onDataRefreshed() {
        // Same flag and notification as onVisitUpdated.
        this.needsRefresh = true;
        notifyPropertyChanged(63);
    }

    @Bindable
    public final boolean hasAction() {
        return !getActionText().isEmpty();
    }

    @Bindable
    public final String getCancellationNote() {
        // Null when the service or its cancellation settings are missing.
        return service != null && (service.cancellation() != null) ? service.cancellation().cancellationNote() : null;
    }

    // CHILD VIEW MODELS
    @Bindable
    public final List<BaseViewModel> getChildViewModels() {
        // Returns the field itself, so later changes to the list show once a notification fires.
        return childViewModels;
    }

    @Bindable
    public final boolean hasChildViewModels() {
        return !childViewModels.isEmpty();
    }

    @Override
    public final void onCancelled() {
        // Closes the screen only when the presenter's context is an EventActivity; any other host
        // stays open.
        if (presenter.context instanceof EventActivity) {
            ((EventActivity) presenter.context).finish();
        }
    }
//endregion

}
