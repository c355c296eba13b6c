/*
 * For each item, picks the first ConditionalDataBinder whose matches accepts it and returns that
 * binder's view type or binding variable, so constructor order settles overlaps. Each getter runs
 * the search separately. An item that no binder matches throws IllegalStateException, as does
 * every item when no binders are given.
 */
package com.privino.infra.databinding.recyclerview.adapter.binder;

public class CompositeItemBinder<T> implements ItemBinder<T> {

    private final ConditionalDataBinder<T>[] binders;

    public CompositeItemBinder(ConditionalDataBinder<T>... binders) {
        this.binders = binders;
    }

    @Override
    public final int getViewType(T item) {
        for (ConditionalDataBinder<T> matcher : binders) {
            if (matcher.matches(item)) {
                return matcher.getViewType(item);
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public final int getBindingVariable(T item) {
        for (ConditionalDataBinder<T> matcher : binders) {
            if (matcher.matches(item)) {
                return matcher.getBindingVariable(item);
            }
        }
        throw new IllegalStateException();
    }
}
