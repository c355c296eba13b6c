/*
 * Handles user actions for one services list: opening a service's schedule and pull-to-refresh.
 * setBinding attaches the presenter as the refresh listener. onRefresh fetches services in the
 * background, stores them in the shared app data and tells the listening view model to reload. A
 * failed refresh stops the spinner, shows a toast and is logged.
 */
package com.privino.services;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import com.privino.databinding.FragmentServicesBinding;
import com.privino.infra.Sentinels;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Service;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.IntentFactory;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServicesPresenter extends BasePresenter implements SwipeRefreshLayout.OnRefreshListener {


    public ServicesPresenter(Context c, PresenterComponent pc) {
        super(c, pc);
    }

    @Override
    protected final void setBinding(ViewDataBinding vdb) {
        super.setBinding(vdb);
        setupRefresh(vdb);
    }

    public final void openServiceSchedule(String type, Service service) {
        logEvent("Services Event","Opened service schedule (id):" + service.id());
        getSession().openedFromServices = true;
        onNavigate();
        context.startActivity(IntentFactory.createScheduleIntent(context, type, service));
    }

    protected void setupRefresh(ViewDataBinding vdb) {
        FragmentServicesBinding binding = (FragmentServicesBinding) vdb;
        // A null binding leaves pull-to-refresh with no listener.
        if (binding != null) {
            binding.swipeRefresh.setOnRefreshListener(this);
        }
    }

    @Override
    public void onRefresh() {
        // The request runs on an io thread and its results arrive on the main thread, where
        // bindings and toasts may be touched.
        Observable<List<Service>> observableService =
                getFrontDeskService().services(100)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());

        addSubscription(observableService.subscribe(new Subscriber<List<Service>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Success and error both clear the loading flag and the spinner, so a failed
                // refresh does not leave the indicator running.
                setLoading(false);
                FragmentServicesBinding binding = (FragmentServicesBinding) ServicesPresenter.this.binding;
                if (binding != null) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                ErrorLogger.logException(e, "APIError loading services");
                Toast.makeText(context, R.string.error_loading_services, Toast.LENGTH_LONG).show();
                logEvent("Services Event", "services_pulled_to_refresh_failed error: "
                        + e.getMessage());
            }

            @Override
            public void onNext(List<Service> services) {
                setLoading(false);
                FragmentServicesBinding binding = (FragmentServicesBinding) ServicesPresenter.this.binding;
                if (binding != null) {
                    binding.swipeRefresh.setRefreshing(false);
                }
                getAppData().setServices(services);
                if (viewModelEventListener != null) {
                    // The sentinel carries no data; ServicesViewModel ignores the argument and
                    // rereads the list just stored in app data.
                    viewModelEventListener.onModelChanged(Sentinels.nullModel);
                }
            }

        }));
        // This is logged as soon as the request is subscribed, before any result arrives.
        logEvent("Services Event", "services_pulled_to_refresh");
    }

}
