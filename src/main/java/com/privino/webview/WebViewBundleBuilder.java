/*
 * Puts a page title and URL into a Bundle under the "title" and "url" keys and reads them back
 * with the static getters, which WebViewActivity calls on its intent extras.
 */
package com.privino.webview;

import android.os.Bundle;

/**
 * Holds the title and URL of the page that {@link WebViewActivity} shows, and reads them back
 * from its extras.
 */
public class WebViewBundleBuilder {
  public final String title;
  public final String url;

  public WebViewBundleBuilder(String title, String url) {
    this.title = title;
    this.url = url;
  }

  public Bundle build() {
    Bundle bundle = new Bundle();
    // The keys must match the ones getTitle and getUrl read.
    bundle.putString("title", title);
    bundle.putString("url", url);
    return bundle;
  }

  public static String getTitle(Bundle bundle) {
    // Bundle.getString returns null for a missing key, so extras without a title give a null
    // title; a null bundle fails here.
    return bundle.getString("title");
  }

  public static String getUrl(Bundle bundle) {
    return bundle.getString("url");
  }
}
