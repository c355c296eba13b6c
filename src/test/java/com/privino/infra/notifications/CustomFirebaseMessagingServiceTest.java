/*
 * Checks a push about a class at another business. The push body shows in a snackbar, its View
 * action opens that class's EventActivity, and back then lands on MainActivity for the business
 * the push named.
 */
package com.privino.infra.notifications;

import com.privino.event.detail.EventActivity;
import com.privino.main.MainActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A push message, its snackbar and opening its event, with the main screen opening a push target. */
@RunWith(RobolectricTestRunner.class)
public class CustomFirebaseMessagingServiceTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void aPushShowsASnackbarWhoseViewOpensTheEventInItsBusiness() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        // The actionable JSON names an EventOccurrence by id 2001 and business_id 3; the body text
        // is what the snackbar must show.
        phone.push("gcm.notification.body=Your Riverside class moved"
                + " actionable={\"type\":\"EventOccurrence\",\"id\":2001,\"business_id\":3,\"message\":\"moved\"}");
        assertTrue(phone.texts().contains("Your Riverside class moved"));

        phone.tap("View");
        assertTrue(phone.activity() instanceof EventActivity);
        assertTrue(phone.texts().contains("Gentle Hatha"));
        phone.back();
        assertTrue(phone.activity() instanceof MainActivity);
        // Back shows the Riverside main screen, not Downtown where the user logged in, so opening
        // the push also switched business.
        assertTrue(phone.texts().contains("Main Street Yoga Riverside"));
    }
}
