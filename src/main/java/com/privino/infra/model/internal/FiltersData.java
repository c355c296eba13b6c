/*
 * Wraps a list of mixed BaseModel items as one immutable value; the AutoValue constructor that
 * create() calls rejects a null list.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
@SuppressWarnings("unused")
public abstract class FiltersData extends BaseModel {

    public abstract List<BaseModel> filters();

    @SuppressWarnings("UnusedReturnValue")
    public static FiltersData create(List<BaseModel> filters) {
        return new AutoValue_FiltersData(filters);
    }
}
