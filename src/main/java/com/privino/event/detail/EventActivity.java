/*
 * Hosts the event details screen. It sets an empty layout and toolbar, and on first creation adds
 * an EventFragment that receives the launching intent's extras as arguments.
 */
package com.privino.event.detail;

import android.os.Bundle;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class EventActivity extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        setupToolbar();
        // This is skipped on recreation, when the fragment manager restores the existing fragment;
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            EventFragment fragment = new EventFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
        getWindow().setBackgroundDrawableResource(R.color.colorBackgroundWhite);
    }
}
