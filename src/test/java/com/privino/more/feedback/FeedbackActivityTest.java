/*
 * Checks the feedback screen reached from settings. Sending with an empty description shows a
 * toast and keeps the screen open; sending with a description shows a thank-you toast and returns
 * to settings.
 */
package com.privino.more.feedback;

import com.privino.more.settings.SettingsActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void aReportIsSentOnlyWithADescription() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Settings");
        phone.tap("Report a problem");

        // Nothing has been typed yet, so the send is refused and the top activity must still be
        // the feedback screen.
        phone.tap("Send");
        assertEquals("Describe the problem you ran into.", ShadowToast.getTextOfLatestToast());
        assertEquals(FeedbackActivity.class, phone.activity().getClass());

        // The field is found by its hint, which reads the same as the refusal toast; type() looks
        // only at editable fields, so the toast text cannot be picked up instead.
        phone.type("Describe the problem you ran into.", "The door code does not work.");
        phone.tap("Send");
        assertEquals("Thank you, your report was sent.", ShadowToast.getTextOfLatestToast());
        assertEquals(SettingsActivity.class, phone.activity().getClass());
    }
}
