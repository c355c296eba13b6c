/*
 * Builds the fixed list of settings rows and the item binder that draws them. Each action row
 * carries a label and an action code, which SettingsViewModel$$Lambda$0 turns into navigation. Two
 * separator rows split the list into three groups: version and notifications, then the legal
 * pages, then problem reporting.
 */
package com.privino.more.settings;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.os.Bundle;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.shared.binder.ActionEntryBinder;
import com.privino.shared.binder.SeparatorEntryBinder;
import com.privino.shared.viewmodels.ActionViewModel;
import com.privino.shared.viewmodels.SeparatorViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class SettingsViewModel extends MVVMViewModel<SettingsPresenter> {
    @Bindable
    public ObservableArrayList<BaseViewModel> entries = new ObservableArrayList<>();

    public SettingsViewModel(SettingsPresenter presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);
        entries.clear();

        // The version row uses code 0, which the click handler ignores, so it only displays the
        // version text passed as the third argument.
        entries.add(new ActionViewModel(getString(R.string.app_version), 0, "3.1.7 (150)"));
        entries.add(new ActionViewModel(getString(R.string.notification_settings), 1));
        entries.add(new SeparatorViewModel(this.presenter.context, 0, 0));
        entries.add(new ActionViewModel(getString(R.string.terms_of_service), 2));
        entries.add(new ActionViewModel(getString(R.string.privacy_policy), 3));
        entries.add(new ActionViewModel(getString(R.string.third_party_notices), 4));
        entries.add(new SeparatorViewModel(this.presenter.context, 0, 0));
        entries.add(new ActionViewModel(getString(R.string.report_problem), 5));
    }

    /**
     * Combines an action row binder using the list_item_action layout with a separator binder,
     * covering the two kinds of row the list holds.
     */
    public static ItemBinder<BaseViewModel> createItemBinder() {
        return new CompositeItemBinder<>(
                new ActionEntryBinder(R.layout.list_item_action),
                new SeparatorEntryBinder()
        );
    }
}
