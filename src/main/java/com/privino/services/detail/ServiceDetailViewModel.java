/*
 * Keeps the Service for the layout to bind, while MVVMViewModel takes the presenter and the saved
 * state. service is null when ServiceDetailActivity finds no "service" entry.
 */
package com.privino.services.detail;

import android.os.Bundle;

import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.model.Service;
import com.privino.services.ServicesPresenter;

/**
 * Shows one service. Its presenter opens the service's schedule from the icon and the action
 * button.
 */
public class ServiceDetailViewModel extends MVVMViewModel<ServicesPresenter> {
    public final Service service;

    public ServiceDetailViewModel(ServicesPresenter presenter, Bundle savedInstanceState, Service service) {
        super(presenter, savedInstanceState);
        this.service = service;
    }
}
