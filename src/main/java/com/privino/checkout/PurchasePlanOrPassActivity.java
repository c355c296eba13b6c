/*
 * Hosts the plan-or-pass selection screen: it sets up the toolbar with an up button, attaches the
 * selection fragment on first creation, and checks the purchasing workflow on every resume. On
 * resume it registers itself as the workflow's current activity. It then closes if checkout has
 * finished, or cancels any checkout left open.
 */
package com.privino.checkout;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.privino.infra.app.BaseActivity;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

public class PurchasePlanOrPassActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_default);
		setupToolbar();

		final ActionBar actionBar = getDelegate().getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(getString(R.string.select_plan_or_pass));
		}

		// The fragment is only added on first creation; after recreation the fragment manager
		// restores it, so adding it again would stack a duplicate.
		if (savedInstanceState == null) {
			PurchasePlanOrPassFragment purchasePlanOrPassFragment = new PurchasePlanOrPassFragment();
			// The launching intent's extras become the fragment's arguments unchanged.
			purchasePlanOrPassFragment.setArguments(getIntent().getExtras());

			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.content, purchasePlanOrPassFragment);
			transaction.commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Up navigation just finishes this activity instead of navigating to a parent.
			case android.R.id.home:
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		final PurchasingWorkflow purchasingWorkflow = PurchasingWorkflow.getInstance();
		purchasingWorkflow.currentActivity = this;

		// Coming back after a completed checkout closes the screen. Any other resume, including
		// the first one, cancels the pending checkout so the choice starts over.
		if (purchasingWorkflow.checkoutCompleted) {
			finish();
		} else {
			purchasingWorkflow.cancelCheckout();
		}
	}
}
