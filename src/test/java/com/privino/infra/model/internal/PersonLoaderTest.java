/*
 * Checks that logging in registers the device. Once logIn lands on MainActivity, the app's stored
 * device must have an id above zero, and the session must hold that same device.
 */
package com.privino.infra.model.internal;

import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.app.components.AppComponent;
import com.privino.main.MainActivity;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Logging in registers this device, with the person and its push token, at the business. */
@RunWith(RobolectricTestRunner.class)
public class PersonLoaderTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void loggingInRegistersTheDeviceWithThePersonAndPushToken() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        AppComponent app = ((FrontDeskApp) RuntimeEnvironment.getApplication()).appComponent;

        // Attaching the person and sending the push token end the login: a refused one stops it.
        assertEquals(MainActivity.class, phone.activity().getClass());
        // An id of zero or less fails here, so a device record that login never filled in can't
        // pass.
        assertTrue(app.getAppData().getDevice().id() > 0);
        // The app data and the session must refer to the same device, not to two separate records.
        assertEquals(app.getAppData().getDevice().id(), app.getSession().getDevice().id());
    }
}
