/*
 * Hosts SchedulePagerFragment in the window content and gives the window the app's background
 * color.
 */
package com.privino.schedule;

import android.os.Bundle;

import com.privino.infra.app.BaseActivity;
import com.pikethirteen.client.mainstreetyoga.R;

public class ScheduleActivity extends BaseActivity{

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_empty);
    setupToolbar();

    if (savedInstanceState == null) {
      SchedulePagerFragment fragment = new SchedulePagerFragment();
      // Intent extras become the fragment arguments, from which the pager reads type and service;
      // added only on first creation so a restored fragment isn't duplicated.
      fragment.setArguments(getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    getWindow().setBackgroundDrawableResource(R.color.colorBackground);
  }
}
