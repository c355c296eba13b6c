/*
 * Binding adapters for the items, itemViewBinder and clickHandler attributes on a RecyclerView.
 * setItems and setClickHandler update the current adapter when there is one and always park their
 * value in a view tag. setItemViewBinder builds a new adapter from those tags, so the attributes
 * can be applied in any order.
 */
package com.privino.infra.databinding.recyclerview.binding;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import com.privino.infra.databinding.recyclerview.adapter.BindingRecyclerViewAdapter;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;

import java.util.Collection;

// Items are parked under tag -123 and the click handler under tag -124 for each adapter that
// setItemViewBinder creates.
public final class RecyclerViewBindings {

    @SuppressWarnings("unchecked")
    @BindingAdapter("clickHandler")
    public static <T> void setClickHandler(RecyclerView recyclerView, ClickHandler<T> clickHandler) {
        // Assumes any adapter already set is a BindingRecyclerViewAdapter; any other adapter type
        // fails this cast with ClassCastException.
        final BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.clickHandler = clickHandler;
        }
        // Parked here for setItemViewBinder, which copies it onto each adapter it creates.
        recyclerView.setTag(-124, clickHandler);
    }


    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"itemViewBinder"})
    public static <T> void setItemViewBinder(RecyclerView recyclerView, ItemBinder<T> itemViewBinder) {
        final Collection<T> items = (Collection<T>) recyclerView.getTag(-123);
        final ClickHandler<T> clickHandler = (ClickHandler<T>) recyclerView.getTag(-124);
        // A new adapter is built on every call; with no items tag yet, items is null and the list
        // starts empty.
        BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<>(itemViewBinder, items);
        if (clickHandler != null) {
            adapter.clickHandler = clickHandler;
        }
        // Replacing the adapter makes RecyclerView call onDetachedFromRecyclerView on the old one,
        // which detaches its list callback.
        recyclerView.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    @BindingAdapter(value = "items")
    public static <T> void setItems(RecyclerView recyclerView, Collection<T> items) {
        final BindingRecyclerViewAdapter<T> adapter = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setItems(items);
        }
        // Parked for setItemViewBinder, which builds each new adapter from it.
        recyclerView.setTag(-123, items);
    }
}
