/*
 * Gives ConditionalDataBinder list_item_form_of_payment for each payment method row.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.FormOfPaymentViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds payment method rows (FormOfPaymentViewModel) to list_item_form_of_payment.
 */
public class FormOfPaymentEntryBinder extends ConditionalDataBinder {
    public FormOfPaymentEntryBinder() {
        super(120, R.layout.list_item_form_of_payment);
    }

    @Override
    public final boolean matches(Object model) {
        // FormOfPaymentViewModel and its subclasses match; null does not, since instanceof is
        // false for it.
        return model instanceof FormOfPaymentViewModel;
    }
}
