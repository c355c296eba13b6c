/*
 * Binds only PlanProductViewModel items to the plan product list row layout.
 */
package com.privino.checkout;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.pikethirteen.client.mainstreetyoga.R;

public class PlanProductEntryBinder extends ConditionalDataBinder {
    public PlanProductEntryBinder() {
        super(120, R.layout.list_item_plan_product);
    }

    @Override
    public final boolean matches(Object model) {
        return model instanceof PlanProductViewModel;
    }
}
