/*
 * Builds an invoice request for one plan product and recipient, sent under the field name
 * "invoice"; the three-argument form adds the booker's booking and schedulable through
 * InvoiceWithBookingBody.
 */
package com.privino.infra.model.arguments;

import com.privino.event.enrollment.Booker;
import com.privino.infra.model.PlanProduct;

public class CreateInvoiceBody {

    @SuppressWarnings("unused")
    public final InvoiceBody invoice;

    public CreateInvoiceBody(PlanProduct product, long recipientId) {
        invoice = new InvoiceBody(product, recipientId);
    }

    public CreateInvoiceBody(PlanProduct product, long recipientId, Booker booker) {
        invoice = new InvoiceWithBookingBody(product, recipientId, booker);
    }
}
