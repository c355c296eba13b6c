/*
 * Decides where the app goes after the splash screen. loadStartupData either refreshes the base
 * business data in the background or continues straight away. Both paths end in
 * navigateAfterSplash, which first trims the stored log table. It then starts the main activity
 * for a live session or swaps in the login fragment. Navigation casts the presenter's context, so
 * that context must be a LoginActivity.
 */
package com.privino.login.splash;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.text.format.DateUtils;

import com.crashlytics.android.Crashlytics;
import com.privino.infra.app.BaseActivity;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.LogEntry;
import com.privino.infra.model.LogEntryType;
import com.privino.infra.model.internal.PersonLoader;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.Logger;
import com.privino.login.BaseLoginPresenter;
import com.privino.login.LoginActivity;
import com.privino.login.LoginFragment;
import com.pikethirteen.client.mainstreetyoga.R;

import io.requery.query.Limit;
import io.requery.rx.RxResult;
import io.requery.rx.RxScalar;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SplashScreenPresenter extends BaseLoginPresenter {


    public SplashScreenPresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
    }


    /**
     * Trims the stored log entries, then starts the main app if the session is valid
     * or shows the login screen otherwise
     */
    private void navigateAfterSplash() {
        Logger logger = presenterComponent.getLogger();
        // delete the surplus log entries above the maximum
        int count = (Integer) ((RxScalar) logger.store.count(LogEntry.class).get()).value();
        // value() runs each query at once. start is the number of rows over the cap; for example,
        // a cap of 500 with 520 stored rows gives 20.
        if (count > Logger.maxEntries.intValue()) {
            int start = count - Logger.maxEntries.intValue();
            // Ordering by ID and taking the first start rows picks the lowest IDs. The oldest
            // entries are removed, and the newest maxEntries rows remain.
            List delEntries = ((RxResult) ((Limit) logger.store.select(LogEntry.class).orderBy(LogEntryType.ID)).limit(start).get()).toList();
            // Each surplus row is deleted by its own query, and value() makes every delete finish
            // before the loop goes on.
            for (int i = 0; i < delEntries.size(); i++) {
                ((RxScalar) logger.store.delete(LogEntry.class).where(LogEntryType.ID.eq(((LogEntry) delEntries.get(i)).id())).get())
                        .value();
            }
        }

        // first check if the session is valid
        if (getSession().hasSession()) {
            // Tags later crash reports with the signed-in user's id before the splash is left.
            Crashlytics.setUserIdentifier(Long.toString(getSession().getUser().id()));

            ((LoginActivity) context).startMainActivity(false);
        } else {
            showLogin();
        }
    }

    private void showLogin() {
        // Replaces any fragment in the activity's content container with a new LoginFragment.
        // commitAllowingStateLoss lets this run from an async callback after the activity has
        // saved its state, where a plain commit would throw.
        FragmentTransaction transaction = ((LoginActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.replace(android.R.id.content, new LoginFragment());
        transaction.commitAllowingStateLoss();
    }


    /**
     * Called from the view model's constructor. The stored fetch time and whether both business
     * and services data are cached decide whether to reload before navigating.
     */
    public final void loadStartupData() {

        long lastLoad = getSession().getLastStartupDataFetch();

        boolean dataExists = false;
        if(getAppData().getBusiness() != null && getAppData().getServices() != null) {
            dataExists = true;
        }

        Timber.d("Data exists: %s", dataExists);
        // the cached data stays valid for one hour
        if(dataExists && lastLoad + DateUtils.HOUR_IN_MILLIS <= System.currentTimeMillis()) {
            // cache expired, load the data from server
            Timber.d("Load startup data, cache not valid");
            // Example: data fetched at 10:00 is reused until 11:00 and reloaded after that. The
            // request runs on an IO thread, and its result arrives on the main thread, where
            // navigation touches fragments.
            Observable observable = new PersonLoader(getFrontDeskService(), getFranchiseService(), getSession(), getAppData()).getBaseDataObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());

            addSubscription(observable.subscribe(new Subscriber<Object>() {
                @Override      public void onCompleted() {}
                @Override      public void onNext(Object o) {
                    // The fetch time is saved only on success. After a failed load the old time
                    // stays, so the next launch tries again.
                    getSession().setLastStartupDataFetch(System.currentTimeMillis());
                    navigateAfterSplash();
                }
                @Override      public void onError(Throwable e) {
                    // on any error just clear the session
                    clearSession();
                    // After the session is cleared, a message containing 404 logs out through the
                    // activity. Every other failure is logged and shows the init error in place,
                    // without navigating.
                    if (e.getMessage() != null && e.getMessage().contains("404")) {
                        ((BaseActivity) context).logout();
                    } else {
                        ErrorLogger.logException(e, "Startup error");
                        logEvent("Splashscreen event:", "preload_failed");
                        showErrorState(R.string.error_init);
                    }
                }
            }));
        } else {
            // no reload needed, continue with the cached data
            Timber.d("Don't load startup data, use cached data");
            // Navigation runs synchronously here, on the caller's thread.
            navigateAfterSplash();
        }

    }

}
