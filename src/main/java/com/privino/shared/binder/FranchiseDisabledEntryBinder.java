/*
 * Gives ConditionalDataBinder list_item_franchise_disabled for businesses shown without the app,
 * apart from FranchiseEntryBinder's rows.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.FranchiseDisabledItemViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds businesses without the app (FranchiseDisabledItemViewModel) to
 * list_item_franchise_disabled.
 */
public class FranchiseDisabledEntryBinder extends ConditionalDataBinder {
    public FranchiseDisabledEntryBinder() {
        super(39, R.layout.list_item_franchise_disabled);
    }

    @Override
    public final boolean matches(Object model) {
        // Only the type decides, so these rows never take FranchiseEntryBinder's layout unless the
        // model is also a FranchiseItemViewModel.
        return model instanceof FranchiseDisabledItemViewModel;
    }
}
