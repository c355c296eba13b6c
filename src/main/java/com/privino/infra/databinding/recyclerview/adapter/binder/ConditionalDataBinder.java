/*
 * Adds a matches test to the fixed variable and view type, so a composite binder can select it per
 * item.
 */
package com.privino.infra.databinding.recyclerview.adapter.binder;

public abstract class ConditionalDataBinder<T> extends ItemBinderBase<T> {

    public ConditionalDataBinder(int bindingVariable, int viewType){
        super(bindingVariable, viewType);
    }

    public abstract boolean matches(T item);
}
