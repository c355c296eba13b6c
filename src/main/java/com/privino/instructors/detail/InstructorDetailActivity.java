/*
 * Shows one instructor's detail screen. It reads the instructor parcelable from the launching
 * intent's extras, hosts an InstructorDetailFragment that gets the same extras, and titles the
 * toolbar with the instructor's name.
 */
package com.privino.instructors.detail;

import android.os.Bundle;

import com.privino.infra.app.BaseActivity;
import com.privino.infra.model.StaffMember;
import com.privino.infra.sdk.ErrorLogger;
import com.pikethirteen.client.mainstreetyoga.R;

public class InstructorDetailActivity extends BaseActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        setupToolbar();

        final Bundle extras = getIntent().getExtras();
        final StaffMember staffMember = InstructorDetailBundleBuilder.getInstructor(extras);
        // With no instructor the method returns after logging, so no fragment is added and the
        // toolbar keeps no instructor title.
        if (staffMember == null) {
            ErrorLogger.logError("Got invalid instructor");
            return;
        }

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            final InstructorDetailFragment fragment = new InstructorDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, fragment)
                    .commit();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(staffMember.name());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
