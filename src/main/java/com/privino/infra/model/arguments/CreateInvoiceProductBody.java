/*
 * Describes one plan product on an invoice by its id, a list of recipient person ids holding the
 * single given person, and an optional staff member id.
 */
package com.privino.infra.model.arguments;

import com.privino.infra.model.PlanProduct;
import com.privino.infra.model.base.Schedulable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/* package */ class CreateInvoiceProductBody {

    @SuppressWarnings("unused")
    public long id;

    @SuppressWarnings("unused")
    @SerializedName("recipient_ids")
    public List<Long> recipientIds = new ArrayList<>();

    @SerializedName("staff_member_id")
    public Long staffMemberId;

    /* package */ CreateInvoiceProductBody(PlanProduct product, long personId) {
        this.id = product.id();
        recipientIds.add(personId);
    }

    /* package */ CreateInvoiceProductBody(PlanProduct product, long personId, Schedulable schedulable) {
        this(product, personId);
        // A staff member is attached only for appointment types with exactly one staff member;
        // with none, several, or a null list, staffMemberId stays null.
        if(schedulable.isAppointmentType()
                && schedulable.staffMembers() != null
                && schedulable.staffMembers().size() == 1) {
            staffMemberId = schedulable.staffMembers().get(0).id();
        }
    }
}
