/*
 * Builds an OkHttpClient that returns redirect responses instead of following them.
 */
package com.privino.infra.app.modules;

import okhttp3.OkHttpClient;

public class PresenterModule {
	static OkHttpClient createOkHttpClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.followRedirects(false);
		return builder.build();
	}
}
