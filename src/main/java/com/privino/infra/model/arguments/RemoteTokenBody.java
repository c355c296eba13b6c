/*
 * Carries a single remote token string under the "remote_token" key, stored as given.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

public class RemoteTokenBody {
    @SuppressWarnings("unused")
    @SerializedName("remote_token")
    public final String remoteToken;

    public RemoteTokenBody(String remoteToken) {
        this.remoteToken = remoteToken;
    }
}
