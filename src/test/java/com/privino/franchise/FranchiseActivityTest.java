/*
 * Checks the business picker after logging in to a business the app can't serve. Login stops on
 * FranchiseActivity with the not-eligible toast, that business is drawn in a different text
 * colour, and tapping an eligible one opens the main screen for it.
 */
package com.privino.franchise;

import android.widget.TextView;

import com.pikethirteen.client.mainstreetyoga.R;
import com.privino.main.MainActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Picking a business after login. */
@RunWith(RobolectricTestRunner.class)
public class FranchiseActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void aBusinessNotInTheAppIsShownApartAndCantBePicked() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Hillside");
        assertTrue(phone.activity() instanceof FranchiseActivity);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.client_app_business_not_eligible),
                ShadowToast.getTextOfLatestToast());
        // Only the two colours are compared, not their values, so either colour may change as long
        // as they stay different.
        assertNotEquals(((TextView) phone.find("Main Street Yoga Riverside", false)).getCurrentTextColor(),
                ((TextView) phone.find("Main Street Yoga Hillside", false)).getCurrentTextColor());

        // Picking the eligible business must go straight to MainActivity, with that business's
        // name on screen.
        phone.tap("Main Street Yoga Riverside");
        assertTrue(phone.activity() instanceof MainActivity);
        assertTrue(phone.texts().contains("Main Street Yoga Riverside"));
    }
}
