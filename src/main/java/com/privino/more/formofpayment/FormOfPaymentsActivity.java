/*
 * Hosts the payment-methods screen. It sets the default layout with a toolbar, turns on
 * up-navigation with the payment-methods title, and on first creation adds a
 * FormOfPaymentsFragment that receives the intent's extras as its arguments.
 */
package com.privino.more.formofpayment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class FormOfPaymentsActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_default);
        setupToolbar();


        if (getDelegate().getSupportActionBar()!= null) {
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getDelegate().getSupportActionBar().setTitle(getString(R.string.payment_methods));
        }

        // Skipped on recreation, since the fragment manager restores the fragment that was already
        // added.
        if (savedInstanceState == null) {
            Fragment formOfPaymentsFragment = new FormOfPaymentsFragment();
            formOfPaymentsFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content, formOfPaymentsFragment).commit();
        }
    }
}
