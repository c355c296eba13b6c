/*
 * Gives ConditionalDataBinder list_item_nothing_scheduled for the row shown in place of events.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.NothingScheduledViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds the nothing-scheduled row (NothingScheduledViewModel) to list_item_nothing_scheduled.
 */
public class NothingScheduledEntryBinder extends ConditionalDataBinder {
    public NothingScheduledEntryBinder() {
        super(73, R.layout.list_item_nothing_scheduled);
    }

    @Override
    public final boolean matches(Object model) {
        // NothingScheduledViewModel and its subclasses match; null does not, since instanceof is
        // false for it.
        return model instanceof NothingScheduledViewModel;
    }
}
