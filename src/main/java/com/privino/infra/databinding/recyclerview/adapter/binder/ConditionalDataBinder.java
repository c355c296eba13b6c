package com.privino.infra.databinding.recyclerview.adapter.binder;

public abstract class ConditionalDataBinder<T> extends ItemBinderBase<T> {

    public ConditionalDataBinder(int layoutId, int viewType){
        super(layoutId, viewType);
    }

    /**
     * Decides whether this binder handles the item inside a CompositeItemBinder.
     */
    public abstract boolean matches(T item);
}
