/*
 * Gives ConditionalDataBinder list_item_franchise for business rows that can be picked.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.FranchiseItemViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds business rows (FranchiseItemViewModel) to list_item_franchise.
 */
public class FranchiseEntryBinder extends ConditionalDataBinder {
    public FranchiseEntryBinder() {
        super(39, R.layout.list_item_franchise);
    }

    @Override
    public final boolean matches(Object model) {
        // FranchiseItemViewModel and its subclasses match; null does not, since instanceof is
        // false for it.
        return model instanceof FranchiseItemViewModel;
    }
}
