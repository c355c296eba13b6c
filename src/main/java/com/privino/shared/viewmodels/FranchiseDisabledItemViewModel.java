/*
 * Holds one Franchisee for a list row and adds no logic of its own; the reference is final.
 */
package com.privino.shared.viewmodels;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.Franchisee;

public class FranchiseDisabledItemViewModel extends BaseViewModel {

    public final Franchisee franchisee;

    public FranchiseDisabledItemViewModel(Franchisee franchisee) {
        this.franchisee = franchisee;
    }
}
