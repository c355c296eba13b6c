/*
 * Invoice payload that also carries the booker's booking id under "booking_id" and passes the
 * booker's schedulable to the product entry; the booker and its booking must be non-null.
 */
package com.privino.infra.model.arguments;

import com.privino.event.enrollment.Booker;
import com.privino.infra.model.PlanProduct;
import com.google.gson.annotations.SerializedName;

/* package */ class InvoiceWithBookingBody extends InvoiceBody {

    @SuppressWarnings("unused")
    @SerializedName("booking_id")
    public final String bookingId;

    /* package */ InvoiceWithBookingBody(PlanProduct product, long personId, Booker booker) {
        super(product, personId, booker.getSchedulable());
        this.bookingId = booker.booking.id();
    }
}
