/*
 * Wraps caller-supplied form-of-payment data under the "form_of_payment" key without changing or
 * checking it.
 */
package com.privino.infra.model.arguments;

import com.privino.infra.model.CreateFormOfPayment;
import com.google.gson.annotations.SerializedName;

public class CreateFormOfPaymentBody {
    @SerializedName("form_of_payment")
    public final CreateFormOfPayment formOfPayment;

    public CreateFormOfPaymentBody(CreateFormOfPayment data) {
        formOfPayment = data;
    }
}
