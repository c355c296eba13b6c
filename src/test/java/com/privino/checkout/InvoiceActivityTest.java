package com.privino.checkout;

import com.privino.event.detail.EventActivity;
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

@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    @Rule public final StubServer server = new StubServer();

    private static void addCard(Phone phone, String expiry) {
        phone.tap("Add card");
        phone.type("Card number", "4111111111111111");
        phone.type("First name", "Ben");
        phone.type("Last name", "Okafor");
        phone.type("Expiration date (MM/YY)", expiry);
        phone.type("Security code", "123");
        phone.type("ZIP code", "10001");
        phone.tap("Save card");
    }

    @Test public void payingForAClassThatNeedsAPassEnrolsAndUsesThePass() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.push("gcm.notification.body=Hot Power Yoga tomorrow "
                + "actionable={\"type\":\"EventOccurrence\",\"id\":1050,\"business_id\":2,\"message\":\"Hot Power Yoga\"}");
        phone.tap("View");
        phone.tap("Enroll");
        phone.tap("Yes");
        phone.tap("10-Class Pack");
        phone.tap("Continue");
        phone.tap("checkbox");
        phone.tap("Accept");
        addCard(phone, "12/30");
        assertTrue(phone.texts().contains("Visa ending in 1111"));

        phone.tap("Pay");
        assertEquals(EventActivity.class, phone.activity().getClass());
        assertTrue(phone.texts().contains("Enrolled"));
        phone.back();
        phone.tap("More");
        phone.tap("Plans and passes");
        assertTrue(phone.texts().contains("9 of 10 visits remaining"));
    }

    @Test public void aRefusedPaymentShowsItsErrorAndTheAmountStaysDue() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Plans and passes");
        phone.tap("Buy a plan or pass");
        phone.tap("10-Class Pack");
        phone.tap("Continue");
        phone.tap("checkbox");
        phone.tap("Accept");
        addCard(phone, "01/20");

        phone.tap("Pay");
        assertEquals("The card has expired.", ShadowToast.getTextOfLatestToast());
        assertEquals(InvoiceActivity.class, phone.activity().getClass());
        // The pack's 10% spring offer is taken off its price.
        assertTrue(phone.texts().containsAll(Arrays.asList("$150.00", "Spring offer (-10%)", "-$15.00", "$135.00")));
    }
}
