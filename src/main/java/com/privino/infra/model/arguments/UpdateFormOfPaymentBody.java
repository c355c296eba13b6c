/*
 * Wraps one UpdateFormOfPayment under the JSON key form_of_payment when Gson serializes it, giving
 * a single nested request body.
 */
package com.privino.infra.model.arguments;

import com.privino.infra.model.UpdateFormOfPayment;
import com.google.gson.annotations.SerializedName;

public class UpdateFormOfPaymentBody {
    @SerializedName("form_of_payment")
    public final UpdateFormOfPayment formOfPayment = new UpdateFormOfPayment();
}
