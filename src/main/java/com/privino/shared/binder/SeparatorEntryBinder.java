/*
 * Gives ConditionalDataBinder list_item_separator for divider rows between sections.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.SeparatorViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds SeparatorViewModel rows to list_item_separator.
 */
public class SeparatorEntryBinder extends ConditionalDataBinder {
    public SeparatorEntryBinder() {
        super(95, R.layout.list_item_separator);
    }

    @Override
    public final boolean matches(Object model) {
        // SeparatorViewModel and its subclasses match; null does not, since instanceof is false
        // for it.
        return model instanceof SeparatorViewModel;
    }
}
