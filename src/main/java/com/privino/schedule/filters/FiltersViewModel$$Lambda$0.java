/*
 * Handles clicks on the filter list. Filter rows and group rows sit in one model.items list and
 * are linked only by equal groupName strings. A filter click flips that filter and moves its
 * group's count by one; a group click sets all of its filters to one state and the count to all or
 * none. Each changed row is written back with items.set so its view rebinds, and each changed
 * filter is passed to presenter.setFilterShown. Items of any other type are ignored.
 */
package com.privino.schedule.filters;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.shared.viewmodels.FilterGroupViewModel;
import com.privino.shared.viewmodels.FilterViewModel;

/**
 * Toggles one filter or a whole group, and keeps the group's shown count in step with its filters.
 */
public final class FiltersViewModel$$Lambda$0 implements ClickHandler {

    private final FiltersViewModel viewModel;

    public FiltersViewModel$$Lambda$0(final FiltersViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final void onItemClick(Object item) {
        FiltersViewModel model = this.viewModel;
        item = item instanceof FilterViewModel
                ? (BaseViewModel) item
                : (BaseViewModel) item;
        if (item instanceof FilterViewModel) {
            FilterViewModel filterVM = (FilterViewModel) item;
            // The lines below read filter.isShown() after this call as the new state.
            filterVM.setShown(!filterVM.filter.isShown());
            // The clicked filter must be in items; otherwise indexOf gives -1 and set throws.
            int filterPosition = model.items.indexOf(filterVM);
            // Setting the same object back at its index makes the observable list report a change
            // for that row, so it is rebound.
            model.items.set(filterPosition, filterVM);
            model.presenter.setFilterShown(filterVM.filter.id(), filterVM.filter.isShown());
            // Re-evaluate the status of the corresponding filterGroup
            for (BaseViewModel vm : model.items) {
                // Only group rows are checked; other filter rows are passed over.
                if (vm instanceof FilterGroupViewModel) {
                    FilterGroupViewModel filterGroupVM = (FilterGroupViewModel) vm;
                    // Group names must match exactly. A group with a stored count of 2 becomes 3
                    // when one of its filters is shown.
                    if (filterGroupVM.filterGroup.groupName().equals(filterVM.filter.groupName())) {
                        // The count moves by one from the group's stored value rather than being
                        // recounted, so it relies on that value already matching its filters.
                        filterGroupVM.setNumberShownFilters(filterVM.filter.isShown()
                                ? filterGroupVM.filterGroup.numberShownFilters() + 1
                                : filterGroupVM.filterGroup.numberShownFilters() - 1);
                        int filterGroupPosition = model.items.indexOf(filterGroupVM);
                        model.items.set(filterGroupPosition, filterGroupVM);
                        // Only the first group with a matching name is updated.
                        return;
                    }
                }
            }
        } else if (item instanceof FilterGroupViewModel) {
            FilterGroupViewModel filterGroupVM = (FilterGroupViewModel) item;
            // The group's own shown state decides the target, and the click sets every filter in
            // the group to the opposite.
            boolean setAllShown = !filterGroupVM.isShown();
            // Walks the whole list, since a group's filters are found by name, not by position.
            for (BaseViewModel vm : model.items) {
                if (vm instanceof FilterViewModel) {
                    FilterViewModel filterVM = (FilterViewModel) vm;
                    if (filterVM.filter.groupName().equals(filterGroupVM.filterGroup.groupName())) {
                        // Filters already in the target state are skipped, so the presenter is
                        // told only about real changes.
                        if (filterVM.filter.isShown() != setAllShown) {
                            filterVM.setShown(setAllShown);
                            int filterPosition = model.items.indexOf(filterVM);
                            model.items.set(filterPosition, filterVM);
                            model.presenter.setFilterShown(filterVM.filter.id(), filterVM.filter.isShown());
                        }
                    }
                }
            }
            // The count is set straight to all or none, using groupSize.
            filterGroupVM.setNumberShownFilters(setAllShown ? filterGroupVM.filterGroup.groupSize() : 0);
            // Example: a groupSize of 4 gives 4 when showing all and 0 when hiding all, and then
            // the group row is rewritten.
            int filterGroupPosition = model.items.indexOf(filterGroupVM);
            model.items.set(filterGroupPosition, filterGroupVM);
        }
    }
}
