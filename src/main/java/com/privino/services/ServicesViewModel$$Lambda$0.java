/*
 * Sends a click on a service row to ServicesPresenter.openServiceSchedule. Clicks on any other
 * item type, or on a null item, do nothing.
 */
package com.privino.services;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.model.Service;
import com.privino.shared.viewmodels.ServiceEntryViewModel;

/**
 * Opens the schedule of a clicked service entry. Other item types are ignored.
 */
public final class ServicesViewModel$$Lambda$0 implements ClickHandler {

    private final ServicesViewModel viewModel;

    public ServicesViewModel$$Lambda$0(ServicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(Object item) {
        item = (BaseViewModel) item;
        // viewModel.presenter is cast to ServicesPresenter, so this handler needs a view model
        // whose presenter is one.
        if (item instanceof ServiceEntryViewModel) {
            // The service's name, not its type, is what openServiceSchedule receives as its type.
            Service service = ((ServiceEntryViewModel) item).service;
            ((ServicesPresenter) viewModel.presenter).openServiceSchedule(service.name(), service);
        }
    }
}
