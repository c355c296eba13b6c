package com.privino.infra.databinding.recyclerview.adapter.binder;

/**
 * The adapter inflates getViewType's value as a layout and uses getBindingVariable's value as the binding
 * variable id.
 */
public interface ItemBinder<T> {
    int getViewType(T item);
    int getBindingVariable(T item);
}
