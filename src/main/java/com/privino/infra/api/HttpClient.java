/*
 * Builds the OkHttpClient for FrontDesk API calls, with three interceptors that read the Config
 * and Session passed in at construction. Each request may first be moved to a franchisee base URL.
 * It then gets a client_id query parameter, a bearer token, a User-Agent, an optional Device-ID
 * and a Cache-Control header chosen by network availability. A network interceptor makes responses
 * cacheable for 60 seconds, and a logging interceptor reports unexpected status codes. The
 * constructor only stores these dependencies; createClient assembles the client.
 */
package com.privino.infra.api;

import android.content.Context;
import android.os.Build;

import com.privino.infra.model.AuthToken;
import com.privino.infra.sdk.Config;
import com.privino.infra.sdk.Logger;
import com.privino.infra.sdk.Session;
import com.privino.infra.utilities.Utilities;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {
    /**
     * Expected statuses: 200, 201, 204 and 422 pass LogErrorInterceptor without a log entry, while
     * any other code, such as 401 or 500, is logged.
     */
    private static final Integer statusOkCode = 200;
    private static final Integer statusCreatedCode = 201;
    private static final Integer statusNoContentCode = 204;
    private static final Integer statusUnprocessableCode = 422;

    private final Context context;
    final Config config;
    final Session session;
    private final Logger logger;
    private final Cache cache;

    private boolean customUriEnabled;

    public HttpClient(Context context, Config config, Session session, Cache cache, Logger logger, boolean customUriEnabled) {
        this.config = config;
        this.session = session;
        this.cache = cache;
        // Keeps the application context, not the one passed in, so this client does not hold on to
        // a shorter-lived component.
        this.context = context.getApplicationContext();
        this.logger = logger;
        this.customUriEnabled = customUriEnabled;
    }

    private class RequestInterceptor implements Interceptor {

        @Override
        public final Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // Rewrite URL in case a custom base URL is set for the session
            URI customUri = null;
            // The base URL is rewritten only when config.enabled is false and customUri() returns
            // a parsed URI; otherwise the request keeps its original host.
            if (!config.enabled) {
                customUri = customUri();
                if (customUri != null) {
                    // Only the scheme, host and port come from the custom URI; its path is
                    // ignored, so the request keeps its own path.
                    HttpUrl.Builder builder = request.url().newBuilder()
                            .scheme(customUri.getScheme())
                            .host(customUri.getHost());
                    // URI.getPort() returns -1 when the URI has no explicit port, and in that case
                    // the request keeps its existing port.
                    if (customUri.getPort() >= 0) builder.port(customUri.getPort());
                    HttpUrl url = builder.build();
                    request = request.newBuilder().url(url).build();
                }
            }

            // client_id is added after the rewrite, so the request carries it whichever host it
            // goes to.
            HttpUrl.Builder urlBuilder = request.url().newBuilder()
                    .addQueryParameter("client_id", config.clientId);

            Request.Builder builder = request.newBuilder().url(urlBuilder.build());

            AuthToken authToken = session.getAuthToken();
            // With no session token, the request is sent without an Authorization header.
            if (authToken != null) {
                builder.header("Authorization", "Bearer " + authToken.accessToken());
            }
            
            builder.header("User-Agent", userAgent(config));
            if (session.getDevice() != null) {
                builder.header("Device-ID", Long.toString(session.getDevice().id()));
            }

            // Offline requests are served from the cache
            if (Utilities.isNetworkAvailable(context) || "release".equals("automatedTests")) {
                // When online, max-age=0 makes the cache revalidate with the server instead of
                // serving a stored copy.
                builder.header("Cache-Control", "public, max-age=" + 0);
            } else {
                // When offline, only-if-cached lets the cache answer with a response up to 604800
                // seconds (7 days) stale; if nothing usable is stored, OkHttp returns a 504
                // instead of using the network.
                builder.header("Cache-Control", "public, only-if-cached, max-stale=" + 60*60*24*7);
            }
            return chain.proceed(builder.build());
        }
    }

    /**
     * Returns null when custom URIs are off, when the session has no franchisee base URL, or when
     * that URL fails to parse; a parse failure only prints its stack trace.
     */
    private URI customUri() {
        URI customUri = null;

        if (customUriEnabled) {
            String url = session.getFranchiseeBaseUrl();
            if (url != null) {
                try {
                    customUri = new URI(url);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        return customUri;
    }

    private class LogErrorInterceptor implements Interceptor {
        @Override
        public final Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            if (!(response.code() == statusOkCode
                    || response.code() == statusCreatedCode
                    || response.code() == statusNoContentCode
                    || response.code() == statusUnprocessableCode)) {
                // Logs the full final URL, including client_id, together with the response
                // headers.
                logger.logEvent("API event", "api_call_failed url:" + response.request().url().toString() + " ,params:" + response.headers().toString());
            }
            return response.newBuilder().build();
        }
    }

    private static class IgnoreCacheRequestInterceptor implements Interceptor {

        @Override
        public final Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            okhttp3.Response response = chain.proceed(request);

            Response.Builder builder = response.newBuilder();
            builder.removeHeader("Pragma");
            String cacheControl = String.format(Locale.ENGLISH, "max-age=%d", 60);
            builder.header("Cache-Control", cacheControl);

            return builder.build();
        }
    }

    public static String userAgent(Config config) {
        return "FrontDeskClientApp/3.1.7 (Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ") " + config.subdomain + "/3.1.7";
    }

    public final OkHttpClient createClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so RequestInterceptor rewrites
        // the request before LogErrorInterceptor sees it and logs the final URL.
        builder.addInterceptor(new RequestInterceptor());
        builder.networkInterceptors().add(new IgnoreCacheRequestInterceptor());
        builder.addInterceptor(new LogErrorInterceptor());
        // Without a cache, offline only-if-cached requests cannot be answered from storage.
        if (cache != null) {
            builder.cache(cache);
        }

        builder.connectTimeout(1, TimeUnit.MINUTES);
        builder.readTimeout(1, TimeUnit.MINUTES);
        builder.writeTimeout(1, TimeUnit.MINUTES);

        return builder.build();
    }
}
