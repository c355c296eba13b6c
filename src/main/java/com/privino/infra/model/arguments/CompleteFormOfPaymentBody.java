/*
 * Wraps a payment token in a CompleteFormOfPayment sent under the "form_of_payment" key; the token
 * is passed straight to that model's constructor.
 */
package com.privino.infra.model.arguments;

import com.privino.infra.model.CompleteFormOfPayment;
import com.google.gson.annotations.SerializedName;

public class CompleteFormOfPaymentBody {
    @SuppressWarnings("unused")
    @SerializedName("form_of_payment")
    public final CompleteFormOfPayment completeFormOfPayment;

    public CompleteFormOfPaymentBody(String token) {
        this.completeFormOfPayment = new CompleteFormOfPayment(token);
    }
}
