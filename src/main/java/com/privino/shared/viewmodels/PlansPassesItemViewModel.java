/*
 * Presents a Plan as an action row. The plan name becomes the title with action code 0, and the
 * subtitle shows remaining versus total uses unless the plan is unlimited.
 */
package com.privino.shared.viewmodels;

import android.content.Context;
import android.databinding.Bindable;

import com.privino.infra.model.Plan;
import com.pikethirteen.client.mainstreetyoga.R;

public class PlansPassesItemViewModel extends ActionViewModel {

    public final Plan plan;
    private final Context context;

    public PlansPassesItemViewModel(Context context, Plan plan) {
        // The base subtitle stays null, since getSubtitle below overrides it.
        super(plan.name(), 0);
        this.context = context.getApplicationContext();
        this.plan = plan;
    }

    @Bindable
    @Override
    public final String getSubtitle() {
        // For example, remainingCount 3 and count 10 are passed as the strings "3" and "10" to
        // R.string.plans_passes_count; unlimited plans return null.
        return plan.isUnlimited()
                ? null
                : context.getResources().getString(R.string.plans_passes_count,
                Integer.toString(plan.remainingCount()), Integer.toString(plan.count().intValue()));
    }

}
