/*
 * Holds one Franchisee for a franchise list item, with no further logic.
 */
package com.privino.shared.viewmodels;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.Franchisee;

public class FranchiseItemViewModel extends BaseViewModel {

    public final Franchisee franchisee;

    public FranchiseItemViewModel(Franchisee franchisee) {
        this.franchisee = franchisee;
    }
}
