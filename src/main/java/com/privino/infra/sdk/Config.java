/*
 * Reads the client id and secret, endpoints, subdomain and feature list from string resources when
 * it is built. It starts with enabled false. The endpoint fields and enabled can be changed later,
 * while the rest stay fixed.
 */
package com.privino.infra.sdk;

import android.content.Context;

import com.pikethirteen.client.mainstreetyoga.R;

public class Config {

    public final String subdomain;
    public final String clientId;
    public final String clientSecret;
    private final String features;
    public String apiEndpoint;
    public String authEndpoint;
    public boolean enabled;

    public Config(final Context context) {
        this.clientId = context.getString(R.string.client_id);
        this.clientSecret = context.getString(R.string.client_secret);
        this.apiEndpoint = context.getString(R.string.api_endpoint);
        this.authEndpoint = context.getString(R.string.auth_endpoint);
        this.subdomain = context.getString(R.string.subdomain);
        this.features = context.getString(R.string.features);
        this.enabled = false;
    }

    public final boolean hasClientAppFeature() {
        boolean hasPermission = false;
        // Lowercases the list and splits on commas without trimming. "CLIENT_APP,reports" gives
        // true, but "reports, client_app" does not match, because of the leading space.
        for (String f : this.features.toLowerCase().split(",")) {
            if ("client_app".equals(f)) {
                hasPermission = true;
                break;
            }
        }
        return hasPermission;
    }
}
