package com.privino.infra.databinding.recyclerview.adapter.binder;

/**
 * Returns the same layout and view type for every item; both getters are final, so subclasses
 * cannot vary them per item.
 */
public class ItemBinderBase<T> implements ItemBinder<T> {

    protected final int layoutId;
    protected final int viewType;

    public ItemBinderBase(int layoutId, int viewType){
        this.layoutId = layoutId;
        this.viewType = viewType;
    }

    @Override
    public final int getViewType(T item) {
        return viewType;
    }

    @Override
    public final int getLayoutId(T item) {
        return layoutId;
    }
}
