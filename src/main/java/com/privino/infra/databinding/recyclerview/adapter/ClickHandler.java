/*
 * Callback that receives the item behind a clicked row.
 */
package com.privino.infra.databinding.recyclerview.adapter;

public interface ClickHandler<T> {
    void onItemClick(T item);
}
