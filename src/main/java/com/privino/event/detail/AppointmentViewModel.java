/*
 * Drives the appointment details card and delegates loading and model tracking to one of two
 * strategies. The slot strategy fetches slot eligibility; the occurrence strategy refreshes by id.
 * The choice reads the shared PurchasingWorkflow: after a completed checkout for this very slot,
 * the booked visit's occurrence replaces the slot. Each strategy starts a load from its
 * constructor.
 */
package com.privino.event.detail;

import android.databinding.Bindable;
import android.os.Bundle;

import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Service;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Manages the appointment details card itemView and views for the {@link
 * EventActivity}
 */

public class AppointmentViewModel extends SchedulableViewModel<Schedulable> {

    private AppointmentViewModelStrategy strategy;

    public AppointmentViewModel(EventPresenter presenter, Bundle savedState,
        Schedulable event) {
        super(presenter, savedState, event);
        this.strategy = createStrategy(event);
    }

    /**
     * The checkout check comes first, so a purchased slot is shown as its booked occurrence.
     * Otherwise the model type decides, and any model that is not a slot is cast to
     * EventOccurrence.
     */
    private AppointmentViewModelStrategy createStrategy(Schedulable model) {
        if (isPurchaseSlotSelected()) {
            EventOccurrence eventOccurrence =
                occurrenceFromVisit(PurchasingWorkflow.getInstance().visit);

            return new AppointmentEventOccurrenceStrategy(eventOccurrence);
        }

        if (model instanceof AppointmentAvailableSlot) {
            return new AppointmentAvailableSlotStrategy((AppointmentAvailableSlot) model);
        }

        return new AppointmentEventOccurrenceStrategy((EventOccurrence) model);
    }

    private EventOccurrence occurrenceFromVisit(Visit visit) {
        EventOccurrence eventOccurrence = visit.eventOccurrence();

        // The visit's occurrence is rebuilt with the Service looked up in app data by its
        // serviceId, giving an occurrence with the service attached.
        EventOccurrence.Builder builder = eventOccurrence.toBuilder();
        Service service = presenter.getAppData().getService(eventOccurrence.serviceId());
        builder.service(service);
        return builder.build();
    }

    private boolean isPurchaseSlotSelected() {
        if (!PurchasingWorkflow.getInstance().checkoutCompleted) {
            return false;
        }

        // After a completed checkout, the workflow's schedulable is assumed to be an appointment
        // slot. Equality with this view model's data ties the purchase to this screen.
        AppointmentAvailableSlot slot =
            (AppointmentAvailableSlot) PurchasingWorkflow.getInstance().schedulable;
        return slot.equals(eventData);
    }

    @Override public void onVisitUpdated(Visit visit) {
        EventOccurrence occurrence = occurrenceFromVisit(visit);

        // Either branch of createStrategy yields an occurrence strategy here, and its constructor
        // immediately starts a refresh by id.
        this.strategy = createStrategy(occurrence);
        onModelChanged(occurrence);
    }

    @Override public void onModelChanged(Model model) {
        // The strategy takes the new model before the base class handles the change.
        strategy.applyModel(model);
        super.onModelChanged(model);
    }

    /**
     * Returns the title for the itemView
     *
     * @return summary string
     */

    @Override
    @Bindable public String getSummary() {
        return presenter.context.getString(R.string.appointment_details);
    }

    @Override public void onDataRefreshed() {

    }

    @Override public void loadDefaults() {
        if (isPurchaseSlotSelected()) {
            EventOccurrence eventOccurrence =
                occurrenceFromVisit(PurchasingWorkflow.getInstance().visit);

            this.strategy = createStrategy(eventOccurrence);

            // The base onModelChanged is called directly, bypassing this class's override, so the
            // new strategy does not apply the same model twice.
            strategy.applyModel(eventOccurrence);
            super.onModelChanged(eventOccurrence);
        }
        // This runs in both branches. After a new strategy was built it is a second load, since
        // the constructor already loaded once.
        strategy.loadDetails();
    }

    private interface AppointmentViewModelStrategy {

        void applyModel(Model model);

        void loadDetails();
    }

    private class AppointmentAvailableSlotStrategy implements AppointmentViewModelStrategy {
        private AppointmentAvailableSlot slot;

        public AppointmentAvailableSlotStrategy(AppointmentAvailableSlot slot) {
            this.slot = slot;
            loadDetails();
        }

        @Override public void applyModel(Model model) {
            this.slot = (AppointmentAvailableSlot) model;
        }

        @Override public void loadDetails() {
            presenter.loadAppointmentSlot(slot);
        }
    }

    private class AppointmentEventOccurrenceStrategy implements AppointmentViewModelStrategy {

        private EventOccurrence occurrence;

        public AppointmentEventOccurrenceStrategy(EventOccurrence occurrence) {
            this.occurrence = occurrence;
            loadDetails();
        }

        @Override public void applyModel(Model model) {
            this.occurrence = (EventOccurrence) model;
        }

        @Override public void loadDetails() {
            presenter.refreshOccurrence(occurrence.id());
        }
    }
}
