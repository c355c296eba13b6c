/*
 * create always returns one shared, stateless instance. Each get calls
 * PresenterModule.createOkHttpClient, so every call yields a new non-redirecting client, and a
 * null result fails with the @Provides message.
 */
package com.privino.infra.app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class PresenterModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
	private static final PresenterModule_ProvideOkHttpClientFactory INSTANCE = new PresenterModule_ProvideOkHttpClientFactory();

	@Override
	public OkHttpClient get() {
		return (OkHttpClient) Preconditions.checkNotNull(PresenterModule.createOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OkHttpClient> create() {
		return INSTANCE;
	}
}
