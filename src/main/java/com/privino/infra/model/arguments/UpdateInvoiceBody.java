/*
 * Builds a Gson body shaped as an invoice object holding one state_event string. The string is set
 * by the constructor, and closeInvoice supplies the value close.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

public class UpdateInvoiceBody {
    public InvoiceBody invoice = new InvoiceBody();

    public UpdateInvoiceBody(String stateEvent) {
        invoice.stateEvent = stateEvent;
    }

    private class InvoiceBody {
        @SerializedName("state_event")
        public String stateEvent;
    }

    public static UpdateInvoiceBody closeInvoice() {
        return new UpdateInvoiceBody("close");
    }
}
