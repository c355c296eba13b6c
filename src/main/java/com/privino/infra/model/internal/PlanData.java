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
}
