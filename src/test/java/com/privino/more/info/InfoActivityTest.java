/*
 * Opens the business info screen from the More tab and taps its phone, mail, website and location
 * rows. Each tap starts an intent for another app, which Phone records in outside() rather than
 * follows. The test then checks the four intents in tap order.
 */
package com.privino.more.info;

import android.content.Intent;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void contactRowsCallMailOpenTheWebsiteAndMapTheLocation() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Main Street Yoga Downtown");
        assertEquals(InfoActivity.class, phone.activity().getClass());

        phone.tap("555-0101");
        phone.tap("downtown@mainstreetyoga.test");
        phone.tap("http://mainstreetyoga.test/downtown");
        phone.tap("Rooftop Deck");

        // outside() keeps only intents aimed at packages other than the app's, oldest first, so
        // index 0 is the dial from the first tap.
        List<Intent> sent = phone.outside();
        assertEquals(4, sent.size());
        assertEquals(Intent.ACTION_DIAL, sent.get(0).getAction());
        assertEquals("tel:555-0101", sent.get(0).getDataString());
        assertEquals(Intent.ACTION_SEND, sent.get(1).getAction());
        // The mail intent carries the address as a one-element string array extra, not as data.
        assertArrayEquals(new String[] {"downtown@mainstreetyoga.test"}, sent.get(1).getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(Intent.ACTION_VIEW, sent.get(2).getAction());
        assertEquals("http://mainstreetyoga.test/downtown", sent.get(2).getDataString());
        assertEquals("geo:40.712898,-74.006104", sent.get(3).getDataString());
        // Phone.launch registers a handler for geo data under this package, so the map intent must
        // name it and carry coordinates as geo data.
        assertEquals("com.google.android.apps.maps", sent.get(3).getPackage());
    }
}
