/*
 * Hosts the feedback screen. It inflates the default layout with a toolbar and adds a
 * FeedbackFragment into the content container, passing the launching intent's extras as the
 * fragment's arguments. It then turns on up-navigation, sets the report-problem title and paints
 * the window background.
 */
package com.privino.more.feedback;

import android.os.Bundle;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class FeedbackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_default);
        setupToolbar();

        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing fragment and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            FeedbackFragment feedbackFragment = new FeedbackFragment();
            feedbackFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content, feedbackFragment).commit();
        }

        if (getDelegate().getSupportActionBar() != null) {
            getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getDelegate().getSupportActionBar().setTitle(getString(R.string.report_problem));
        }

        getWindow().setBackgroundDrawableResource(R.color.colorBackground);
    }
}
