/*
 * Immutable wrapper around a list of payment methods; create() hands the list to the AutoValue
 * constructor, which throws NullPointerException for null.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.privino.infra.model.PaymentMethod;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class PaymentMethodData extends BaseModel {

    public abstract List<PaymentMethod> paymentMethods();

    public static PaymentMethodData create(List<PaymentMethod> paymentMethods) {
        return new AutoValue_PaymentMethodData(paymentMethods);
    }
}
