/*
 * Hosts the franchise picker screen: it inflates the default layout and toolbar, adds a
 * FranchisePickerFragment that receives the launching intent's extras as its arguments, shows an
 * up arrow with the select-business title, and treats that arrow as a back press.
 */
package com.privino.franchise.picker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class FranchisePickerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        setupToolbar();

        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // existing one, and adding again would stack a duplicate over it.
        if (savedInstanceState == null) {
            final FranchisePickerFragment fragment = new FranchisePickerFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }

        if (getDelegate().getSupportActionBar() != null) {
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getDelegate().getSupportActionBar().setTitle(getString(R.string.select_business));
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawableResource(R.color.colorBackground);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        // Every item is reported as handled, so items other than home are consumed without
        // reaching the superclass.
        return true;
    }
}
