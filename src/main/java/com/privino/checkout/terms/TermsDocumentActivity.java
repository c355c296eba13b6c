/*
 * Shows the plan terms signing page in a web view and reports back to PurchasingWorkflow when
 * signing ends. The page address is the workflow's planTerms signing URL. A custom web client
 * hides the progress bar whenever a page finishes. When a finished page's path ends in "complete",
 * it asks the workflow to fetch plan terms again through a PlanTermsAfterSigningCompleter. While
 * registered as a status callback, workflow loading changes toggle the progress bar and a
 * navigation event closes the screen.
 */
package com.privino.checkout.terms;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privino.infra.workflows.PlanTermsAfterSigningCompleter;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.privino.webview.WebViewActivity;
import com.pikethirteen.client.mainstreetyoga.R;

import java.net.MalformedURLException;
import java.net.URL;

import timber.log.Timber;

public class TermsDocumentActivity extends WebViewActivity
    implements PurchasingWorkflow.StatusCallback {
  /**
   * findViewById returns null when the layout has no progressBar, so the check keeps visibility
   * changes from failing there.
   */
  private void setProgressVisibility(int visibility) {
    View view = findViewById(R.id.progressBar);
    if (view != null) {
      view.setVisibility(visibility);
    }
  }

  @Override public final void onLoadingChanged(boolean loading) {
    setProgressVisibility(loading ? View.VISIBLE : View.GONE);
  }

  @Override protected final WebViewClient getWebViewClient() {
    return new TermsDocumentWebViewClient();
  }

  @Override public final void onNavigating() { finish(); }

  @Override protected final String getScreenTitle() {
    return getString(R.string.terms_and_conditions);
  }

  @Override protected final String getUrl() {
    return PurchasingWorkflow.getInstance().planTerms.signingUrl();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered so onNavigating can finish this screen when the workflow moves on, until onDestroy.
    PurchasingWorkflow.getInstance().addStatusCallback(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    PurchasingWorkflow.getInstance().removeStatusCallback(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // Set on every resume, so coming back to this screen makes it the workflow's current activity
    // again after another screen has claimed that role.
    PurchasingWorkflow.getInstance().currentActivity = this;
  }

  @SuppressWarnings("WeakerAccess")
  private class TermsDocumentWebViewClient extends WebViewClient {
    // The signing flow ends on a page whose last path segment is "complete".
    private boolean isCompleteUrl(String url) {
      final URL parsedUrl;
      try {
        parsedUrl = new URL(url);
      } catch (MalformedURLException ex) {
        return false;
      }
      // Example: the path /sign/abc/complete splits into "", "sign", "abc", "complete" and
      // matches. The path /sign/complete/ also matches, because split drops trailing empty
      // strings. A path of just / splits into an empty array, which is why the length is checked
      // first.
      String[] pathSegments = parsedUrl.getPath().split("/");
      return pathSegments.length > 0
          && pathSegments[pathSegments.length - 1].equals("complete");
    }

    @Override public void onPageFinished(WebView view, String url) {
      setProgressVisibility(View.GONE);

      if (isCompleteUrl(url)) {
        PurchasingWorkflow workflow = PurchasingWorkflow.getInstance();
        Timber.d("Plan terms via document completed");
        workflow.fetchPlanTerms(new PlanTermsAfterSigningCompleter(workflow));
      }
    }

    @Override public void onReceivedError(WebView view, int errorCode, String description, String
        failingUrl) {
      // Errors are only logged; hiding the progress bar is left to onPageFinished and the
      // workflow's loading callbacks.
      Timber.e("Terms Document WebView error code %d description %s", errorCode, description);
    }
  }

}
