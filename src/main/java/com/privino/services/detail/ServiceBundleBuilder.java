/*
 * Packs a Service into a Bundle with build and reads it back with readService, both under the same
 * "service" key.
 */
package com.privino.services.detail;

import android.os.Bundle;

import com.privino.infra.model.Service;

/**
 * Holds the Service for the service detail and filter screens; readService reads it back under the
 * "service" key.
 */
public class ServiceBundleBuilder {
    public final Service service;

    public ServiceBundleBuilder(Service service) {
        this.service = service;
    }

    public final Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("service", service);
        return bundle;
    }

    /**
     * Returns null when no "service" entry is present. The bundle must not be null.
     */
    public static Service readService(Bundle bundle) {
        // The generic result is taken as Service, so an entry of another Parcelable type throws
        // ClassCastException here.
        return bundle.getParcelable("service");
    }
}
