/*
 * Robolectric tests that drive the app through Phone against the StubServer rule. The shared
 * helper goes from login through picking the pack and ticking its terms to the invoice. One test
 * then adds a card and pays; the other pays with an expired stored card and checks the refusal.
 */
package com.privino.checkout;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paying the invoice of a plan or pass. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    @Rule public final StubServer server = new StubServer();

    /** Buys the 10-Class Pack as a user does, up to its invoice. */
    private static Phone invoiceOfThePack(String email, String password) {
        // Follows the same route as TermsActivityTest and ends with the ticked checkbox, so Accept
        // moves on to the invoice instead of staying on the terms.
        Phone phone = new Phone().launch().logIn(email, password, "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Plans and passes");
        phone.tap("Buy a plan or pass");
        phone.tap("10-Class Pack");
        phone.tap("Continue");
        phone.tap("checkbox");
        phone.tap("Accept");
        return phone;
    }

    @Test public void aCardAddedAtCheckoutPaysThePackWhoseVisitsThenShow() {
        Phone phone = invoiceOfThePack("ben@example.com", "warrior2");
        phone.tap("Add card");
        phone.type("Card number", "4111111111111111");
        phone.type("First name", "Ben");
        phone.type("Last name", "Okafor");
        phone.tap("Expiration date (MM/YY)");
        // the wheels show month 01 of this year: January of the next is ahead
        String year = phone.texts().get(1);
        phone.turn(year, Integer.toString(Integer.parseInt(year) + 1));
        phone.back();
        phone.type("Security code", "123");
        phone.type("ZIP code", "10001");
        phone.tap("Save card");
        // the pack's 10% spring offer is taken off its price
        assertTrue(phone.texts().containsAll(Arrays.asList("$150.00", "Spring offer (-10%)", "-$15.00", "$135.00",
                "Visa ending in 1111")));

        // Paying leaves the invoice for My passes, where the new pack shows all 10 of its visits;
        // the $135.00 charged is $150.00 less the $15.00 that 10% takes off.
        phone.tap("Pay");
        assertEquals(Arrays.asList("Plans and passes", "Buy a plan or pass", "My passes", "10-Class Pack",
                "10 of 10 visits remaining"), phone.texts());
    }

    /** Anna's default card has expired since she saved it. */
    @Test public void aRefusedPaymentShowsItsErrorAndTheAmountStaysDue() {
        Phone phone = invoiceOfThePack("anna@example.com", "namaste1");
        // Anna's stored card is already chosen on the invoice, so Pay needs no card step.
        assertTrue(phone.texts().contains("Mastercard ending in 4444"));
        phone.tap("Pay");
        assertEquals("The card has expired.", ShadowToast.getTextOfLatestToast());
        // After the refusal the test requires the app to stay on InvoiceActivity with the same
        // $135.00 total still shown.
        assertEquals(InvoiceActivity.class, phone.activity().getClass());
        assertTrue(phone.texts().contains("$135.00"));
    }
}
