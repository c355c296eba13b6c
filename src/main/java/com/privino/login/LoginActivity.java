/*
 * Adds the splash only on a fresh start. The next screen is then opened through startMainActivity
 * or onLoginCompleted, and each path calls finish so that Back does not return here.
 */
package com.privino.login;

import android.content.Intent;
import android.os.Bundle;

import com.privino.franchise.FranchiseActivity;
import com.privino.infra.app.BaseActivity;
import com.privino.infra.sdk.IntentFactory;
import com.privino.login.splash.SplashScreenFragment;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Launcher. Shows the splash screen first, which either moves on to the main screen or puts the
 * login form in its place. Every way out of here finishes this activity.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty layout; the fragment goes into android.R.id.content.
        setContentView(R.layout.activity_empty);

        // On recreation the fragment manager restores the splash or login form that was shown.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new SplashScreenFragment())
                    .commit();
        }
    }

    /**
     * From the splash (animated false) the main screen replaces this one without a transition.
     */
    public final void startMainActivity(boolean animated) {
        startActivity(IntentFactory.createMainIntent(this));
        if (!animated) {
            // Zero for both animations drops the transition of the startActivity just made, so
            // this call has to follow it.
            overridePendingTransition(0, 0);
        }
        finish();
    }

    /**
     * selectFranchise is true when the account has businesses to pick from; the pick then loads
     * the person and opens the main screen.
     */
    public final void onLoginCompleted(boolean selectFranchise) {
        if (selectFranchise) {
            startActivity(new Intent(this, FranchiseActivity.class));
            finish();
        } else {
            // Unlike the splash path, this keeps the default transition.
            startMainActivity(true);
        }
    }
}
