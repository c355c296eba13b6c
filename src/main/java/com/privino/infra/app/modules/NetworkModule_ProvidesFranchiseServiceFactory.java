/*
 * Supplies a FranchiseService on demand from six upstream providers: Context, Config, Session,
 * Cache, Logger and Gson. create is the only entry point because the constructor is private, and
 * it stores the module and providers. Each get reads all six providers in that order and passes
 * the values straight to the static NetworkModule.provideFranchiseService. The factory keeps no
 * state beyond those references. A null service from the module method becomes a
 * NullPointerException with the @Provides message.
 */
package com.privino.infra.app.modules;

import android.content.Context;

import com.privino.infra.api.FranchiseService;
import com.privino.infra.sdk.Config;
import com.privino.infra.sdk.Logger;
import com.privino.infra.sdk.Session;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesFranchiseServiceFactory implements Factory<FranchiseService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Config> configProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Assertions guard each argument only when they are enabled at runtime; with them off, a null
     * provider surfaces as a NullPointerException inside get.
     */
    private NetworkModule_ProvidesFranchiseServiceFactory(NetworkModule module, Provider<Context> contextProvider, Provider<Config> configProvider, Provider<Session> sessionProvider, Provider<Cache> cacheProvider, Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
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
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public FranchiseService get() {
        // Argument order must match the parameter list of provideFranchiseService, and each call
        // queries every provider again, so no instance is cached here.
        return (FranchiseService) Preconditions.checkNotNull(NetworkModule.provideFranchiseService(this.contextProvider.get(), this.configProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.loggerProvider.get(), this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FranchiseService> create(NetworkModule module, Provider<Context> contextProvider, Provider<Config> configProvider, Provider<Session> sessionProvider, Provider<Cache> cacheProvider, Provider<Logger> loggerProvider, Provider<Gson> gsonProvider) {
        return new NetworkModule_ProvidesFranchiseServiceFactory(module, contextProvider, configProvider, sessionProvider, cacheProvider, loggerProvider, gsonProvider);
    }
}
