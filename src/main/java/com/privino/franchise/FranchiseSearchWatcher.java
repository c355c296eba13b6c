/*
 * On each text change, filters the view model's stored businesses by a case-insensitive name
 * substring in the default locale and passes the matches to updateItems. Empty text matches every
 * business.
 */
package com.privino.franchise;

import com.privino.franchise.textwatcher.SimpleTextWatcher;
import com.privino.infra.model.Franchisee;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FranchiseSearchWatcher extends SimpleTextWatcher {
    final FranchiseViewModel model;

    public FranchiseSearchWatcher(FranchiseViewModel model) {
        super();
        this.model = model;
    }

    @Override
    public final void onTextChanged(String s) {
        // A new list is passed so that the in-place sort and removals in updateItems do not touch
        // franchiseData's own list.
        List<Franchisee> franchisees = new ArrayList<>();
        for (int i = 0; i < model.franchiseData.franchisees().size(); i++) {
            if (model.franchiseData.franchisees().get(i).name().toLowerCase(Locale.getDefault())
                    .contains(s.toLowerCase(Locale.getDefault()))) {
                franchisees.add(model.franchiseData.franchisees().get(i));
            }
        }
        model.updateItems(franchisees);
    }
}
