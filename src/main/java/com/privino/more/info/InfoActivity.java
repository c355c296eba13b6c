/*
 * Hosts the contact screen: it sets the shared default layout and toolbar, attaches an
 * InfoFragment with the intent extras as arguments on first creation only, sets the up arrow and
 * contact title when an action bar exists, and paints the window with the app background colour.
 */
package com.privino.more.info;

import android.os.Bundle;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class InfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_default);
        setupToolbar();
        // The fragment is added only without saved state, because on recreation the fragment
        // manager restores the one already there and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            InfoFragment contactFragment = new InfoFragment();
            contactFragment.setArguments(getIntent().getExtras());

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, contactFragment)
                    .commit();
        }
        if (getDelegate().getSupportActionBar() != null) {
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getDelegate().getSupportActionBar().setTitle(getString(R.string.contact_us));
        }
        getWindow().setBackgroundDrawableResource(R.color.colorBackground);
    }
}
