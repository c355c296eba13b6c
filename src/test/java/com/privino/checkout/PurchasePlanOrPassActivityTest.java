/*
 * One Robolectric test of the plan-or-pass list reached from More. It compares the screen's whole
 * text list, so order matters and any extra or missing text fails it.
 */
package com.privino.checkout;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Picking a plan or pass. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePlanOrPassActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void plansAndPassesOnSaleAreListedByKind() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Plans and passes");
        phone.tap("Buy a plan or pass");
        // The recurring plan shows a price per month with its terms and the pass a one-off price
        // with its visit count, each under its own kind heading.
        assertEquals(Arrays.asList("Select a plan or pass", "Plans", "Unlimited Monthly",
                "$129.00 / month · Unlimited visits, 6 months commitment", "Passes", "10-Class Pack", "$150.00 · 10 visits"),
                phone.texts());
    }
}
