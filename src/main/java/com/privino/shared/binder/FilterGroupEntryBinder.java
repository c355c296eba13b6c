/*
 * Gives ConditionalDataBinder list_item_filter_group for group rows, whose shown count
 * FiltersViewModel's click handler keeps in step.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.FilterGroupViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds filter group rows (FilterGroupViewModel) to list_item_filter_group.
 */
public class FilterGroupEntryBinder extends ConditionalDataBinder {
    public FilterGroupEntryBinder() {
        super(34, R.layout.list_item_filter_group);
    }

    @Override
    public final boolean matches(Object model) {
        // Only the type is checked, so subclasses match and null does not.
        return model instanceof FilterGroupViewModel;
    }
}
