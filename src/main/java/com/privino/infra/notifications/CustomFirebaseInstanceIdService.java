/*
 * Sends a refreshed Firebase push token to the front-desk API. onCreate injects the three fields
 * before any callback runs. onTokenRefresh reads the current token and stops if it is empty. It
 * also stops, without logging, when the stored device or the session user is absent. Otherwise it
 * posts the token keyed by device id and user id, and a failure is reported both to the error log
 * and as an event through the presenter component's logger.
 */
package com.privino.infra.notifications;

import android.text.TextUtils;

import com.privino.infra.api.FrontDeskService;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.model.arguments.RemoteTokenBody;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.Session;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import rx.Subscriber;

import timber.log.Timber;

public class CustomFirebaseInstanceIdService extends FirebaseInstanceIdService {

    AppData appData;
    Session session;
    FrontDeskService frontDeskService;

    @Override
    public void onCreate() {
        super.onCreate();
        FrontDeskApp app = (FrontDeskApp) this.getApplication();
        // The fields stay null until this injection runs, so it must come before onTokenRefresh
        // reads appData, session or frontDeskService.
        app.serviceComponent.injectInstanceIdService(this);
    }

    @Override
    public final void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        if (TextUtils.isEmpty(refreshedToken)) {
            ErrorLogger.logError("Receiving remote token failed");
            return;
        }
        // With no device or no signed-in user the token is dropped, and nothing in this method
        // stores it for a later attempt.
        if (this.appData.getDevice() == null || this.session.getUser() == null) {
            return;
        }
        Timber.d("Sending remote token: %s", refreshedToken);
        // Only onError does any work, because the response body is not used.
        this.frontDeskService.setRemoteToken(this.appData.getDevice().id(), this.session.getUser().id(), new RemoteTokenBody(refreshedToken)).subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object obj) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.logException(e, "Setting remote token failed");
                ((FrontDeskApp) getApplication()).presenterComponent.getLogger().logEvent("API event", "set_remote_token_failed error:" + e.getMessage());
            }

            @Override
            public void onStart() { }
        });
    }
}
