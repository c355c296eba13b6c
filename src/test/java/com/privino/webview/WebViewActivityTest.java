/*
 * Drives a simulated phone through login and into Settings, then opens three links and checks that
 * each one opens in WebViewActivity with the expected address and text. A fresh server process
 * backs every test.
 */
package com.privino.webview;

import android.webkit.WebView;

import com.pikethirteen.client.mainstreetyoga.R;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void settingsPagesOpenInTheAppAndShowTheirTexts() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Settings");

        phone.tap("Terms of service");
        // The first two pages are served from the studio's host on port 8765. The third is a
        // bundled asset, so it needs no server.
        assertPage(phone, "http://msy-downtown.studio.test:8765/support/terms", "Main Street Yoga Downtown: book up to two weeks ahead");
        // Returning to the settings list lets the next tap find its item.
        phone.back();
        phone.tap("Privacy policy");
        assertPage(phone, "http://msy-downtown.studio.test:8765/support/privacy", "Main Street Yoga Downtown keeps your name");
        phone.back();
        phone.tap("Third-party notices");
        assertPage(phone, "file:///android_asset/license_attribution.html", "This app uses the following open source libraries.");
    }

    /** The web view loaded the address, and the page it shows starts a text with {@code text}. */
    private static void assertPage(Phone phone, String url, String text) {
        assertEquals(WebViewActivity.class, phone.activity().getClass());
        // Robolectric's shadow records the address passed to the WebView, so this checks what was
        // requested rather than what was rendered.
        assertEquals(url, shadowOf((WebView) phone.activity().findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(phone.shows(text));
    }
}
