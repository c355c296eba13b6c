/*
 * Checks switching business from the More tab: Switch business opens FranchisePickerActivity, and
 * picking another business returns to MainActivity showing that business's name.
 */
package com.privino.franchise.picker;

import com.privino.main.MainActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Switching business from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class FranchisePickerActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void switchingBusinessOpensTheMainScreenOfTheOtherOne() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Switch business");
        assertTrue(phone.activity() instanceof FranchisePickerActivity);

        phone.tap("Main Street Yoga Riverside");
        assertTrue(phone.activity() instanceof MainActivity);
        assertTrue(phone.texts().contains("Main Street Yoga Riverside"));
    }
}
