package com.privino.services;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Service;

import java.util.ArrayList;
import java.util.List;

public class ServicesPagerPresenter extends BasePresenter {

    public ServicesPagerPresenter(Context c, PresenterComponent pc) {
        super(c, pc);
        // Marks the session as opened from services as soon as the presenter is built.
        getSession().openedFromServices = true;
    }

    /**
     * Matches type ignoring case. Returns an empty list, never null, when no services are stored.
     */
    public final List<Service> getServicesByType(String type) {
        List<Service> services = getAppData().getServices();
        List<Service> result = new ArrayList<>();
        if (services != null) {
            for (Service service : services) {
                if (service.type().equalsIgnoreCase(type)) {
                    result.add(service);
                }
            }
        }
        return result;
    }
}
