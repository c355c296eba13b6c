/*
 * Hosts the plans and passes screen: sets the default layout and toolbar, adds a
 * PlansPassesFragment to R.id.content with the launching intent's extras as its arguments, then
 * enables the up button, sets the title and sets the window background.
 */
package com.privino.more.planspasses;

import android.os.Bundle;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class PlansPassesActivity extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        setupToolbar();
        // Skipped when restoring, because the fragment manager re-adds the saved fragment itself
        // and adding again would stack a second copy.
        if (savedInstanceState == null) {
            final PlansPassesFragment fragment = new PlansPassesFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
        if (getDelegate().getSupportActionBar() != null) {
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getDelegate().getSupportActionBar().setTitle(getString(R.string.plans_passes));
        }
        getWindow().setBackgroundDrawableResource(R.color.colorBackground);
    }
}
