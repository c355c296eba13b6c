/*
 * Fills the injected fields of the instance-id service from three providers. create builds the
 * injector, and injectMembers writes appData, session and frontDeskService into a given service
 * instance. The service calls this through the app's service component during onCreate.
 */
package com.privino.infra.notifications;

import com.privino.infra.api.FrontDeskService;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFirebaseInstanceIdService_MembersInjector
implements MembersInjector<CustomFirebaseInstanceIdService> {
    private final Provider<AppData> appDataProvider;
    private final Provider<FrontDeskService> frontDeskServiceProvider;
    private final Provider<Session> sessionProvider;

    /**
     * The assert checks only run when assertions are enabled. Otherwise a null provider is stored
     * and fails later, on its first get.
     */
    private CustomFirebaseInstanceIdService_MembersInjector(Provider<AppData> appDataProvider, Provider<Session> sessionProvider, Provider<FrontDeskService> frontDeskServiceProvider) {
        assert (appDataProvider != null);
        this.appDataProvider = appDataProvider;
        assert (sessionProvider != null);
        this.sessionProvider = sessionProvider;
        assert (frontDeskServiceProvider != null);
        this.frontDeskServiceProvider = frontDeskServiceProvider;
    }

    @Override
    public final void injectMembers(CustomFirebaseInstanceIdService customFirebaseInstanceIdService) {
        // A null target is rejected before any provider is queried, so no provider is touched for
        // a bad call.
        if (customFirebaseInstanceIdService == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get on every provider. Whether the three objects are shared
        // instances depends on how each provider is bound.
        customFirebaseInstanceIdService.appData = this.appDataProvider.get();
        customFirebaseInstanceIdService.session = this.sessionProvider.get();
        customFirebaseInstanceIdService.frontDeskService = this.frontDeskServiceProvider.get();
    }

    /**
     * The argument order is appData, session, frontDeskService, which differs from the field
     * declaration order.
     */
    public static MembersInjector<CustomFirebaseInstanceIdService> create(Provider<AppData> appDataProvider, Provider<Session> sessionProvider, Provider<FrontDeskService> frontDeskServiceProvider) {
        return new CustomFirebaseInstanceIdService_MembersInjector(appDataProvider, sessionProvider, frontDeskServiceProvider);
    }
}
