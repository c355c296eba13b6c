/*
 * Invoice payload holding a "plan_products" list; each constructor puts exactly one
 * CreateInvoiceProductBody into it, the three-argument one passing the schedulable so a sole
 * appointment staff member can be attached.
 */
package com.privino.infra.model.arguments;

import com.privino.infra.model.PlanProduct;
import com.privino.infra.model.base.Schedulable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/* package */ class InvoiceBody {

    @SuppressWarnings("unused")
    @SerializedName("plan_products")
    public final List<CreateInvoiceProductBody> planProducts = new ArrayList<>();

    /* package */ InvoiceBody(PlanProduct product, long personId) {
        planProducts.add(new CreateInvoiceProductBody(product, personId));
    }

    /* package */ InvoiceBody(PlanProduct product, long personId, Schedulable schedulable) {
        planProducts.add(new CreateInvoiceProductBody(product, personId, schedulable));
    }

}
