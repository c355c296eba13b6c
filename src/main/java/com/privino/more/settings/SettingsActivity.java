/*
 * Opens the settings screen. It sets up a toolbar with an up button and the settings title on the
 * standard background. It hosts a SettingsFragment that gets the launching intent's extras as its
 * arguments.
 */
package com.privino.more.settings;

import android.os.Bundle;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class SettingsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        setupToolbar();

        // Only a fresh start adds the fragment, because on recreation the fragment manager brings
        // back the one already added.
        if (savedInstanceState == null) {
            final SettingsFragment fragment = new SettingsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }

        if (getDelegate().getSupportActionBar() != null) {
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getDelegate().getSupportActionBar().setTitle(getString(R.string.settings));
        }
        getWindow().setBackgroundDrawableResource(R.color.colorBackground);
    }
}
