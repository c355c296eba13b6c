/*
 * Checks the plan details screen for Unlimited Monthly and the terms screen it opens, comparing
 * the full text lists in order. Terms reached this way are only for reading: they show no Accept
 * button, and back returns to the details, unlike the terms step that follows Continue.
 */
package com.privino.checkout.detail;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CheckoutDetailsActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void theDetailsShowThePlanAndItsTermsCanBeRead() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Plans and passes");
        phone.tap("Buy a plan or pass");
        phone.tap("Unlimited Monthly");
        // The services come as one text with " / " between the bullet items, and the billing line
        // and price come last, just before Continue.
        assertEquals(Arrays.asList("Plan details", "Unlimited Monthly", "Unlimited visits, 6 months commitment",
                "Terms and conditions", "Unlimited group classes; six-month commitment, billed every month.", "Services",
                "• Vinyasa Flow / • Hot Power Yoga / • Restorative Yin / • Lunch Express", "Billed every month",
                "$129.00 / month", "Continue"), phone.texts());

        phone.tap("Terms and conditions");
        assertEquals(Arrays.asList("Terms and conditions", "Unlimited Monthly",
                "Membership agreement: six months, billed monthly, thirty days' notice to cancel afterwards."), phone.texts());
        assertFalse(phone.texts().contains("Accept"));
        phone.back();
        // Back from the read-only terms must land on the details screen again, not move on in the
        // purchase.
        assertEquals(CheckoutDetailsActivity.class, phone.activity().getClass());
    }
}
