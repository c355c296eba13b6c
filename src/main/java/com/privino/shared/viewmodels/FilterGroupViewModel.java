/*
 * Wraps a FilterGroup for a filter list and tracks how many of its filters are shown; isShown
 * reports whether that count is non-zero.
 */
package com.privino.shared.viewmodels;

import android.content.Context;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.internal.FilterGroup;

public class FilterGroupViewModel extends BaseViewModel {

    public final Context context;
    public FilterGroup filterGroup;

    public FilterGroupViewModel(Context context, FilterGroup filterGroup) {
        this.context = context.getApplicationContext();
        this.filterGroup = filterGroup;
    }

    public final void setNumberShownFilters(int numberShownFilters) {
        // Replaces the group with a new one built from its groupName, type and groupSize plus the
        // new count, rather than changing the existing instance.
        filterGroup = FilterGroup.builder()
                .groupName(filterGroup.groupName())
                .type(filterGroup.type())
                .groupSize(filterGroup.groupSize())
                .numberShownFilters(numberShownFilters)
                .build();
    }

    public final boolean isShown() {
        // Any non-zero count, including a negative one, counts as shown.
        return filterGroup.numberShownFilters() != 0;
    }
}
