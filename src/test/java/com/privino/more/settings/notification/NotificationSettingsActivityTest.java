/*
 * Switches off one notification category and reopens the screen to check that the choice is kept
 * when a fresh activity reads it.
 */
package com.privino.more.settings.notification;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void aSwitchedOffCategoryStaysOffWhenTheScreenOpensAgain() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Settings");
        phone.tap("Notification settings");
        // Checkable rows read as [x] or [ ] followed by their text, as Phone.collect formats them;
        // all three categories start switched on.
        assertEquals(Arrays.asList("Notification settings", "[x] Billing", "[x] Profile", "[x] Scheduling"), phone.texts());

        // The tap reaches the checkable view holding this text and toggles it.
        phone.tap("Scheduling");
        // Back finishes this screen, so tapping the row again builds a new activity, which must
        // show the stored off state.
        phone.back();
        phone.tap("Notification settings");
        assertEquals(Arrays.asList("Notification settings", "[x] Billing", "[x] Profile", "[ ] Scheduling"), phone.texts());
    }
}
