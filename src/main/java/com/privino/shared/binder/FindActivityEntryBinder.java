/*
 * Gives ConditionalDataBinder list_item_find_activity for the find-activity row and nothing else.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.FindActivityViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds the find-activity row (FindActivityViewModel) to list_item_find_activity.
 */
public class FindActivityEntryBinder extends ConditionalDataBinder {
    public FindActivityEntryBinder() {
        super(38, R.layout.list_item_find_activity);
    }

    @Override
    public final boolean matches(Object model) {
        // FindActivityViewModel and its subclasses match; null does not, since instanceof is false
        // for it.
        return model instanceof FindActivityViewModel;
    }
}
