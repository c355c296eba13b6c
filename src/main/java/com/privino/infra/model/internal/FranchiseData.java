/*
 * Immutable wrapper around a list of franchisees; create() passes the list to the AutoValue
 * constructor, which throws NullPointerException if it is null.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.privino.infra.model.Franchisee;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class FranchiseData extends BaseModel {

    public abstract List<Franchisee> franchisees();

    public static FranchiseData create(List<Franchisee> franchisees) {
        return new AutoValue_FranchiseData(franchisees);
    }
}
