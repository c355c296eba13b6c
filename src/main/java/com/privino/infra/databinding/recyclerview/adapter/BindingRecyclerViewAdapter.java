/*
 * Drives a RecyclerView from an observable list. Each item's layout and binding variable come from
 * an ItemBinder, and rows are inflated with data binding. The bound item is stored on each row's
 * root view so a click can hand it to a ClickHandler. List changes reach the adapter through a
 * callback that holds the adapter only weakly, so the list does not keep the adapter reachable.
 * setItems swaps lists: it detaches the callback from the old list, reports every old row removed,
 * then reports the new rows inserted.
 */
package com.privino.infra.databinding.recyclerview.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;

import java.lang.ref.WeakReference;
import java.util.Collection;

public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter
        implements View.OnClickListener, View.OnLongClickListener {

    private final WeakReferenceOnListChangedCallback listCallback;
    private final ItemBinder<T> itemBinder;

    /**
     * Public and set directly by RecyclerViewBindings; onClick does nothing while it is null.
     */
    public ClickHandler<T> clickHandler;

    private LongClickHandler<T> longClickHandler;

    private ObservableList<T> items;
    private LayoutInflater inflater;

    public BindingRecyclerViewAdapter(ItemBinder<T> itemBinder,
                                      Collection<T> items) {
        this.itemBinder = itemBinder;
        // Must be built before setItems runs, because setItems attaches it to the list.
        listCallback = new WeakReferenceOnListChangedCallback<>(this);
        setItems(items);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T item = items.get(position);
        ViewDataBinding binding = ((ViewHolder) holder).binding;
        // The value from getBindingVariable is used as the id of the binding variable that receives the
        // item.
        binding.setVariable(itemBinder.getBindingVariable(item), item);
        // The bound item is kept on the root view so click callbacks can find it
        binding.getRoot().setTag(-124, item);
        // Every row shares this adapter as its listener; the item is recovered from the view tag,
        // not from the position.
        binding.getRoot().setOnClickListener(this);
        binding.getRoot().setOnLongClickListener(this);
        // Applies the binding now, so a recycled row does not briefly show the previous item's
        // values.
        binding.executePendingBindings();
    }

    public final void setItems(Collection<T> collection) {
        // Same instance: there is nothing to detach or re-notify.
        if (items == collection) {
            return;
        }
        if (items != null) {
            items.removeOnListChangedCallback(listCallback);
            // Reports every old row removed; an old list of 3 becomes a removal of positions 0 to
            // 2.
            notifyItemRangeRemoved(0, items.size());
        }
        if (collection instanceof ObservableList) {
            items = (ObservableList<T>)collection;
            // For an ObservableList the insert is reported directly, then the callback is attached
            // for later changes.
            notifyItemRangeInserted(0, items.size());
            items.addOnListChangedCallback(listCallback);
        } else if (collection != null) {
            items = new ObservableArrayList<>();
            // The callback is attached before addAll, so the copy's own insert event reports the
            // new rows; for 4 items that is one insert of positions 0 to 3.
            items.addOnListChangedCallback(listCallback);
            items.addAll(collection);
        } else {
            // A null collection leaves no list, so getItemCount reports 0.
            items = null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused after that.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // viewType is used as the layout resource id returned by getItemViewType; false leaves
        // attaching the row to the RecyclerView.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The value returned here reaches onCreateViewHolder as the layout to inflate.
        return itemBinder.getViewType(items.get(position));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // RecyclerView calls this when setAdapter replaces this adapter, so the list stops
        // notifying an adapter that is no longer shown.
        if (items != null) {
            items.removeOnListChangedCallback(listCallback);
        }
    }

    @Override
    public void onClick(View v) {
        if(clickHandler == null) {
            return;
        }
        // Reads the item that onBindViewHolder stored on the row's root view.
        T item = (T) v.getTag(-124);
        clickHandler.onItemClick(item);
    }

    @Override
    public boolean onLongClick(View v) {
        if(longClickHandler == null) {
            // Returning false leaves the long click unconsumed when no handler is set; otherwise
            // the method returns true and consumes it.
            return false;
        }
        v.getTag(-124);
        return true;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Forwards each notification only while the adapter is still reachable; once the adapter is
     * collected, events are dropped.
     */
    private static class WeakReferenceOnListChangedCallback<T>
            extends ObservableList.OnListChangedCallback {

        private final WeakReference<BindingRecyclerViewAdapter<T>> adapterRef;

        WeakReferenceOnListChangedCallback(BindingRecyclerViewAdapter<T> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList sender) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition,
                                     int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }
    }
}
