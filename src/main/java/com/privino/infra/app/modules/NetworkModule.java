/*
 * Builds the HTTP layer: a disk cache, an OkHttpClient and three Retrofit service interfaces. The
 * front-desk and auth services run on the OkHttpClient passed in. The franchise service instead
 * builds its own client from the same inputs, with HttpClient's last argument false instead of
 * true. Each Retrofit service uses the RxJava call adapter and a Gson converter, and reads its
 * endpoint, Gson and HTTP client back from the wrapper object's fields.
 */
package com.privino.infra.app.modules;

import android.content.Context;

import com.privino.infra.api.AuthClient;
import com.privino.infra.api.AuthService;
import com.privino.infra.api.FranchiseClient;
import com.privino.infra.api.FranchiseService;
import com.privino.infra.api.FrontDeskClient;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.api.HttpClient;
import com.privino.infra.sdk.Config;
import com.privino.infra.sdk.Logger;
import com.privino.infra.sdk.Session;
import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
	public static Cache provideCache(Context context) {
		// The maximum cache size is 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), stored in the
		// context's cache directory.
		return new Cache(context.getCacheDir(), 10 * 1024 * 1024);
	}

	public static FranchiseService provideFranchiseService(Context context, Config config, Session session, Cache cache, Logger logger, Gson gson) {
		FranchiseClient franchiseClient = new FranchiseClient(
				new HttpClient(context, config, session, cache, logger, false)
						.createClient(),
				config,
				gson
		);
		// Retrofit requires the base URL to end in '/', which the suffix guarantees. apiEndpoint
		// itself needs a trailing slash, or 'api' is joined to its last path segment.
		return new Retrofit.Builder()
				.baseUrl(franchiseClient.config.apiEndpoint + "api/v2/front/")
				.addConverterFactory(GsonConverterFactory.create(franchiseClient.gson))
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.client(franchiseClient.httpClient)
				.build()
				.create(FranchiseService.class);
	}

	public static FrontDeskService provideFrontDeskService(OkHttpClient httpClient, Config config, Gson gson) {
		FrontDeskClient frontDeskClient = new FrontDeskClient(httpClient, config, gson);
		return new Retrofit.Builder()
				.baseUrl(frontDeskClient.config.apiEndpoint + "api/v2/front/")
				.addConverterFactory(GsonConverterFactory.create(frontDeskClient.gson))
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.client(frontDeskClient.httpClient)
				.build()
				.create(FrontDeskService.class);
	}

	public static OkHttpClient provideOkHttpClient(Context context, Config config, Session session, Cache cache, Logger logger) {
		return new HttpClient(context, config, session, cache, logger, true)
				.createClient();
	}

	public static AuthService provideAuthService(OkHttpClient httpClient, Config config, Gson gson) {
		AuthClient authClient = new AuthClient(httpClient, config, gson);
		// authEndpoint is used as it stands, so it must end in '/' or Retrofit.Builder.baseUrl
		// throws IllegalArgumentException.
		return new Retrofit.Builder()
				.baseUrl(authClient.config.authEndpoint)
				.addConverterFactory(GsonConverterFactory.create(authClient.gson))
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.client(authClient.httpClient)
				.build()
				.create(AuthService.class);
	}
}
