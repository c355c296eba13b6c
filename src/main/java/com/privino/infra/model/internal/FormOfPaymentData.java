/*
 * Immutable wrapper around a list of forms of payment; create() passes the list to the AutoValue
 * constructor, which throws NullPointerException for null.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.privino.infra.model.FormOfPayment;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class FormOfPaymentData extends BaseModel {
    public abstract List<FormOfPayment> formOfPayments();

    public static FormOfPaymentData create(List<FormOfPayment> formOfPayments) {
        return new AutoValue_FormOfPaymentData(formOfPayments);
    }
}
