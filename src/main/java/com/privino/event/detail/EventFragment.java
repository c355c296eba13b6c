/*
 * Shows the details for one schedulable item. eventData comes from the fragment arguments on first
 * creation and is otherwise restored as icepick state. createViewModel attaches the item's Service
 * from app data and picks an appointment or occurrence view model by type. Binding installs the
 * layout's toolbar as the action bar, and each resume reloads the view model's defaults.
 */
package com.privino.event.detail;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.privino.databinding.FragmentEventOccurrenceBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

import icepick.State;

public class EventFragment<T extends Schedulable> extends MVVMFragment
{
    @State
    public T eventData;

    @Override
    protected BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new EventPresenter(context, presenterComponent);
    }

    @Override
    protected MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
        EventPresenter eventPresenter = (EventPresenter)presenter;
        // eventData must already be set. It is rebuilt with the service looked up by serviceId,
        // and the unchecked cast assumes the builder returns the same type.
        eventData = (T)eventData.toSchedulableBuilder().service(eventPresenter.getAppData().getService(eventData.serviceId())).build();
        // Data that is not an appointment is cast to EventOccurrence. Appointment data goes to
        // AppointmentViewModel, which handles both slots and occurrences.
        if (!eventData.isAppointmentType())
           return new EventOccurrenceViewModel(eventPresenter, savedInstanceState, (EventOccurrence)eventData);
        else
           return new AppointmentViewModel(eventPresenter, savedInstanceState, eventData);
    }

    @Override
    protected void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
        SchedulableViewModel vm = (SchedulableViewModel)viewModel;
        FragmentEventOccurrenceBinding bind = (FragmentEventOccurrenceBinding) binding;
        bind.setViewModel(vm);
        AppCompatActivity activity = (AppCompatActivity)getActivity();
        activity.setSupportActionBar(bind.toolbar);
        // The action bar may be absent, hence the null check before enabling the up button.
        if (activity.getDelegate().getSupportActionBar() != null) {
            activity.getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getDelegate().getSupportActionBar().show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_occurrence;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {

            eventData = EventBundleBuilder.fromBundle(getArguments());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SchedulableViewModel)viewModel).loadDefaults();
    }
}
