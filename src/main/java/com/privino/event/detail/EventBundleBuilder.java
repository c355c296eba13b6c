package com.privino.event.detail;

import android.os.Bundle;

import com.privino.infra.model.base.Schedulable;

/**
 * Holds the event data for an event occurrence detail {@link EventActivity} and retrieves it
 * from a {@link Bundle}.
 */
public class EventBundleBuilder<T extends Schedulable> {

    public final T eventData;

    public EventBundleBuilder(T event) {
        eventData = event;
    }

    /**
     * Returns null for a null bundle or a missing "eventData" entry. The type T is not checked.
     */
    public static <T extends Schedulable> T fromBundle(Bundle bundle) {
        return (bundle == null) ? null : bundle.<T>getParcelable("eventData");
    }
}
