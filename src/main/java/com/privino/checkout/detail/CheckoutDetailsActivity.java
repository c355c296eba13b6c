/*
 * Hosts the plan-details step of checkout. onCreate sets the default layout and a toolbar with an
 * up arrow, then adds a CheckoutDetailsFragment that gets this activity's intent extras as its
 * arguments. On every resume the activity records itself as PurchasingWorkflow's current activity.
 * It then closes itself if the workflow reports checkout completed, and otherwise cancels the
 * pending checkout.
 */
package com.privino.checkout.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.privino.infra.app.BaseActivity;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

public class CheckoutDetailsActivity extends BaseActivity {
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_default);
    setupToolbar();

    ActionBar actionBar = getDelegate().getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(getString(R.string.plan_details));
    }

    // The fragment is added only on first creation. After a restore, the fragment manager
    // re-creates the existing fragment, so adding it again would stack a second copy in
    // R.id.content.
    if (savedInstanceState == null) {
      Fragment fragment = new CheckoutDetailsFragment();
      fragment.setArguments(getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected void onResume() {
    super.onResume();
    PurchasingWorkflow workflow = PurchasingWorkflow.getInstance();
    workflow.currentActivity = this;
    if (workflow.checkoutCompleted) {
      finish();
    } else {
      workflow.cancelCheckout();
    }
  }
}
