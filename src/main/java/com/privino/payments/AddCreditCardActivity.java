/*
 * Hosts the add-card screen. It inflates a default layout with a toolbar showing an up arrow and
 * the add-card title. On first creation it places an AddCreditCardFragment in R.id.content and
 * hands it the launching intent's extras as arguments. Pressing up finishes the activity.
 */
package com.privino.payments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class AddCreditCardActivity extends BaseActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_default);
    setupToolbar();

    final ActionBar actionBar = getDelegate().getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(getString(R.string.add_credit_card_title));
    }

    // Skipped on recreation because the fragment manager restores the existing fragment, and
    // adding it again would stack a second copy.
    if (savedInstanceState == null) {
      AddCreditCardFragment fragment = new AddCreditCardFragment();
      fragment.setArguments(getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }
}
