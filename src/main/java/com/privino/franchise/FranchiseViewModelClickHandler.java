/*
 * Handles taps on business rows. A disabled row only shows the not-eligible toast. An enabled row
 * sets the loading flag and notifies the binding before selection starts. Any other row, such as
 * the empty state, is ignored.
 */
package com.privino.franchise;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.shared.viewmodels.FranchiseDisabledItemViewModel;
import com.privino.shared.viewmodels.FranchiseItemViewModel;

public final class FranchiseViewModelClickHandler implements ClickHandler {
    private final FranchiseViewModel viewModel;

    public FranchiseViewModelClickHandler(FranchiseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(Object item) {
        final FranchiseViewModel viewModel = this.viewModel;
        final BaseViewModel model = (BaseViewModel)item;

        // Disabled rows are checked first, so they never reach selection.
        if(model instanceof FranchiseDisabledItemViewModel) {
            viewModel.presenter.showNotEligible();
        }
        else if(model instanceof FranchiseItemViewModel) {
            viewModel.isLoading = true;
            viewModel.notifyPropertyChanged(75);

            viewModel.presenter.onFranchiseSelected(((FranchiseItemViewModel)model).franchisee);
        }
    }
}
