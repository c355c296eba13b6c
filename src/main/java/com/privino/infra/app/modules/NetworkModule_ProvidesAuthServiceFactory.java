/*
 * Supplies an AuthService to the dependency graph on demand. create bundles the module with
 * providers for OkHttpClient, Config and Gson. Each get pulls the current values from all three
 * and hands them to the static NetworkModule.provideAuthService. A null result is rejected with a
 * NullPointerException that carries the @Provides message.
 */
package com.privino.infra.app.modules;

import com.privino.infra.api.AuthService;
import com.privino.infra.sdk.Config;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Config> configProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * The asserts only run when assertions are enabled; otherwise a null provider is stored and
     * fails on the first get.
     */
    private NetworkModule_ProvidesAuthServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Config> configProvider, Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AuthService get() {
        // Nothing is cached here, so every call builds anew unless the module method itself reuses
        // an instance.
        return (AuthService) Preconditions.checkNotNull(NetworkModule.provideAuthService(this.okHttpClientProvider.get(), this.configProvider.get(), this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthService> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Config> configProvider, Provider<Gson> gsonProvider) {
        return new NetworkModule_ProvidesAuthServiceFactory(module, okHttpClientProvider, configProvider, gsonProvider);
    }
}
