package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.privino.infra.model.Plan;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class PlanData extends BaseModel {

    public abstract List<Plan> plans();

    public static PlanData create(List<Plan> plans) {
        return new AutoValue_PlanData(plans);
    }

    /**
     * True when the account holds any plan or pass.
     */
    public boolean hasPlan() {
        return !plans().isEmpty();
    }

    /**
     * The plan the membership is of: the first one held, in the server's order.
     */
    public Plan getType() {
        return plans().get(0);
    }
}
