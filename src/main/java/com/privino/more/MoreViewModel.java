/*
 * Builds the More tab's row list once, when the view model is created, from the session's user,
 * the stored business and the config. MoreViewModel$$Lambda$0 acts on the action codes set here,
 * and createItemBinder picks a row layout for each row type. Later plan loads from the presenter
 * reach onModelChanged, which raises a single property change and leaves the rows unchanged.
 */
package com.privino.more;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.os.Bundle;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.Business;
import com.privino.infra.model.Person;
import com.privino.infra.model.base.Model;
import com.privino.shared.binder.ActionEntryBinder;
import com.privino.shared.binder.SeparatorEntryBinder;
import com.privino.shared.binder.TextEntryBinder;
import com.privino.shared.viewmodels.ActionViewModel;
import com.privino.shared.viewmodels.SeparatorViewModel;
import com.privino.shared.viewmodels.TextViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class MoreViewModel extends MVVMViewModel<MorePresenter> {
    @Bindable public ObservableArrayList<BaseViewModel> items = new ObservableArrayList<>();

    public MoreViewModel(MorePresenter presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);

        items.clear();

        // the action codes are handled by MoreViewModel$$Lambda$0

        // Add the section with the "My Account" details
        Person person = this.presenter.getSession().getUser();
        // The account section appears only when the session has a user. It holds a heading, then
        // the account holder (code 0, not acted on), plans and passes (1) and payment methods (6).
        if (person != null) {
            items.add(new TextViewModel(getString(R.string.account_information)));
            items.add(new ActionViewModel(person.name(), 0, getString(R.string.account_holder)));
            items.add(new ActionViewModel(getString(R.string.plans_passes), 1));
            items.add(new ActionViewModel(getString(R.string.payment_methods), 6));
        }

        // Add the section with the business details (if available)
        Business business = this.presenter.getAppData().getBusiness();
        // The business section needs stored business data, and its switch row (7) also needs the
        // config's client app feature. Example: with no user and no business only five rows
        // remain: separator, heading, settings, separator and logout.
        if (business != null) {
            items.add(new SeparatorViewModel(this.presenter.context, 0, 0));
            items.add(new TextViewModel(getString(R.string.business_information)));
            items.add(new ActionViewModel(business.name(), 2));
            if(this.presenter.getConfig().hasClientAppFeature()) {
                items.add(new ActionViewModel(this.presenter.context.getString(R.string.more_switch_business), 7));
            }
        }

        items.add(new SeparatorViewModel(this.presenter.context, 0, 0));

        // Add the app settings section
        items.add(new TextViewModel(getString(R.string.app_settings)));
        items.add(new ActionViewModel(getString(R.string.settings), 3));


        items.add(new SeparatorViewModel(this.presenter.context, 0, 0));

        // Logout is always the last row, and its code 5 opens the confirmation dialog.
        items.add(new ActionViewModel(getString(R.string.logout), 5));
    }

    /**
     * The account's plans arrived, so the title is read again (binding id of the title).
     */
    @Override
    public final void onModelChanged(Model model) {
        // Every call raises the same single notification, whatever model arrives, and the items
        // list is not rebuilt.
        notifyPropertyChanged(115);
    }

    public static ItemBinder<BaseViewModel> createItemBinder() {
        // The composite picks a binder by row type: action rows, section headings and separators.
        return new CompositeItemBinder<>(
                new ActionEntryBinder(R.layout.list_item_action),
                new TextEntryBinder(R.layout.list_item_more_section),
                new SeparatorEntryBinder());
    }
}
