/*
 * Hosts the checkout invoice screen: it sets up the toolbar with an up button and a checkout
 * title, puts an InvoiceFragment into the content container, and registers itself with the shared
 * PurchasingWorkflow on every resume.
 */
package com.privino.checkout;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.privino.infra.app.BaseActivity;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

public class InvoiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        setupToolbar();
        ActionBar ab = getDelegate().getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(getString(R.string.secure_checkout));
        }
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second copy; the intent extras become the fragment's arguments.
        if (savedInstanceState == null) {
            Fragment f = new InvoiceFragment();
            f.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content, f).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PurchasingWorkflow workflow = PurchasingWorkflow.getInstance();
        workflow.currentActivity = this;
    }
}
