package com.privino.more.formofpayment.formofpaymentdefault;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FormOfPaymentDefaultActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void pickingAnotherCardMakesItTheDefault() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Payment methods");
        phone.tap("Add a credit card");
        phone.type("Card number", "5555555555554444");
        phone.type("First name", "Anna");
        phone.type("Last name", "Lee");
        phone.tap("Expiration date (MM/YY)");
        phone.back();
        phone.type("Security code", "123");
        phone.type("ZIP code", "10001");
        phone.tap("Save card");
        assertEquals("Mastercard ****4444", phone.texts().get(2));

        phone.tap("Mastercard ****4444");
        assertEquals(Arrays.asList("Default payment method", "Choose the payment method to charge by default.",
                "Visa ****4242", "Mastercard ****4444"), phone.texts());
        phone.tap("Visa ****4242");
        assertEquals(Arrays.asList("Payment methods", "Default payment method", "Visa ****4242", "Saved payment methods",
                "Visa ****4242", "Mastercard ****4444", "Add a credit card"), phone.texts());
    }
}
