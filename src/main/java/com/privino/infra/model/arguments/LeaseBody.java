/*
 * Base for lease requests, nesting the person id as {"person": {"id": ...}} in every subclass.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

public abstract class LeaseBody {

    @SerializedName("person")
    public final PersonBody personBody;

    public LeaseBody(long personId) {
        this.personBody = new PersonBody(personId);
    }
}
