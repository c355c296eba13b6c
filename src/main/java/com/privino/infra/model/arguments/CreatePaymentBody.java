/*
 * Payment request holding a list with exactly one payment of an amount in cents, a form of payment
 * id and a method string.
 */
package com.privino.infra.model.arguments;

import java.util.ArrayList;
import java.util.List;

public class CreatePaymentBody {
    @SuppressWarnings("unused")
    public List<CreatePayment> payments;

    public CreatePaymentBody(int amount, long formOfPaymentId, String paymentMethod) {
        payments = new ArrayList<>();
        // The int amount is widened to long by the CreatePayment constructor.
        payments.add(new CreatePayment(amount, formOfPaymentId, paymentMethod));
    }

    /**
     * Field names are written in snake_case because, without SerializedName, Gson uses them
     * directly as the JSON keys.
     */
    public static class CreatePayment {

        @SuppressWarnings("unused")
        public final long amount_cents;

        @SuppressWarnings("unused")
        public final long form_of_payment_id;

        @SuppressWarnings("unused")
        public final String payment_method;

        public CreatePayment(long amount_cents, long form_of_payment_id, String payment_method) {
            this.amount_cents = amount_cents;
            this.form_of_payment_id = form_of_payment_id;
            this.payment_method = payment_method;
        }
    }
}
