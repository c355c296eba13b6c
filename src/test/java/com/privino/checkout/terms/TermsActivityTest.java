/*
 * Checks the terms step of buying the 10-Class Pack: Continue opens TermsActivity with the pack's
 * own terms, and Accept moves on to InvoiceActivity only once the checkbox is ticked.
 */
package com.privino.checkout.terms;

import com.privino.checkout.InvoiceActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void theTermsMustBeTickedBeforeCheckout() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Plans and passes");
        phone.tap("Buy a plan or pass");
        phone.tap("10-Class Pack");
        phone.tap("Continue");
        assertTrue(phone.texts().contains("Class packs are valid for six months from purchase and cannot be refunded."));

        // Accept with the box unticked must leave the user on TermsActivity.
        phone.tap("Accept");
        assertEquals(TermsActivity.class, phone.activity().getClass());
        phone.tap("checkbox");
        phone.tap("Accept");
        assertEquals(InvoiceActivity.class, phone.activity().getClass());
    }
}
