/*
 * Tests of launch and login. A stored session skips login on the next launch and can be read back
 * by a fresh Session. A wrong password keeps the login screen with its error. A stored token that
 * the server refuses sends the launch back to login with the start error. The splash trims the
 * Logger's store to its newest maxEntries entries.
 */
package com.privino.login;

import com.pikethirteen.client.mainstreetyoga.R;
import com.privino.franchise.FranchiseActivity;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.model.AuthToken;
import com.privino.infra.model.LogEntry;
import com.privino.infra.model.LogEntryType;
import com.privino.infra.sdk.Logger;
import com.privino.infra.sdk.Session;
import com.privino.main.MainActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Splash and session restore, logging in, and the app's Logger keeping entries in its store, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule public final StubServer server = new StubServer();

    /**
     * The Robolectric application, cast to FrontDeskApp to reach its appComponent and its string
     * resources.
     */
    private final FrontDeskApp app = (FrontDeskApp) RuntimeEnvironment.getApplication();

    @Test public void aStoredSessionOpensTheMainScreenOnTheNextLaunch() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        // back followed by launch stands for a later start of the app.
        phone.back(); // closes the app
        phone.launch();
        assertTrue(phone.activity() instanceof MainActivity);
        assertTrue(phone.texts().contains("Main Street Yoga Downtown"));

        // What a restarted process reads back from storage.
        Session stored = new Session(app);
        assertTrue(stored.hasSession());
        // The fresh Session must read the same access token as the live one, and also the user
        // that was stored.
        assertEquals(app.appComponent.getSession().getAuthToken().accessToken(), stored.getAuthToken().accessToken());
        assertEquals("Anna", stored.getUser().firstName());
    }

    @Test public void aWrongPasswordShowsTheErrorAndTheRightOneListsTheBusinesses() {
        Phone phone = new Phone().launch();
        phone.type("Email", "anna@example.com");
        phone.type("Password", "wrong");
        phone.tap("Log in");
        assertTrue(phone.texts().contains(app.getString(R.string.login_error)));
        assertTrue(phone.activity() instanceof LoginActivity);

        // OK closes the error; the email typed before stays, so only the password is typed again.
        phone.tap("OK");
        phone.type("Password", "namaste1");
        phone.tap("Log in");
        assertTrue(phone.activity() instanceof FranchiseActivity);
        // The right password lists all three businesses, Hillside included, although it can't be
        // picked.
        assertTrue(phone.texts().containsAll(Arrays.asList(
                "Main Street Yoga Downtown", "Main Street Yoga Riverside", "Main Street Yoga Hillside")));
    }

    @Test public void aSessionTheServerRefusesShowsTheStartError() {
        new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        // The server no longer knows the stored token (as after it was revoked).
        app.appComponent.getSession().setAuthToken(AuthToken.builder().accessToken("revoked").tokenType("bearer").build());

        // This second launch starts from the stored but refused token instead of logging in.
        Phone again = new Phone().launch();
        assertTrue(again.activity() instanceof LoginActivity);
        assertTrue(again.texts().contains(app.getString(R.string.error_init)));
    }

    @Test public void theSplashKeepsOnlyTheNewestLogEntries() {
        Logger logger = app.appComponent.getLogger();
        // Writes 20 more entries than the limit, numbered from 0.
        for (int i = 0; i < Logger.maxEntries + 20; i++) {
            logger.logEvent("Test", "entry " + i);
        }

        // Trimming happens at launch, so the count is checked only after the splash has run.
        new Phone().launch();
        List<LogEntry> entries = logger.store.select(LogEntry.class).orderBy(LogEntryType.ID).get().toList();
        assertEquals((int) Logger.maxEntries, entries.size());
        // With maxEntries + 20 written, ordering by ID puts the oldest kept entry first: entries 0
        // to 19 are gone and "entry 20" leads.
        assertEquals("entry 20", entries.get(0).eventMessage());
    }
}
