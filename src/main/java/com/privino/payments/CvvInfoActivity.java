/*
 * Shows the CVV help screen: a toolbar with an up arrow and title, with a CvvInfoFragment in the
 * content area, and closes when the up arrow is pressed.
 */
package com.privino.payments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class CvvInfoActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_default);
    setupToolbar();
    ActionBar actionBar = getDelegate().getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(getString(R.string.cvv_info_title));
    }

    // Only on first creation; after recreation the fragment manager restores the fragment itself,
    // so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      CvvInfoFragment fragment = new CvvInfoFragment();
      getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();

      return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
