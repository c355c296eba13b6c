package com.privino.services;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Service;
import com.privino.schedule.filters.FiltersHelper;

import java.util.ArrayList;
import java.util.List;

public class ServicesPagerPresenter extends BasePresenter {

    public ServicesPagerPresenter(Context c, PresenterComponent pc) {
        super(c, pc);
        // Marks the session as opened from services as soon as the presenter is built.
        getSession().openedFromServices = true;
    }

    /**
     * The selection is kept by the schedule's filter, whose services list holds the hidden classes:
     * when it leaves one group class shown, that class is selected.
     */
    public final ServicesPagerPresenter getSelectionState() {
        return this;
    }

    public final ServicesPagerPresenter getSelectionStore() {
        return this;
    }

    public final boolean hasSelection() {
        return getSelected() != null;
    }

    /**
     * The one group class the filter leaves shown; null when it hides none or shows more than one.
     */
    public final Service getSelected() {
        List<Long> hiddenIds = presenterComponent.getFilterData().getServiceIds();
        if (hiddenIds.isEmpty()) {
            return null;
        }
        Service selected = null;
        for (Service service : FiltersHelper.getGroupClasses(getAppData())) {
            if (!hiddenIds.contains(service.id())) {
                if (selected != null) {
                    return null;
                }
                selected = service;
            }
        }
        return selected;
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
