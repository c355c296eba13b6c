/*
 * Hosts the terms and conditions screen in the same way as the plan-details activity: default
 * layout, toolbar with an up arrow and title, and a TermsFragment that gets this intent's extras
 * and is added only on first creation. On resume it records itself as the workflow's current
 * activity; unlike the details screen, it neither checks nor cancels the checkout.
 */
package com.privino.checkout.terms;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.privino.infra.app.BaseActivity;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

public class TermsActivity extends BaseActivity {
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_default);
    setupToolbar();

    ActionBar actionBar = getDelegate().getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(getString(R.string.terms_and_conditions));
    }

    if (savedInstanceState == null) {
      Fragment fragment = new TermsFragment();
      fragment.setArguments(getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    PurchasingWorkflow.getInstance().currentActivity = this;
  }
}
