/*
 * Lists the plans and passes screen for two accounts. A class pack is shown under the passes
 * heading with its remaining visits. An account with nothing shows only the empty message after
 * the buy row.
 */
package com.privino.more.planspasses;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PlansPassesActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void aPackIsListedUnderPassesWithTheVisitsLeft() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Plans and passes");
        // The full text list is compared, so any extra or reordered row on this screen fails the
        // test.
        assertEquals(Arrays.asList("Plans and passes", "Buy a plan or pass", "My passes", "10-Class Pack",
                "7 of 10 visits remaining"), phone.texts());
    }

    @Test public void withoutPlansTheEmptyMessageShows() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Plans and passes");
        assertEquals(Arrays.asList("Plans and passes", "Buy a plan or pass", "No plans or passes available."), phone.texts());
    }
}
