/*
 * Holds the bindable list of service entries of one type and acts as the accessory listener for
 * each entry, opening that service's detail screen. The constructor builds the list from app data,
 * and it is rebuilt whenever the presenter reports a model change, such as after a refresh.
 */
package com.privino.services;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.view.View;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.Service;
import com.privino.infra.model.base.Model;
import com.privino.infra.sdk.IntentFactory;
import com.privino.shared.binder.ServiceListEntryBinder;
import com.privino.shared.viewmodels.ServiceEntryViewModel;

import java.util.ArrayList;
import java.util.List;

public class ServicesViewModel extends MVVMViewModel<ServicesPresenter> implements AccessoryActionListener {

    private final String serviceType;

    @Bindable
    public ObservableArrayList<BaseViewModel> services;

    public ServicesViewModel(ServicesPresenter p, Bundle savedViewModelState, String serviceType) {
        super(p, savedViewModelState);
        this.serviceType = serviceType;
        services = new ObservableArrayList<>();
        loadServices();
    }

    public static ItemBinder<BaseViewModel> createItemBinder() {
        return new CompositeItemBinder<>(new ServiceListEntryBinder());
    }

    /**
     * Keeps the services whose type equals serviceType ignoring case, in app-data order, and gives
     * an empty list when app data has no services. Given types Appointment, GroupClass and
     * groupclass, a GroupClass list keeps the last two.
     */
    private void loadServices() {
        services.clear();
        List<Service> serviceList = presenter.getAppData().getServices();
        List<Service> sortedServices = new ArrayList<>();
        if (serviceList != null) {
            for (Service s : serviceList) {
                if (serviceType.equalsIgnoreCase(s.type())) {
                    sortedServices.add(s);
                }
            }
        }
        for (Service s : sortedServices) {
            services.add(new ServiceEntryViewModel(s, ServicesViewModel.this));
        }
    }

    // MARK: Methods
    @Override
    public final void onAccessoryAction(Service service) {
        presenter.logEvent("Services Event", "Opened service detail (id):" + service.id());
        presenter.onNavigate();
        presenter.context
                .startActivity(IntentFactory.createServiceDetailIntent(presenter.context, service));
    }

    @Override
    public final void onModelChanged(Model changedModel) {
        // The changed model is not read; the list is rebuilt from app data again.
        loadServices();
    }

    // MARK: Bindable Getters
    @Bindable
    public final int getLoadingVisibility() {
        // VISIBLE while isLoading is set, otherwise GONE, so the hidden indicator takes no space.
        return isLoading ? View.VISIBLE : View.GONE;
    }
}
