/*
 * Gives ConditionalDataBinder list_item_invoice_adjustment for each adjustment row of an invoice.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.InvoiceAdjustmentViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds invoice adjustment rows (InvoiceAdjustmentViewModel) to list_item_invoice_adjustment.
 */
public class InvoiceAdjustmentEntryBinder extends ConditionalDataBinder {
    public InvoiceAdjustmentEntryBinder() {
        super(120, R.layout.list_item_invoice_adjustment);
    }

    @Override
    public final boolean matches(Object model) {
        // InvoiceAdjustmentViewModel and its subclasses match; null does not, since instanceof is
        // false for it.
        return model instanceof InvoiceAdjustmentViewModel;
    }
}
