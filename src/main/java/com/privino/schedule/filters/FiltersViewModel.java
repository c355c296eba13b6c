/*
 * Turns the entries of a FiltersData model into item view models for a RecyclerView and keeps the
 * list's scroll position across state saves. The constructor asks the presenter to load filters,
 * and each model change rebuilds the bindable items and then reapplies any saved layout state.
 * restoreState reads that state and saveState writes it under the same bundle key.
 */
package com.privino.schedule.filters;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.BaseModel;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.Filter;
import com.privino.infra.model.internal.FilterGroup;
import com.privino.infra.model.internal.FiltersData;
import com.privino.shared.binder.FilterEntryBinder;
import com.privino.shared.binder.FilterGroupEntryBinder;
import com.privino.shared.viewmodels.FilterGroupViewModel;
import com.privino.shared.viewmodels.FilterViewModel;

public class FiltersViewModel extends MVVMViewModel<FiltersPresenter> {

    @Bindable
    public ObservableArrayList<BaseViewModel> items = new ObservableArrayList<>();
    /**
     * Layout manager state from the bundle or the last save. It is kept after use, so each later
     * model change reapplies it.
     */
    private Parcelable savedLayoutState;

    public FiltersViewModel(FiltersPresenter presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);
        this.presenter.loadFilters();
    }

    /**
     * One binder for each item view model type that onModelChanged puts into items.
     */
    public static ItemBinder<BaseViewModel> createItemBinder() {
        return new CompositeItemBinder<BaseViewModel>(new FilterEntryBinder(), new FilterGroupEntryBinder());
    }

    @Override
    public final void onModelChanged(Model model) {
        // The list is rebuilt from scratch, and entries that are neither Filter nor FilterGroup
        // are skipped. A model holding three filters and one other entry yields three items.
        items.clear();
        for (BaseModel item : ((FiltersData) model).filters()) {
            if (item instanceof Filter) {
                items.add(new FilterViewModel(presenter.context, ((Filter) item)));
            } else if (item instanceof FilterGroup) {
                items.add(new FilterGroupViewModel(presenter.context, ((FilterGroup) item)));
            }
        }
        // Call state restoration when the items in adapter have been updated and the layout
        // has been prepared for it.
        RecyclerView recyclerView = presenter.getRecyclerView();
        if (recyclerView != null) {
            // With no saved state nothing is restored, and the list stays at its default position.
            if (recyclerView.getLayoutManager() != null && savedLayoutState != null) {
                recyclerView.getLayoutManager().onRestoreInstanceState(savedLayoutState);
            }
        }
    }

    @Override
    protected final void restoreState(Bundle s) {
        super.restoreState(s);
        if (s != null) {
            // A missing key gives null, which onModelChanged treats as nothing to restore.
            savedLayoutState = s.getParcelable("recyclerLayoutStateFilters");
        }
    }

    @Override
    protected final void saveState(Bundle s) {
        super.saveState(s);
        // Get the state of the recyclerView so we can resume from roughly the right position
        RecyclerView recyclerView = presenter.getRecyclerView();
        if (recyclerView != null) {
            // Without a recycler view, the last known state is written again, so it survives
            // repeated saves.
            savedLayoutState = recyclerView.getLayoutManager().onSaveInstanceState();
        }
        s.putParcelable("recyclerLayoutStateFilters", savedLayoutState);
    }
}
