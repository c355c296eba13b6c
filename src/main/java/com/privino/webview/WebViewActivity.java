/*
 * Shows a single web page. onCreate sets up the action bar title and a WebView with scripts
 * enabled, then asks three overridable getters for the title, the page client and the URL, so a
 * subclass can change any of them without touching onCreate. By default the title and URL come
 * from the intent extras that WebViewBundleBuilder.build() wrote, so the intent must carry those
 * extras.
 */
package com.privino.webview;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Shows one web page inside the app, with the title and URL that WebViewBundleBuilder put in the
 * extras. Subclasses may supply the title, the URL and the page client themselves.
 */
public class WebViewActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);

    // The support action bar is null when the theme has none; the title is then skipped, not
    // treated as an error.
    ActionBar actionBar = getDelegate().getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(getScreenTitle());
    }

    WebView webView = (WebView) findViewById(R.id.webView);
    // Pages such as the terms signing page run scripts.
    webView.getSettings().setJavaScriptEnabled(true);
    // The client is set before loadUrl so that the first page's finish already reaches
    // onPageFinished and hides the progress bar.
    webView.setWebViewClient(getWebViewClient());
    webView.loadUrl(getUrl());
  }

  /**
   * Hides the progress bar once a page has loaded.
   */
  protected WebViewClient getWebViewClient() {
    // A subclass that returns its own client must hide R.id.progressBar itself, or the spinner
    // stays on screen after the page loads.
    return new WebViewClient() {
      @Override public void onPageFinished(WebView view, String url) {
        findViewById(R.id.progressBar).setVisibility(View.GONE);
      }
    };
  }

  protected String getScreenTitle() {
    return WebViewBundleBuilder.getTitle(getIntent().getExtras());
  }

  protected String getUrl() {
    return WebViewBundleBuilder.getUrl(getIntent().getExtras());
  }
}
