/*
 * Checks what the More tab lists for Anna at Downtown, and logout: the confirm dialog's Log out
 * returns to LoginActivity, and a later launch stays on login because no session remains.
 */
package com.privino.more;

import com.privino.login.LoginActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The More tab, and logout. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void moreTabListsTheAccountAndTheBusiness() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        // The text list is passed as the failure message, so a missing item shows what the screen
        // did hold.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList(
                "10-Class Pack", "My account", "Anna Lee", "Plans and passes", "Payment methods", "Main Street Yoga Downtown")));
    }

    @Test public void logOutGoesBackToLoginAndTheNextStartAsksToLogInAgain() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Log out");
        assertTrue(phone.texts().contains("Do you want to log out?"));
        // The dialog's button has the same label as the menu item, so this second tap confirms.
        phone.tap("Log out");
        assertEquals(LoginActivity.class, phone.activity().getClass());

        // Unlike LoginActivityTest, where back and launch reopen the main screen, here the
        // restarted app must ask for login again.
        phone.back();
        phone.launch();
        assertEquals(LoginActivity.class, phone.activity().getClass());
        assertTrue(phone.texts().toString(), phone.texts().contains("[Email]"));
    }
}
