/*
 * Holds an invoice item adjustment together with an application context and a Locale for rendering
 * it; the adjustment is final, while context and locale can be reassigned.
 */
package com.privino.shared.viewmodels;

import android.content.Context;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.InvoiceItemAdjustment;

import java.util.Locale;

public class InvoiceAdjustmentViewModel extends BaseViewModel {

    public final InvoiceItemAdjustment adjustment;
    public Context context;
    public Locale locale;

    public InvoiceAdjustmentViewModel(Context context, InvoiceItemAdjustment adjustment, Locale locale) {
        this.context = context.getApplicationContext();
        this.adjustment = adjustment;
        this.locale = locale;
    }
}
