/*
 * Extends the base client's HTTP client and config with a Gson instance, all held in public final
 * fields.
 */
package com.privino.infra.api;

import com.privino.infra.sdk.Config;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public class AuthClient extends BaseClient {
    public final Gson gson;

    public AuthClient(
        final OkHttpClient httpClient,
        final Config config,
        final Gson gson
    ) {
        super(httpClient, config);

        this.gson = gson;
    }
}
