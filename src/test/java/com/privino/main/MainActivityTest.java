/*
 * Checks the main screen's bottom tabs. My activities, shown after login, has the Upcoming text;
 * More replaces it with its own list; tapping My activities brings Upcoming back.
 */
package com.privino.main;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen's bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void theBottomTabsSwitchBetweenMyActivitiesAndMore() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        assertTrue(phone.texts().contains("Upcoming"));

        phone.tap("More");
        assertTrue(phone.texts().contains("Switch business"));
        // Switching tabs replaces the content, so Upcoming must be gone while More is shown.
        assertFalse(phone.texts().contains("Upcoming"));

        phone.tap("My activities");
        assertTrue(phone.texts().contains("Upcoming"));
    }
}
