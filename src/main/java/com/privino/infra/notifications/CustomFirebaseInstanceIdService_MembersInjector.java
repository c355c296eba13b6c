package com.privino.infra.notifications;

import com.privino.infra.api.FrontDeskService;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies one value from each provider into the service's package-private fields. Instances are
 * built only through create().
 */
public final class CustomFirebaseInstanceIdService_MembersInjector
implements MembersInjector<CustomFirebaseInstanceIdService> {
    private final Provider<AppData> appDataProvider;
    private final Provider<FrontDeskService> frontDeskServiceProvider;
    private final Provider<Session> sessionProvider;

    /**
     * Parameter order is appData, session, frontDeskService. The asserts run only when assertions
     * are enabled.
     */
    private CustomFirebaseInstanceIdService_MembersInjector(Provider<AppData> provider, Provider<Session> provider2, Provider<FrontDeskService> provider3) {
        assert (provider != null);
        this.appDataProvider = provider;
        assert (provider2 != null);
        this.sessionProvider = provider2;
        assert (provider3 != null);
        this.frontDeskServiceProvider = provider3;
    }

    @Override
    public final void injectMembers(CustomFirebaseInstanceIdService customFirebaseInstanceIdService) {
        if (customFirebaseInstanceIdService == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether instances are shared depends on each
        // provider's scope.
        customFirebaseInstanceIdService.appData = this.appDataProvider.get();
        customFirebaseInstanceIdService.session = this.sessionProvider.get();
        customFirebaseInstanceIdService.frontDeskService = this.frontDeskServiceProvider.get();
    }

    public static MembersInjector<CustomFirebaseInstanceIdService> create(Provider<AppData> provider, Provider<Session> provider2, Provider<FrontDeskService> provider3) {
        return new CustomFirebaseInstanceIdService_MembersInjector(provider, provider2, provider3);
    }
}
