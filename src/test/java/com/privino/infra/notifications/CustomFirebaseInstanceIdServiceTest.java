/*
 * Checks that a push token refresh reaches the server. After login the test plants a Timber tree
 * that records every message, runs the instance-id service through create, start and destroy, and
 * then asserts that the token was logged as sent and that no failure entry reached the Logger's
 * store.
 */
package com.privino.infra.notifications;

import com.google.firebase.iid.FirebaseInstanceId;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.app.components.AppComponent;
import com.privino.infra.model.LogEntry;
import com.privino.infra.model.LogEntryType;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static org.junit.Assert.assertTrue;

/** A push token refresh reaches the server for this device and person. */
@RunWith(RobolectricTestRunner.class)
public class CustomFirebaseInstanceIdServiceTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void aRefreshedTokenIsSentAndTakenByTheServer() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        AppComponent app = ((FrontDeskApp) RuntimeEnvironment.getApplication()).appComponent;
        List<String> debugLog = new ArrayList<>();
        // The tree keeps messages of every priority, so debug-level output is caught as well.
        Timber.plant(new Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable t) {
                debugLog.add(message);
            }
        });
        try {
            // The push service tells the app that its token changed.
            Robolectric.buildService(CustomFirebaseInstanceIdService.class).create().startCommand(0, 1).destroy();
            // settle runs before the tree is removed, so messages from work it lets finish are
            // still recorded.
            phone.settle();
        } finally {
            // Removing the trees in finally keeps the recording tree from outliving this test even
            // when the service throws.
            Timber.uprootAll();
        }

        // The logged line must carry the same token that FirebaseInstanceId reports now.
        assertTrue(debugLog.contains("Sending remote token: " + FirebaseInstanceId.getInstance().getToken()));
        // A refused token leaves its failure in the app's log.
        assertTrue(app.getLogger().store.select(LogEntry.class)
                .where(LogEntryType.EVENT_MESSAGE.like("set_remote_token_failed%")).get().toList().isEmpty());
    }
}
