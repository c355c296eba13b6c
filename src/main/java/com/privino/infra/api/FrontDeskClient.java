/*
 * Pairs a Gson instance with the base client's OkHttp client and config, each stored once in a
 * public final field.
 */
package com.privino.infra.api;

import com.privino.infra.sdk.Config;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public class FrontDeskClient extends BaseClient {
    public final Gson gson;

    public FrontDeskClient(
        final OkHttpClient httpClient,
        final Config config,
        final Gson gson
    ) {
        super(httpClient, config);

        this.gson = gson;
    }
}
