/*
 * Gives ConditionalDataBinder list_item_action for plan and pass rows, the same layout file used
 * for other action rows.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.PlansPassesItemViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds plan and pass rows (PlansPassesItemViewModel) to list_item_action, which shows the name
 * and the remaining count.
 */
public class PlanPassEntryBinder extends ConditionalDataBinder {
    public PlanPassEntryBinder() {
        super(1, R.layout.list_item_action);
    }

    @Override
    public final boolean matches(Object model) {
        // PlansPassesItemViewModel and its subclasses match; null does not, since instanceof is
        // false for it.
        return model instanceof PlansPassesItemViewModel;
    }
}
