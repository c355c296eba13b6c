/*
 * Supplies the HTTP Cache on demand by passing the Context from its one provider to the static
 * NetworkModule.provideCache. A null result is rejected with the @Provides message, and create is
 * the only way to build the factory.
 */
package com.privino.infra.app.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesHttpCacheFactory implements Factory<Cache> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    private NetworkModule_ProvidesHttpCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Cache get() {
        // Each call runs provideCache again, because this factory holds no Cache instance of its
        // own.
        return (Cache) Preconditions.checkNotNull(NetworkModule.provideCache(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Cache> create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvidesHttpCacheFactory(module, contextProvider);
    }
}
