/*
 * Walks the home list of visits and waitlist entries. Each row carries an icon action, and leaving
 * the waitlist asks for confirmation and then drops the row. A cancellation made straight through
 * the app's service shows only after a pull to refresh. Once the list is empty, its empty-state
 * row leads to the services tabs.
 */
package com.privino.myactivities;

import android.support.v4.widget.SwipeRefreshLayout;

import com.privino.infra.app.FrontDeskApp;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My activities. */
@RunWith(RobolectricTestRunner.class)
public class MyActivitiesFragmentTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void listsVisitsAndWaitlistEntriesWithAQuickActionEachAndRefreshesOnPull() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        assertTrue(phone.texts().contains("Vinyasa Flow"));
        assertTrue(phone.texts().contains("Enrolled"));
        assertTrue(phone.texts().contains("Hot Power Yoga"));
        assertTrue(phone.texts().contains("On the waitlist"));

        // The search row opens the services tabs; tapping the My activities tab comes back to the
        // list.
        phone.tap("Find a class or appointment");
        assertTrue(phone.texts().contains("Appointments"));
        phone.tap("My activities");

        // icon() climbs from the row's text to the RecyclerView child and clicks the first
        // clickable image inside it.
        phone.icon("Hot Power Yoga");
        assertTrue(phone.texts().contains("Leave the waitlist for this class?"));
        // The confirmation dialog is the top window, so Yes is looked for there only.
        phone.tap("Yes");
        assertFalse(phone.texts().contains("Hot Power Yoga"));

        // Anna's visit is cancelled elsewhere (at the front desk); a pull shows it
        ((FrontDeskApp) RuntimeEnvironment.getApplication()).appComponent.getFrontDeskService().cancelEnrollment(701).toBlocking().first();
        // The cancellation above blocks until its result arrives, so the refresh triggered here
        // must load a list without that visit.
        pull(phone);
        assertFalse(phone.texts().contains("Vinyasa Flow"));
        // With no entries left, the list shows a row whose tap opens the services tabs again.
        phone.tap("Nothing scheduled");
        assertTrue(phone.texts().contains("Appointments"));
    }

    /**
     * Pulls the list down: at the end of the gesture the layout tells its listener (its spinner's
     * animation, which does that on a device, does not run without drawn frames).
     */
    private static void pull(Phone phone) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) phone.find("swipe_refresh_container", false);
        // ReflectionHelpers reads SwipeRefreshLayout's private mListener field, so this helper
        // depends on that field name.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
        // settle() then runs the refresh's network call and the list update before the assertions
        // read the screen.
        phone.settle();
    }
}
