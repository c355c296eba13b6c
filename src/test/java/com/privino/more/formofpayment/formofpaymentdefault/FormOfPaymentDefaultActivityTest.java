/*
 * Opens the default payment method picker by tapping the card that is the current default. It then
 * picks the other card and checks that the payment methods screen now shows that card under the
 * default heading.
 */
package com.privino.more.formofpayment.formofpaymentdefault;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The default payment method. */
@RunWith(RobolectricTestRunner.class)
public class FormOfPaymentDefaultActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void pickingAnotherCardMakesItTheDefault() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Payment methods");
        phone.tap("Mastercard ****4444");
        // The picker lists both saved cards under its prompt, including the card that is default
        // now.
        assertEquals(Arrays.asList("Default payment method", "Choose the payment method to charge by default.",
                "Visa ****4242", "Mastercard ****4444"), phone.texts());

        phone.tap("Visa ****4242");
        // Only the title, the default heading and the default card are compared; the saved-cards
        // list below them is left unchecked.
        assertEquals(Arrays.asList("Payment methods", "Default payment method", "Visa ****4242"), phone.texts().subList(0, 3));
    }
}
