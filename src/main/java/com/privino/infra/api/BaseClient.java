/*
 * Holds the OkHttp client and Config that subclasses share, both fixed at construction in public
 * final fields.
 */
package com.privino.infra.api;

import com.privino.infra.sdk.Config;

import okhttp3.OkHttpClient;

public class BaseClient {
    public final OkHttpClient httpClient;
    public final Config config;

    public BaseClient(final OkHttpClient httpClient, final Config config) {
        this.httpClient = httpClient;
        this.config = config;
    }
}
