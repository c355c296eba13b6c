package com.privino.payments;

import com.privino.more.formofpayment.FormOfPaymentsActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddCreditCardActivityTest {

    @Rule public final StubServer server = new StubServer();

    private static Phone addCardAsBen() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Payment methods");
        phone.tap("Add a credit card");
        return phone;
    }

    @Test public void aCardWithThePickedExpiryIsVaultedAndListed() {
        Phone phone = addCardAsBen();
        assertTrue(phone.texts().contains("United States"));
        phone.type("Card number", "4111111111111111");
        phone.type("First name", "Ben");
        phone.type("Last name", "Okafor");
        phone.tap("Expiration date (MM/YY)");
        String year = null;
        for (String shown : phone.texts()) {
            year = shown.matches("\\d{4}") ? shown : year;
        }
        int later = Integer.parseInt(year) + 2;
        phone.turn("01", "06");
        phone.turn(year, Integer.toString(later));
        phone.back();
        assertTrue(phone.texts().contains(String.format("06/%02d", later % 100)));
        phone.type("Security code", "123");
        phone.type("ZIP code", "10001");
        phone.tap("Save card");
        assertEquals(FormOfPaymentsActivity.class, phone.activity().getClass());
        assertTrue(phone.texts().contains("Visa ****1111"));
    }

    @Test public void aWrongNumberOrCodeIsFlaggedAndSaveStaysOff() {
        Phone phone = addCardAsBen();
        phone.tap("Card number");
        phone.type("Card number", "378282246310005");
        phone.tap("Security code");
        phone.type("Security code", "123");
        phone.tap("Card number");
        assertTrue(phone.texts().contains("Enter a valid security code."));
        phone.type("Card number", "3782822463");
        phone.tap("First name");
        assertTrue(phone.texts().contains("Enter a valid card number."));
        phone.tap("Save card");
        assertEquals(AddCreditCardActivity.class, phone.activity().getClass());
    }

    @Test public void theSecurityCodeHelpExplainsWhereTheCodeIs() {
        Phone phone = addCardAsBen();
        phone.tap("Security code (CVV)");
        assertEquals(CvvInfoActivity.class, phone.activity().getClass());
        assertTrue(phone.texts().contains("The security code is the three-digit number on the back of your card, "
                + "or the four-digit number on the front of an American Express card."));
        phone.back();
        assertEquals(AddCreditCardActivity.class, phone.activity().getClass());
    }

    @Test public void theNumberGivesTheCardTypeAndOnlyAcceptedFullLengthNumbersAndMonthsPass() {
        CreditCardProperties visa = new CreditCardProperties("visa", CreditCardProperties.visaPattern, 3, 16);
        List<CreditCardProperties> cards = Arrays.asList(visa,
                new CreditCardProperties("mastercard", CreditCardProperties.mastercardPattern, 3, 16),
                new CreditCardProperties("american_express", CreditCardProperties.amexPattern, 4, 15),
                new CreditCardProperties("discover", CreditCardProperties.discoverPattern, 3, 16));
        assertEquals("visa", CreditCardProperties.findByCardNumber(cards, "4111111111111111").cardType);
        assertEquals("mastercard", CreditCardProperties.findByCardNumber(cards, "5555555555554444").cardType);
        assertEquals("american_express", CreditCardProperties.findByCardNumber(cards, "378282246310005").cardType);
        assertEquals("discover", CreditCardProperties.findByCardNumber(cards, "6011111111111117").cardType);
        assertNull(CreditCardProperties.findByCardNumber(cards, "3512345678901234"));
        assertNull(CreditCardProperties.findByCardNumber(cards, "4111 1111 1111 1111"));

        visa.enabled = true;
        assertTrue(AddCreditCardViewModel.isCardNumberValid("4111111111111111", visa, cards));
        assertFalse(AddCreditCardViewModel.isCardNumberValid("411111111111111", visa, cards));
        assertFalse(AddCreditCardViewModel.isCardNumberValid("6011111111111117", cards.get(3), cards));

        assertTrue(AddCreditCardViewModel.expirationPattern.matcher("12/30").matches());
        assertFalse(AddCreditCardViewModel.expirationPattern.matcher("13/30").matches());
        assertFalse(AddCreditCardViewModel.expirationPattern.matcher("1/30").matches());
    }
}
