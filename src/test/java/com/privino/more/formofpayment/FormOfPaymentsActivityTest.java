package com.privino.more.formofpayment;

import com.privino.payments.AddCreditCardActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FormOfPaymentsActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void paymentMethodsShowTheDefaultCardAndLeadToAddingOne() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Payment methods");
        assertEquals(Arrays.asList("Payment methods", "Default payment method", "Visa ****4242", "Saved payment methods",
                "Visa ****4242", "Add a credit card"), phone.texts());

        phone.tap("Add a credit card");
        assertEquals(AddCreditCardActivity.class, phone.activity().getClass());
    }

    @Test public void withoutCardsOnlyAddingOneIsOffered() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Payment methods");
        assertEquals(Arrays.asList("Payment methods", "No payment methods saved.", "Add a credit card"), phone.texts());
    }
}
