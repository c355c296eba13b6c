/*
 * Gives ConditionalDataBinder list_item_filter for filter rows, the rows that FiltersViewModel's
 * click handler flips one at a time.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.FilterViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds filter rows (FilterViewModel) to list_item_filter.
 */
public class FilterEntryBinder extends ConditionalDataBinder {
    public FilterEntryBinder() {
        super(33, R.layout.list_item_filter);
    }

    @Override
    public final boolean matches(Object model) {
        // Only the type is checked, so subclasses match and null does not.
        return model instanceof FilterViewModel;
    }
}
