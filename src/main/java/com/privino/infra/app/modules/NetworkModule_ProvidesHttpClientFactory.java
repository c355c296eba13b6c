/*
 * Supplies an OkHttpClient on demand from five providers: Context, Config, Session, Cache and
 * Logger. create stores the module and providers. Each get reads all five in order and passes them
 * to the static NetworkModule.provideOkHttpClient, failing with a NullPointerException if that
 * returns null. The resulting client type is the input that the auth and front-desk service
 * factories in this package take, while the franchise factory receives the same five inputs
 * directly.
 */
package com.privino.infra.app.modules;

import android.content.Context;

import com.privino.infra.sdk.Config;
import com.privino.infra.sdk.Logger;
import com.privino.infra.sdk.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Config> configProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Each assert only checks when assertions are enabled; otherwise nulls pass through to get.
     */
    private NetworkModule_ProvidesHttpClientFactory(NetworkModule module, Provider<Context> contextProvider, Provider<Config> configProvider, Provider<Session> sessionProvider, Provider<Cache> cacheProvider, Provider<Logger> loggerProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public OkHttpClient get() {
        // Nothing is memoised, so each call yields whatever provideOkHttpClient builds for the
        // current provider values.
        return (OkHttpClient) Preconditions.checkNotNull(NetworkModule.provideOkHttpClient(this.contextProvider.get(), this.configProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<Context> contextProvider, Provider<Config> configProvider, Provider<Session> sessionProvider, Provider<Cache> cacheProvider, Provider<Logger> loggerProvider) {
        return new NetworkModule_ProvidesHttpClientFactory(module, contextProvider, configProvider, sessionProvider, cacheProvider, loggerProvider);
    }
}
