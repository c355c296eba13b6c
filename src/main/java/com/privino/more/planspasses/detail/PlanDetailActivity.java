/*
 * Opens the plan detail screen. It sets up a toolbar with an up button and the plan details title
 * on a white background. It hosts a PlanDetailFragment that gets the launching intent's extras as
 * its arguments, so the caller must put the plan there.
 */
package com.privino.more.planspasses.detail;

import android.os.Bundle;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class PlanDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        setupToolbar();

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            final PlanDetailFragment fragment = new PlanDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }

        if (getDelegate().getSupportActionBar() != null) {
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getDelegate().getSupportActionBar().setTitle(getString(R.string.plan_details));
        }
        getWindow().setBackgroundDrawableResource(R.color.colorBackgroundWhite);
    }
}
