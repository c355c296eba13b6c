/*
 * Builds the application-wide object graph from an AppModule and a NetworkModule and hands out one
 * instance of each object. initialize wraps every module factory in DoubleCheck.provider, so the
 * first get() on a provider runs its factory and later calls return the cached object.
 * Dependencies are passed as providers, so creation is lazy and follows the chain: context first,
 * then config, session, cache and logger, then the HTTP client, then the services. Each getter
 * only calls get() on its provider.
 */
package com.privino.infra.app.components;

import android.content.Context;

import com.privino.infra.api.AuthService;
import com.privino.infra.api.FranchiseService;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.app.modules.AppModule;
import com.privino.infra.app.modules.AppModule_ProvideGsonFactory;
import com.privino.infra.app.modules.AppModule_ProvideLoggerFactory;
import com.privino.infra.app.modules.AppModule_ProvidesAppDataFactory;
import com.privino.infra.app.modules.AppModule_ProvidesApplicationContextFactory;
import com.privino.infra.app.modules.AppModule_ProvidesCalendarEventCacheFactory;
import com.privino.infra.app.modules.AppModule_ProvidesConfigFactory;
import com.privino.infra.app.modules.AppModule_ProvidesDataStoreFactory;
import com.privino.infra.app.modules.AppModule_ProvidesFiltersFactory;
import com.privino.infra.app.modules.AppModule_ProvidesIntentFactoryFactory;
import com.privino.infra.app.modules.AppModule_ProvidesNotificationBusFactory;
import com.privino.infra.app.modules.AppModule_ProvidesPaymentsBusFactory;
import com.privino.infra.app.modules.AppModule_ProvidesScheduleBusFactory;
import com.privino.infra.app.modules.AppModule_ProvidesScheduleCacheFactory;
import com.privino.infra.app.modules.AppModule_ProvidesSessionFactory;
import com.privino.infra.app.modules.NetworkModule;
import com.privino.infra.app.modules.NetworkModule_ProvidesAuthServiceFactory;
import com.privino.infra.app.modules.NetworkModule_ProvidesFranchiseServiceFactory;
import com.privino.infra.app.modules.NetworkModule_ProvidesFrontDeskServiceFactory;
import com.privino.infra.app.modules.NetworkModule_ProvidesHttpCacheFactory;
import com.privino.infra.app.modules.NetworkModule_ProvidesHttpClientFactory;
import com.privino.infra.notifications.NotificationBus;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.CalendarEventCache;
import com.privino.infra.sdk.Config;
import com.privino.infra.sdk.FilterData;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.sdk.Logger;
import com.privino.infra.sdk.ScheduleCache;
import com.privino.infra.sdk.Session;
import com.privino.payments.ExpirationDatePickerDialog;
import com.privino.payments.ExpirationDatePickerDialog_MembersInjector;
import com.privino.payments.PaymentsBus;
import com.privino.schedule.ScheduleBus;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import io.requery.rx.SingleEntityStore;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<Config> configProvider;

    private Provider<SingleEntityStore<Object>> dataStoreProvider;

    private Provider<AppData> appDataProvider;

    private Provider<Session> sessionProvider;

    private Provider<FrontDeskService> frontDeskServiceProvider;

    private Provider<AuthService> authServiceProvider;

    private Provider<FranchiseService> franchiseServiceProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<Cache> httpCacheProvider;

    private Provider<FilterData> filtersProvider;

    private Provider<NotificationBus> notificationBusProvider;

    private Provider<CalendarEventCache> calendarEventCacheProvider;

    private Provider<ScheduleCache> scheduleCacheProvider;

    private Provider<ScheduleBus> scheduleBusProvider;

    private Provider<Logger> loggerProvider;

    private Provider<PaymentsBus> paymentsBusProvider;

    /**
     * Internal to this component: it feeds the front desk and auth service factories and has no
     * getter.
     */
    private Provider<OkHttpClient> httpClientProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Built from the payments bus provider, so every injected dialog receives the same cached bus.
     */
    private MembersInjector<ExpirationDatePickerDialog> expirationDatePickerDialogInjector;

    private DaggerAppComponent(Builder builder) {
        // The assert only runs when assertions are enabled; otherwise a null builder fails with a
        // NullPointerException when initialize reads builder.appModule.
        assert builder != null;
        initialize(builder);
    }

    // The byte parameter only sets this public constructor apart from the private one
    public DaggerAppComponent(Builder builder, byte ignored) {
        this(builder);
    }

    /**
     * Returns a builder with both modules null; the caller assigns appModule and networkModule
     * before passing it to the public constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider fields passed to it at the moment it
     * is created, so a provider must be assigned before any factory that depends on it. For
     * example, moving loggerProvider below httpClientProvider would hand the client factory a null
     * provider. The raw Provider casts are why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Assigned first because the dialog injector on the next step depends on it.
        this.paymentsBusProvider =
                DoubleCheck.provider((Provider) AppModule_ProvidesPaymentsBusFactory.create(builder.appModule));

        this.expirationDatePickerDialogInjector =
                ExpirationDatePickerDialog_MembersInjector.create((Provider) paymentsBusProvider);

        // Context has no dependencies and is read by the session, filters, config, HTTP cache,
        // data store, HTTP client, app data and franchise service factories, so it comes before
        // all of them.
        this.contextProvider =
                DoubleCheck.provider((Provider) AppModule_ProvidesApplicationContextFactory.create(builder.appModule));

        this.sessionProvider =
                DoubleCheck.provider(
                        (Provider) AppModule_ProvidesSessionFactory.create(builder.appModule, contextProvider));

        this.filtersProvider =
                DoubleCheck.provider(
                        (Provider) AppModule_ProvidesFiltersFactory.create(builder.appModule, contextProvider));

        this.configProvider =
                DoubleCheck.provider((Provider) AppModule_ProvidesConfigFactory.create(builder.appModule, contextProvider));

        this.httpCacheProvider =
                DoubleCheck.provider(
                        (Provider) NetworkModule_ProvidesHttpCacheFactory.create(builder.networkModule, contextProvider));

        // The data store has no getter; it exists here only to feed the logger on the next step.
        this.dataStoreProvider =
                DoubleCheck.provider((Provider) AppModule_ProvidesDataStoreFactory.create(builder.appModule, contextProvider));

        // The logger depends on the data store, so it follows it; the HTTP client and franchise
        // service factories then take the logger.
        this.loggerProvider =
                DoubleCheck.provider(
                        (Provider) AppModule_ProvideLoggerFactory.create(builder.appModule, dataStoreProvider));

        // Needs context, config, session, HTTP cache and logger, so it comes after all five.
        this.httpClientProvider =
                DoubleCheck.provider(
                        (Provider) NetworkModule_ProvidesHttpClientFactory.create(
                                builder.networkModule,
                                contextProvider,
                                configProvider,
                                sessionProvider,
                                httpCacheProvider,
                                loggerProvider));

        // Gson has no dependencies, but it must be set before the three service factories that
        // take it.
        this.gsonProvider =
                DoubleCheck.provider((Provider) AppModule_ProvideGsonFactory.create(builder.appModule));

        // The front desk and auth services share the one cached HTTP client, config and Gson.
        this.frontDeskServiceProvider =
                DoubleCheck.provider(
                        (Provider) NetworkModule_ProvidesFrontDeskServiceFactory.create(
                                builder.networkModule, httpClientProvider, configProvider, gsonProvider));

        // App data depends on the front desk service, so it is created after it.
        this.appDataProvider =
                DoubleCheck.provider(
                        (Provider) AppModule_ProvidesAppDataFactory.create(
                                builder.appModule, contextProvider, frontDeskServiceProvider));

        this.authServiceProvider =
                DoubleCheck.provider(
                        (Provider) NetworkModule_ProvidesAuthServiceFactory.create(
                                builder.networkModule, httpClientProvider, configProvider, gsonProvider));

        // Unlike the other two services, the franchise service factory receives the client's
        // inputs (context, config, session, cache, logger) rather than httpClientProvider itself.
        this.franchiseServiceProvider =
                DoubleCheck.provider(
                        (Provider) NetworkModule_ProvidesFranchiseServiceFactory.create(
                                builder.networkModule,
                                contextProvider,
                                configProvider,
                                sessionProvider,
                                httpCacheProvider,
                                loggerProvider,
                                gsonProvider));

        // The remaining providers take only the module, so their order among themselves does not
        // affect the graph.
        this.intentFactoryProvider =
                DoubleCheck.provider((Provider) AppModule_ProvidesIntentFactoryFactory.create(builder.appModule));

        this.notificationBusProvider =
                DoubleCheck.provider((Provider) AppModule_ProvidesNotificationBusFactory.create(builder.appModule));

        this.calendarEventCacheProvider =
                DoubleCheck.provider((Provider) AppModule_ProvidesCalendarEventCacheFactory.create(builder.appModule));

        this.scheduleCacheProvider =
                DoubleCheck.provider((Provider) AppModule_ProvidesScheduleCacheFactory.create(builder.appModule));

        this.scheduleBusProvider =
                DoubleCheck.provider((Provider) AppModule_ProvidesScheduleBusFactory.create(builder.appModule));
    }

    /**
     * Each getter calls get() on its DoubleCheck provider. Repeated calls return the same
     * instance, and the first call for an object also builds any of its dependencies not yet
     * built.
     */
    @Override
    public Config getConfig() {
        return configProvider.get();
    }

    @Override
    public AppData getAppData() {
        return appDataProvider.get();
    }

    @Override
    public FrontDeskService getFrontDeskService() {
        return frontDeskServiceProvider.get();
    }

    @Override
    public AuthService getAuthService() {
        return authServiceProvider.get();
    }

    @Override
    public FranchiseService getFranchiseService() {
        return franchiseServiceProvider.get();
    }

    @Override
    public IntentFactory getIntentFactory() {
        return intentFactoryProvider.get();
    }

    @Override
    public Cache getHttpCache() {
        return httpCacheProvider.get();
    }

    @Override
    public FilterData getFilters() {
        return filtersProvider.get();
    }

    @Override
    public NotificationBus getNotificationBus() {
        return notificationBusProvider.get();
    }

    @Override
    public CalendarEventCache getCalendarEventCache() {
        return calendarEventCacheProvider.get();
    }

    @Override
    public ScheduleCache getScheduleCache() {
        return scheduleCacheProvider.get();
    }

    @Override
    public ScheduleBus getScheduleBus() {
        return scheduleBusProvider.get();
    }

    @Override
    public Logger getLogger() {
        return loggerProvider.get();
    }

    @Override
    public PaymentsBus getPaymentsBus() {
        return paymentsBusProvider.get();
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

    @Override
    public Session getSession() {
        return sessionProvider.get();
    }

    /**
     * Delegates to the injector built in initialize; calling it twice on one dialog writes the
     * same cached payments bus each time.
     */
    @Override
    public void inject(ExpirationDatePickerDialog dialog) {
        expirationDatePickerDialogInjector.injectMembers(dialog);
    }

    /**
     * Holds the two modules that initialize reads once; changing a field after the component is
     * built has no effect on it.
     */
    public static final class Builder {
        public AppModule appModule;

        public NetworkModule networkModule;

        private Builder() {
        }
    }
}
