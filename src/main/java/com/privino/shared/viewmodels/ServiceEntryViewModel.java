/*
 * Holds a Service with a listener for its accessory action; the listener field can be replaced
 * after construction.
 */
package com.privino.shared.viewmodels;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.Service;
import com.privino.services.AccessoryActionListener;

public class ServiceEntryViewModel extends BaseViewModel {

    public final Service service;
    public AccessoryActionListener accessoryListener;

    public ServiceEntryViewModel(Service service, AccessoryActionListener listener) {
        this.service = service;
        this.accessoryListener = listener;
    }
}
