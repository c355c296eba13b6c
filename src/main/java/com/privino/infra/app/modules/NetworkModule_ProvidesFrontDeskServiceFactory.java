/*
 * Supplies a FrontDeskService on demand. create wraps the module with providers for OkHttpClient,
 * Config and Gson. Each get asks those providers for their current values and passes them to the
 * static NetworkModule.provideFrontDeskService. A null result is rejected with a
 * NullPointerException carrying the @Provides message, and the factory takes the same three inputs
 * as the auth service factory.
 */
package com.privino.infra.app.modules;

import com.privino.infra.api.FrontDeskService;
import com.privino.infra.sdk.Config;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesFrontDeskServiceFactory implements Factory<FrontDeskService> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Config> configProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * With assertions disabled, a null provider is accepted here and only fails once get
     * dereferences it.
     */
    private NetworkModule_ProvidesFrontDeskServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Config> configProvider, Provider<Gson> gsonProvider) {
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
    public FrontDeskService get() {
        // No caching happens in this factory, so repeated calls return whatever the module method
        // builds each time.
        return (FrontDeskService) Preconditions.checkNotNull(NetworkModule.provideFrontDeskService(this.okHttpClientProvider.get(), this.configProvider.get(), this.gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FrontDeskService> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Config> configProvider, Provider<Gson> gsonProvider) {
        return new NetworkModule_ProvidesFrontDeskServiceFactory(module, okHttpClientProvider, configProvider, gsonProvider);
    }
}
