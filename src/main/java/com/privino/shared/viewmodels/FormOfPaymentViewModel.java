/*
 * Holds a FormOfPayment with its context and an action code; both the payment and the action are
 * public and can be reassigned by callers.
 */
package com.privino.shared.viewmodels;

import android.content.Context;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.FormOfPayment;

public class FormOfPaymentViewModel extends BaseViewModel {

    public FormOfPayment formOfPayment;
    public final Context context;
    public int action;

    public FormOfPaymentViewModel(Context context, FormOfPayment formOfPayment) {
        this.formOfPayment = formOfPayment;
        // Stores the context as given, unlike the view models here that convert it to the
        // application context.
        this.context = context;
        // -1 when no action is supplied.
        this.action = -1;
    }

    public FormOfPaymentViewModel(Context context, FormOfPayment formOfPayment, int action) {
        this.formOfPayment = formOfPayment;
        this.context = context;
        this.action = action;
    }
}
