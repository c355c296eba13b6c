/*
 * Plain holder for a payment token id, which Gson writes under the key token_id.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

public class CompleteFormOfPayment {

    @SerializedName("token_id")
    public final String tokenId;

    public CompleteFormOfPayment (String tokenId) {
        this.tokenId = tokenId;
    }
}
