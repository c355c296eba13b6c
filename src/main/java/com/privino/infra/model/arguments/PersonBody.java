/*
 * Identifies a person by id, written as {"id": ...}, and is nested inside lease requests.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

public class PersonBody {

    @SerializedName("id")
    public final long personId;

    public PersonBody(long personId) {
        this.personId = personId;
    }
}
