/*
 * Opens settings from the More tab and checks every visible text in screen order, from the title
 * and app version down to the report row.
 */
package com.privino.more.settings;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void settingsListTheVersionAndTheDocuments() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Settings");
        // Because the full list is compared, a new, hidden or reordered settings row fails this
        // test.
        assertEquals(Arrays.asList("Settings", "App version", "3.1.7 (150)", "Notification settings", "Terms of service",
                "Privacy policy", "Third-party notices", "Report a problem"), phone.texts());
    }
}
