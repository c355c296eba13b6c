/*
 * Checks the payment methods screen for two accounts the StubServer rule answers for. The account
 * with cards lists its default card first and then again among the saved cards. The account
 * without cards offers only adding one.
 */
package com.privino.more.formofpayment;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Payment methods. */
@RunWith(RobolectricTestRunner.class)
public class FormOfPaymentsActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void paymentMethodsShowTheDefaultCardAndTheSavedOnes() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Payment methods");
        // texts() gives every visible text in depth-first order, so the card ending 4444 appearing
        // twice means the default card is also listed among the saved ones.
        assertEquals(Arrays.asList("Payment methods", "Default payment method", "Mastercard ****4444", "Saved payment methods",
                "Visa ****4242", "Mastercard ****4444", "Add a credit card"), phone.texts());
    }

    @Test public void withoutCardsOnlyAddingOneIsOffered() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Payment methods");
        // Comparing the whole list means that any saved card or default heading on this screen
        // would fail the test.
        assertEquals(Arrays.asList("Payment methods", "No payment methods saved.", "Add a credit card"), phone.texts());
    }
}
