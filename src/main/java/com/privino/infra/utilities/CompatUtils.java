/*
 * Converts an HTML string to styled text, using the flag-taking Html.fromHtml on API 24 (N) and
 * later and the deprecated one-argument form on older releases.
 */
package com.privino.infra.utilities;

import android.os.Build;
import android.text.Html;

public class CompatUtils {

    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }
}
