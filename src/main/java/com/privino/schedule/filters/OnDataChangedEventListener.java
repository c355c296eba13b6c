/*
 * Callback with one no-argument method that signals changed data.
 */
package com.privino.schedule.filters;

public interface OnDataChangedEventListener {
    void onDataChanged();
}
