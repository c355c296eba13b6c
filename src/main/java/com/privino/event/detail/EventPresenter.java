/*
 * Loads data for the event details screen and feeds results to the view model listener.
 * refreshOccurrence and loadAppointmentSlot each subscribe to an enrollment-presenter observable
 * and set loading during the load. They log success or failure, pass the loaded model on and stop
 * the swipe indicator. The last occurrence id is kept so pull-to-refresh repeats it. Binding also
 * routes instructor link clicks to instructor details.
 */
package com.privino.event.detail;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;

import com.privino.databinding.FragmentEventOccurrenceBinding;
import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.StaffMember;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.utilities.CustomLinkMovementMethod;
import com.pikethirteen.client.mainstreetyoga.R;

import rx.Observable;
import rx.Subscriber;

/**
 * Handles user interaction for the event details screen.
 */
public class EventPresenter extends EnrollmentPresenter
    implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set only by refreshOccurrence with a non-zero id, so it is 0 until then.
     */
    private long eventOccurrenceId;

    public EventPresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
        logEvent("Event Details event", "on_event_to_open_clicked");
    }

    private void hideRefreshIndicator() {
        // The null check lets this run while no binding is set.
        FragmentEventOccurrenceBinding bind = (FragmentEventOccurrenceBinding) binding;
        if (bind != null) {
            bind.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        FragmentEventOccurrenceBinding bind = (FragmentEventOccurrenceBinding) binding;
        // The listener lives on a shared CustomLinkMovementMethod instance, so the presenter that
        // set it last receives all clicks.
        CustomLinkMovementMethod.sharedInstance().linkClickListener =
            new CustomLinkMovementMethod.OnLinkClickListener() {
                @Override
                public void onLinkClicked(String link) {
                    // Link text is parsed as a staff member id; for example, link "42" looks up
                    // staff member 42. Non-numeric text makes parseInt throw
                    // NumberFormatException, and a null lookup opens nothing.
                    StaffMember staffMember = getAppData().getStaffMember(Integer.parseInt(link));
                    if (staffMember != null) {
                        context.startActivity(
                            getIntentFactory().createInstructorDetailIntent(context, staffMember));
                    }
                }
            };

        bind.instructorsText.setMovementMethod(CustomLinkMovementMethod.sharedInstance());

        bind.swipeRefresh.setOnRefreshListener(this);
    }

    public void loadAppointmentSlot(final AppointmentAvailableSlot appointmentSlot) {
        final Observable<Schedulable> observable = loadSlotEligibility(appointmentSlot);

        addSubscription(observable.subscribe(new Subscriber<Schedulable>() {
            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable throwable) {
                logEvent("Event Details event",
                    "open_event_details_error id:appointment service ID"
                        + appointmentSlot.serviceId()
                        + " start at"
                        + " "
                        + appointmentSlot.startAt());

                setLoading(false);

                ErrorLogger.logException(throwable, "APIError loading appointment available slot detail");

                showErrorState(R.string.error_loading_event);
                hideRefreshIndicator();
            }

            @Override public void onNext(Schedulable schedulable) {
                setLoading(false);
                // The cast assumes loadSlotEligibility emits appointment slots.
                AppointmentAvailableSlot occurrenceData = (AppointmentAvailableSlot) schedulable;

                logEvent("Event Details event",
                    "opened_event_details id:appointment service ID"
                        + occurrenceData.serviceId()
                        + " start at"
                        + " "
                        + occurrenceData.startAt());

                // With no listener registered, the loaded slot is only logged and dropped.
                if (viewModelEventListener != null) {
                    viewModelEventListener.onModelChanged(occurrenceData);
                }

                hideRefreshIndicator();
            }

            @Override public void onStart() {
                setLoading(true);
            }
        }));
    }

    /**
     * loadAppointmentSlot never sets the stored id. On a slot screen where no occurrence was
     * refreshed, the id is 0 and refresh only hides the indicator.
     */
    @Override public void onRefresh() {
        logEvent("Event Details event", "event_details_pulled_to_refresh id:" + eventOccurrenceId);
        refreshOccurrence(eventOccurrenceId);
    }

    @Override
    public void refreshOccurrence(final long occurrenceId) {
        // Zero is treated as no occurrence: nothing is loaded and the pull-to-refresh spinner is
        // stopped.
        if (occurrenceId == 0) {
            hideRefreshIndicator();
            return;
        }

        // The id is stored before loading so that onRefresh repeats it.
        this.eventOccurrenceId = occurrenceId;

        final Observable<Schedulable> observable = loadOccurrence(occurrenceId);

        addSubscription(observable.subscribe(new Subscriber<Schedulable>() {
            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable throwable) {
                // On failure the id and throwable message are logged, the exception is recorded,
                // and the error state replaces the details.
                logEvent(
                    "Event Details event",
                    "open_event_details_error id:"
                    + occurrenceId +
                    ", " +
                    throwable.getMessage()
                );

                setLoading(false);

                ErrorLogger.logException(throwable, "APIError loading event occurrence detail");

                showErrorState(R.string.error_loading_event);
                hideRefreshIndicator();
            }

            @Override public void onNext(Schedulable schedulable) {
                setLoading(false);
                // The cast assumes loadOccurrence emits an EventOccurrence.
                EventOccurrence occurrenceData = (EventOccurrence) schedulable;

                logEvent("Event Details event", "opened_event_details id:"
                    + occurrenceData.id());

                if (viewModelEventListener != null) {
                    viewModelEventListener.onModelChanged(occurrenceData);
                }

                hideRefreshIndicator();
            }

            @Override public void onStart() {
                setLoading(true);
            }
        }));
    }
}
