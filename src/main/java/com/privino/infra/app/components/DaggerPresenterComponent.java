/*
 * Builds the per-presenter graph on top of an AppComponent. Sixteen small adapter classes turn
 * each AppComponent getter into a Provider. Each adapter's get() forwards the call every time and
 * throws a NullPointerException with the Dagger message if the app component returns null. No
 * caching is added here, so any sharing comes from the app component. The only object this
 * component owns is an OkHttpClient from PresenterModule, cached per component instance with
 * DoubleCheck.
 */
package com.privino.infra.app.components;

import com.privino.infra.api.AuthService;
import com.privino.infra.api.FranchiseService;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.app.modules.PresenterModule_ProvideOkHttpClientFactory;
import com.privino.infra.notifications.NotificationBus;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.CalendarEventCache;
import com.privino.infra.sdk.Config;
import com.privino.infra.sdk.FilterData;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.sdk.Logger;
import com.privino.infra.sdk.ScheduleCache;
import com.privino.infra.sdk.Session;
import com.privino.payments.PaymentsBus;
import com.privino.schedule.ScheduleBus;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DaggerPresenterComponent implements PresenterComponent {
    /**
     * Like every provider field except okHttpClientProvider, this holds an adapter that asks the
     * app component on each get().
     */
    private Provider<Session> sessionProvider;

    private Provider<FilterData> filtersProvider;

    private Provider<Config> configProvider;

    private Provider<AppData> appDataProvider;

    private Provider<FrontDeskService> frontDeskServiceProvider;

    private Provider<FranchiseService> franchiseServiceProvider;

    private Provider<AuthService> authServiceProvider;

    private Provider<IntentFactory> intentFactoryProvider;

    private Provider<Cache> httpCacheProvider;

    private Provider<NotificationBus> notificationBusProvider;

    private Provider<CalendarEventCache> calendarEventCacheProvider;

    private Provider<ScheduleCache> scheduleCacheProvider;

    private Provider<ScheduleBus> scheduleBusProvider;

    private Provider<Logger> loggerProvider;

    private Provider<PaymentsBus> paymentsBusProvider;

    private Provider<Gson> gsonProvider;

    /**
     * The one provider created here rather than forwarded: DoubleCheck caches the client per
     * component instance, and it does not go through the app component.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private DaggerPresenterComponent(Builder builder) {
        // With assertions off, a null builder fails at the first read of builder.appComponent in
        // initialize.
        assert builder != null;
        initialize(builder);
    }

    // The byte parameter only sets this public constructor apart from the private one
    public DaggerPresenterComponent(Builder builder, byte ignored) {
        this(builder);
    }

    /**
     * The returned builder has appComponent null until the caller sets it.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Adapters capture builder.appComponent as it is now. A null value is not caught here; it
     * surfaces as a NullPointerException on the first get() of any forwarded provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.sessionProvider = new com_privino_infra_app_components_AppComponent_session(builder.appComponent);
        this.filtersProvider = new com_privino_infra_app_components_AppComponent_filters(builder.appComponent);
        this.configProvider = new com_privino_infra_app_components_AppComponent_config(builder.appComponent);
        this.appDataProvider = new com_privino_infra_app_components_AppComponent_appData(builder.appComponent);
        this.frontDeskServiceProvider =
                new com_privino_infra_app_components_AppComponent_frontDeskService(builder.appComponent);
        this.franchiseServiceProvider =
                new com_privino_infra_app_components_AppComponent_franchiseServise(builder.appComponent);
        this.authServiceProvider = new com_privino_infra_app_components_AppComponent_authService(builder.appComponent);
        this.intentFactoryProvider =
                new com_privino_infra_app_components_AppComponent_intentFactory(builder.appComponent);
        this.httpCacheProvider = new com_privino_infra_app_components_AppComponent_httpCache(builder.appComponent);
        this.notificationBusProvider =
                new com_privino_infra_app_components_AppComponent_notificationBus(builder.appComponent);
        this.calendarEventCacheProvider =
                new com_privino_infra_app_components_AppComponent_calendarEventCache(builder.appComponent);
        // Every adapter receives the same appComponent reference, so all of them follow one app
        // graph.
        this.scheduleCacheProvider = new com_privino_infra_app_components_AppComponent_scheduleCache(builder.appComponent);
        this.scheduleBusProvider = new com_privino_infra_app_components_AppComponent_scheduleBus(builder.appComponent);
        this.loggerProvider = new com_privino_infra_app_components_AppComponent_logger(builder.appComponent);
        this.paymentsBusProvider = new com_privino_infra_app_components_AppComponent_paymentsBus(builder.appComponent);
        this.gsonProvider = new com_privino_infra_app_components_AppComponent_gson(builder.appComponent);
        // The factory's create() takes no module instance and no dependency, so this provider does
        // not depend on the app component at all.
        this.okHttpClientProvider =
                DoubleCheck.provider((Provider) PresenterModule_ProvideOkHttpClientFactory.create());
    }

    /**
     * Forwards to AppComponent.getFilters under a different method name.
     */
    @Override
    public FilterData getFilterData() {
        return filtersProvider.get();
    }

    /**
     * This getter and the other forwarded getters each do one provider get(), which reaches the
     * app component every time.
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
    public IntentFactory getIntentFactory() {
        return intentFactoryProvider.get();
    }

    /**
     * Backed by AppComponent.getHttpCache and exposed here as getCache.
     */
    @Override
    public Cache getCache() {
        return httpCacheProvider.get();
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
    public FranchiseService getFranchiseService() {
        return franchiseServiceProvider.get();
    }

    /**
     * Repeated calls return the same client for this component because of DoubleCheck.
     */
    @Override
    public OkHttpClient getOkHttpClient() {
        return okHttpClientProvider.get();
    }

    /**
     * Each call reaches AppComponent.getSession again; when DaggerAppComponent is behind it, that
     * returns the same cached session every time.
     */
    @Override
    public Session getSession() {
        return sessionProvider.get();
    }

    /**
     * appComponent is public and read once by initialize; later changes to it do not reach an
     * already built component.
     */
    public static final class Builder {
        public AppComponent appComponent;

        private Builder() {
        }
    }

    /**
     * The pattern used by every nested class below: keep the AppComponent, forward get() to one of
     * its getters, and reject a null result.
     */
    private static class com_privino_infra_app_components_AppComponent_session implements Provider<Session> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_session(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Session get() {
            // checkNotNull returns the value unchanged when it is non-null, so callers get the app
            // component's own instance.
            return Preconditions.checkNotNull(
                    appComponent.getSession(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Bridges the name mismatch by reading getFilters for this component's getFilterData.
     */
    private static class com_privino_infra_app_components_AppComponent_filters implements Provider<FilterData> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_filters(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FilterData get() {
            return Preconditions.checkNotNull(
                    appComponent.getFilters(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards the app component's Config, which in DaggerAppComponent also feeds the HTTP client
     * and the services.
     */
    private static class com_privino_infra_app_components_AppComponent_config implements Provider<Config> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_config(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Config get() {
            return Preconditions.checkNotNull(
                    appComponent.getConfig(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * App data is built in the app component from context and the front desk service; forwarding
     * keeps presenters on that instance.
     */
    private static class com_privino_infra_app_components_AppComponent_appData implements Provider<AppData> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_appData(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppData get() {
            return Preconditions.checkNotNull(
                    appComponent.getAppData(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards the front desk service, which DaggerAppComponent builds on its shared cached HTTP
     * client.
     */
    private static class com_privino_infra_app_components_AppComponent_frontDeskService
            implements Provider<FrontDeskService> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_frontDeskService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FrontDeskService get() {
            return Preconditions.checkNotNull(
                    appComponent.getFrontDeskService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs franchiseServiceProvider and so this component's getFranchiseService.
     */
    private static class com_privino_infra_app_components_AppComponent_franchiseServise
            implements Provider<FranchiseService> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_franchiseServise(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public FranchiseService get() {
            return Preconditions.checkNotNull(
                    appComponent.getFranchiseService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs authServiceProvider; a null auth service from the app component stops presenter code
     * with a NullPointerException instead of passing null on.
     */
    private static class com_privino_infra_app_components_AppComponent_authService
            implements Provider<AuthService> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_authService(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthService get() {
            return Preconditions.checkNotNull(
                    appComponent.getAuthService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the intent factory unchanged from the app component.
     */
    private static class com_privino_infra_app_components_AppComponent_intentFactory
            implements Provider<IntentFactory> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_intentFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IntentFactory get() {
            return Preconditions.checkNotNull(
                    appComponent.getIntentFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * When DaggerAppComponent is behind it, this is the same cache object its HTTP client and
     * franchise service were built with.
     */
    private static class com_privino_infra_app_components_AppComponent_httpCache implements Provider<Cache> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_httpCache(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Cache get() {
            return Preconditions.checkNotNull(
                    appComponent.getHttpCache(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps getNotificationBus in the same way; the resulting provider is stored in
     * notificationBusProvider.
     */
    private static class com_privino_infra_app_components_AppComponent_notificationBus
            implements Provider<NotificationBus> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_notificationBus(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NotificationBus get() {
            return Preconditions.checkNotNull(
                    appComponent.getNotificationBus(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards the calendar event cache; nothing is cached locally, so each get() asks the app
     * component.
     */
    private static class com_privino_infra_app_components_AppComponent_calendarEventCache
            implements Provider<CalendarEventCache> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_calendarEventCache(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CalendarEventCache get() {
            return Preconditions.checkNotNull(
                    appComponent.getCalendarEventCache(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards the schedule cache through the same null check.
     */
    private static class com_privino_infra_app_components_AppComponent_scheduleCache
            implements Provider<ScheduleCache> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_scheduleCache(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ScheduleCache get() {
            return Preconditions.checkNotNull(
                    appComponent.getScheduleCache(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards the schedule bus, which the app component builds from its module alone.
     */
    private static class com_privino_infra_app_components_AppComponent_scheduleBus implements Provider<ScheduleBus> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_scheduleBus(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ScheduleBus get() {
            return Preconditions.checkNotNull(
                    appComponent.getScheduleBus(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards the logger that the app component builds from its data store.
     */
    private static class com_privino_infra_app_components_AppComponent_logger implements Provider<Logger> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_logger(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Logger get() {
            return Preconditions.checkNotNull(
                    appComponent.getLogger(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards the payments bus, the same object the app component injects into the expiration
     * date dialog.
     */
    private static class com_privino_infra_app_components_AppComponent_paymentsBus
            implements Provider<PaymentsBus> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_paymentsBus(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PaymentsBus get() {
            return Preconditions.checkNotNull(
                    appComponent.getPaymentsBus(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards the Gson that the app component also hands to its service factories.
     */
    private static class com_privino_infra_app_components_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        com_privino_infra_app_components_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.getGson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
