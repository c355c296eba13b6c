/*
 * View model for the business list. It keeps the loaded FranchiseData across recreation and turns
 * each update, from the presenter or the search watcher, into the bound list of rows. Rows are
 * sorted and franchise entries are dropped. Each remaining business becomes an enabled or disabled
 * row, and an empty input becomes one empty-state row.
 */
package com.privino.franchise;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.view.View;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.Franchisee;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.FranchiseData;
import com.privino.infra.sdk.ViewModelFactory;
import com.privino.shared.binder.EmptyEntryBinder;
import com.privino.shared.binder.FranchiseDisabledEntryBinder;
import com.privino.shared.binder.FranchiseEntryBinder;
import com.privino.shared.viewmodels.EmptyViewModel;
import com.privino.shared.viewmodels.FranchiseDisabledItemViewModel;
import com.privino.shared.viewmodels.FranchiseItemViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FranchiseViewModel extends MVVMViewModel<FranchisePresenter> {
    /**
     * Saved with the instance state, and also read by the search watcher on every keystroke.
     */
    @State
    public FranchiseData franchiseData;
    /**
     * Bound list of rows. Updates clear and refill this same list, so observers keep one instance.
     */
    @Bindable
    public ObservableArrayList<BaseViewModel> items;
    public boolean isLoading;
    public int visibility;

    public boolean hideDisabled;

    public FranchiseViewModel(FranchisePresenter presenter, Bundle savedInstanceState, boolean hideDisabled) {
        super(presenter, savedInstanceState);
        this.hideDisabled = hideDisabled;
        this.visibility = View.GONE;
    }

    /**
     * One binder per row type: enabled business, disabled business and empty state.
     */
    public static ItemBinder<BaseViewModel> createItemBinder() {
        return new CompositeItemBinder<>(new FranchiseEntryBinder(),
                                              new FranchiseDisabledEntryBinder(),
                                              new EmptyEntryBinder());
    }

    final void updateItems(List<Franchisee> franchisees) {
        items.clear();
        // An empty input gives a single row with the no-business message rather than no rows.
        if(franchisees.size() == 0)
            items.add(new EmptyViewModel(getString(R.string.no_business)));
        else {
            // Businesses whose clientApp flag is not false sort before those whose flag is false.
            // Within each group order is by name, for example A(true), B(null), C(false).
            Collections.sort(franchisees, (lFranchisee, rFranchisee) ->
                    Boolean.FALSE.equals(lFranchisee.clientApp()) == Boolean.FALSE.equals(rFranchisee.clientApp()) ?
                            lFranchisee.name().compareTo(rFranchisee.name()) :
                            Boolean.FALSE.equals(lFranchisee.clientApp()) ? 1 : -1);
            // Removes entries whose isFranchise is true, treating null as false. Stepping i back
            // keeps the element that slides into index i from being skipped: removing A from [A,
            // B] at i=0 sets i to -1, then the loop brings it to 0 for B. The removal changes the
            // list the caller passed in.
            for (int i = 0; i < franchisees.size(); i++) {
                Franchisee franchisee = franchisees.get(i);
                if(franchisee.isFranchise() != null && franchisee.isFranchise()) {
                    franchisees.remove(i);
                    i--;
                }
            }
            ViewModelFactory factory = new ViewModelFactory() {
                @Override
                public final BaseViewModel createViewModel(Model model) {
                    return new FranchiseItemViewModel((Franchisee) model);
                }
            };
            List<BaseViewModel> viewModels = new ArrayList<>();
            for (Franchisee franchisee : franchisees) {
                // Businesses without the client app are shown disabled in the client app
                viewModels.add(presenter.getConfig().hasClientAppFeature() &&
                        franchisee.clientApp() != null && !franchisee.clientApp()
                        ? new FranchiseDisabledItemViewModel(franchisee) : factory.createViewModel(franchisee));
            }
            items.addAll(viewModels);
        }
    }

    @Override
    public final void onModelChanged(Model model) {
        // The data is stored before rebuilding, so later searches filter this new list.
        franchiseData = (FranchiseData)model;
        items.clear();
        updateItems(franchiseData.franchisees());
        notifyPropertyChanged(57);
        if(franchiseData.franchisees().size() == 0)
            items.add(new EmptyViewModel(getString(R.string.no_business)));
    }

    @Override
    protected final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // items is assigned only here, so restoreState must run before any update, or clear()
        // fails on null.
        items = new ObservableArrayList<>();
    }
}
