/*
 * Screen that hosts the business-selection fragment under a toolbar with an up arrow and title.
 * Both the up arrow and back call logout() in place of the default back handling.
 */
package com.privino.franchise;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class FranchiseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_default);

        setupToolbar();
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate. The intent
        // extras become its arguments.
        if (savedInstanceState == null) {
            FranchiseFragment fragment = new FranchiseFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }

        if(getDelegate().getSupportActionBar() != null) {
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getDelegate().getSupportActionBar().setTitle(getString(R.string.select_business));
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setBackgroundDrawableResource(R.color.colorBackground);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                logout();
                break;
            default:
                break;
        }
        // Returns true for every item, so no selection falls through to the superclass handling.
        return true;
    }

    @Override
    public void onBackPressed() {
        logout();
    }
}
