/*
 * Hosts the screen for choosing the default payment method: it sets the shared default layout and
 * toolbar, shows an up arrow and title when an action bar exists, and on first creation attaches a
 * FormOfPaymentDefaultFragment that receives this activity's intent extras as its arguments.
 */
package com.privino.more.formofpayment.formofpaymentdefault;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class FormOfPaymentDefaultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        setupToolbar();

        if (getDelegate().getSupportActionBar() != null) {
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getDelegate().getSupportActionBar().setTitle(getString(R.string.default_payment_method));
        }

        // On recreation the fragment manager restores the existing fragment itself, so adding one
        // here only when there is no saved state keeps a single copy in R.id.content.
        if (savedInstanceState == null) {
            Fragment fragment = new FormOfPaymentDefaultFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }
}
