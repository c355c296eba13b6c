/*
 * Immutable list of plan products plus a flag saying whether it is for booking. create() sets the
 * flag to false, and createForBooking() sets it to true.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.privino.infra.model.PlanProduct;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class PlanProductData extends BaseModel {
    public abstract List<PlanProduct> planProducts();

    public abstract boolean isBooking();

    public static PlanProductData create(List<PlanProduct> planProducts) {
        return new AutoValue_PlanProductData(planProducts, false);
    }

    public static PlanProductData createForBooking(List<PlanProduct> planProducts) {
        return new AutoValue_PlanProductData(planProducts, true);
    }
}
