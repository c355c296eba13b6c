/*
 * Binds event rows with a layout chosen by the list that builds this binder.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.EventListEntryViewModel;

/**
 * Binds event rows (EventListEntryViewModel) to the event layout the list passes in.
 */
public class EventListEntryBinder extends ConditionalDataBinder {
    public EventListEntryBinder(int layoutId) {
        super(30, layoutId);
    }

    @Override
    public final boolean matches(Object model) {
        // EventListEntryViewModel subclasses match too; null does not.
        return model instanceof EventListEntryViewModel;
    }
}
