package com.privino.infra.databinding.recyclerview.adapter.binder;

/**
 * Returns the same binding variable and view type for every item; both getters are final, so subclasses
 * cannot vary them per item.
 */
public class ItemBinderBase<T> implements ItemBinder<T> {

    protected final int bindingVariable;
    protected final int viewType;

    public ItemBinderBase(int bindingVariable, int viewType){
        this.bindingVariable = bindingVariable;
        this.viewType = viewType;
    }

    @Override
    public final int getViewType(T item) {
        return viewType;
    }

    @Override
    public final int getBindingVariable(T item) {
        return bindingVariable;
    }
}
