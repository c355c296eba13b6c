/*
 * Gives ConditionalDataBinder list_item_empty for the row that reports an empty list.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.EmptyViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds the empty-list message (EmptyViewModel) to list_item_empty.
 */
public class EmptyEntryBinder extends ConditionalDataBinder {
    public EmptyEntryBinder() {
        super(26, R.layout.list_item_empty);
    }

    @Override
    public final boolean matches(Object model) {
        // TextEntryBinder rejects EmptyViewModel, so these rows are not bound by TextEntryBinder.
        return model instanceof EmptyViewModel;
    }
}
