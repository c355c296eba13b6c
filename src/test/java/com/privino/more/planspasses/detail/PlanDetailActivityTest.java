/*
 * Taps the class pack in the plans list and checks the detail screen's full text list: title, pack
 * name, visit count, member name and description, in that order.
 */
package com.privino.more.planspasses.detail;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PlanDetailActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void tappingAPassShowsItsDetails() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Plans and passes");
        // tap() matches the row by its trimmed text, ignoring case, and then waits for the detail
        // activity to start.
        phone.tap("10-Class Pack");
        assertEquals(Arrays.asList("Plan details", "10-Class Pack", "Visits: 7 of 10 remaining", "Member: Anna Lee",
                "Ten classes, any class."), phone.texts());
    }
}
