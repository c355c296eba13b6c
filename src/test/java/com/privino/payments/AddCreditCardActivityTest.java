/*
 * Fills the new-card form for the account with no saved cards. The tests check vaulting and
 * listing, the last-four display, validation of the number and the security code, and the security
 * code help screen. A shared helper opens the form and turns the expiry to June, two years after
 * the year the picker starts on. It stores the expected MM/YY text in a field that the tests read
 * afterwards.
 */
package com.privino.payments;

import android.view.View;

import com.privino.more.formofpayment.FormOfPaymentsActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Adding a credit card (country, card type, expiry picker, vaulting) and the CVV help. */
@RunWith(RobolectricTestRunner.class)
public class AddCreditCardActivityTest {

    @Rule public final StubServer server = new StubServer();

    /** The expiry picked on the form, as it shows. */
    private String expiry;

    /** Ben's new-card form, filled but for the number and the code, the expiry picked in June two years on. */
    private Phone cardFormAsBen() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Payment methods");
        phone.tap("Add a credit card");
        phone.type("First name", "Ben");
        phone.type("Last name", "Okafor");
        phone.type("ZIP code", "10001");
        phone.tap("Expiration date (MM/YY)");
        // With the expiry picker open, the last text made of four digits on screen is taken as the
        // year the picker shows.
        String year = null;
        for (String shown : phone.texts()) {
            year = shown.matches("\\d{4}") ? shown : year;
        }
        // If the picker shows year N, it is turned to N + 2, and the expected label takes the last
        // two digits of N + 2, zero-padded by %02d.
        int later = Integer.parseInt(year) + 2;
        // turn() finds the month picker by the value it shows, so the month must still read 01
        // when this runs.
        phone.turn("01", "06");
        phone.turn(year, Integer.toString(later));
        // Back closes the picker's dialog, leaving the form with the chosen expiry.
        phone.back();
        expiry = String.format("06/%02d", later % 100);
        return phone;
    }

    @Test public void aCardWithThePickedExpiryIsVaultedAndListed() {
        Phone phone = cardFormAsBen();
        assertTrue(phone.texts().contains("United States"));
        // The picked expiry must show on the form exactly as the MM/YY string built in the helper.
        assertTrue(phone.texts().contains(expiry));
        phone.type("Card number", "4111111111111111");
        phone.type("Security code", "123");
        phone.tap("Save card");
        // After a successful save the form finishes, and settle() pops it back to the payment
        // methods screen.
        assertEquals(FormOfPaymentsActivity.class, phone.activity().getClass());
        assertTrue(phone.texts().contains("Visa ****1111"));
    }

    @Test public void aCardEndingInZeroShowsAllFourDigits() {
        Phone phone = cardFormAsBen();
        phone.type("Card number", "4111111111110123");
        phone.type("Security code", "123");
        phone.tap("Save card");
        // The leading zero of the last four digits must survive in the masked label.
        assertTrue(phone.texts().contains("Visa ****0123"));
    }

    /** Downtown takes Visa, Mastercard and American Express (4-digit code), not Discover. */
    @Test public void anUnacceptedTypeAShortNumberOrAWrongCodeIsFlaggedAndKeepsSaveOff() {
        Phone phone = cardFormAsBen();
        // Save is looked up once; its enabled flag is then read after each change.
        View save = phone.find("Save card", false);
        // click() requests focus on focusable views, so tapping a field and then another moves the
        // focus the way a finger does. The error texts are checked only after the focus has left
        // the number field.
        phone.tap("Card number");
        phone.type("Card number", "6011111111111117");
        phone.tap("Security code");
        phone.type("Security code", "123");
        assertTrue(phone.texts().contains("Enter a valid card number."));
        assertFalse(save.isEnabled());

        phone.tap("Card number");
        // With this number the earlier three-digit code no longer passes: the number error clears,
        // a code error appears, and only four digits enable Save.
        phone.type("Card number", "378282246310005");
        phone.tap("Security code");
        phone.tap("Card number");
        assertFalse(phone.texts().contains("Enter a valid card number."));
        assertTrue(phone.texts().contains("Enter a valid security code."));
        assertFalse(save.isEnabled());
        phone.type("Security code", "1234");
        assertTrue(save.isEnabled());

        // Cutting the number short after the form was valid must turn Save off again once the
        // focus moves to another field.
        phone.type("Card number", "3782822463");
        phone.tap("First name");
        assertTrue(phone.texts().contains("Enter a valid card number."));
        assertFalse(save.isEnabled());
    }

    @Test public void theSecurityCodeHelpExplainsWhereTheCodeIs() {
        Phone phone = cardFormAsBen();
        // The help is reached through the label's own text, which differs from the Security code
        // hint used for typing.
        phone.tap("Security code (CVV)");
        assertEquals(CvvInfoActivity.class, phone.activity().getClass());
        assertTrue(phone.texts().contains("The security code is the three-digit number on the back of your card, "
                + "or the four-digit number on the front of an American Express card."));
        // Back must return to the form rather than leave the card flow.
        phone.back();
        assertEquals(AddCreditCardActivity.class, phone.activity().getClass());
    }
}
