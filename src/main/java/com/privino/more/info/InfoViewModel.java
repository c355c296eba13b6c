/*
 * Builds and handles the contact screen's action rows. populateItems reads the business and
 * locations from app data and makes one ActionDataAbout row per available phone, email, website
 * and location. onItemClick switches on the row's action code to dial, open a map, open the
 * website or start an email through the presenter's context. Codes 0 to 3 are shared between the
 * two methods, so changing one means changing both.
 */
package com.privino.more.info;

import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.Business;
import com.privino.infra.model.Location;
import com.privino.infra.model.internal.ActionDataAbout;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.IntentFactory;
import com.privino.shared.binder.ActionAboutEntryBinder;
import com.privino.shared.viewmodels.ActionAboutViewModel;
import com.privino.shared.viewmodels.RecylcerViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class InfoViewModel extends RecylcerViewModel<InfoPresenter> {


    public InfoViewModel(InfoPresenter presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);

        // The list is filled here, from app data that is already loaded; nothing in this class
        // refills it later.
        populateItems();
    }

    /**
     * Shows the franchise section only when app data has a business that is a franchise; a null
     * business hides it.
     */
    @Bindable
    public final int getFranchiseVisibility() {
        Business business = presenter.getAppData().getBusiness();
        return business != null && business.isFranchise() ? View.VISIBLE : View.GONE;
    }

    public static ItemBinder<BaseViewModel> createItemBinder() {
        return new CompositeItemBinder<>(new ActionAboutEntryBinder());
    }

    @Override
    protected final void onItemClick(BaseViewModel item) {
        if (item instanceof ActionAboutViewModel) {
            ActionDataAbout actionData = ((ActionAboutViewModel) item).actionData;
            switch (actionData.action()) {
                // A phone row may carry either the Business or a Location; the number itself is
                // null-checked in dial.
                case 0: // call
                    if (actionData.data() instanceof Business) {
                        this.presenter.dial(((Business) actionData.data()).phone());
                    } else if (actionData.data() instanceof Location) {
                        this.presenter.dial(((Location) actionData.data()).phone());
                    }
                    break;
                case 1: // map
                    // Only a Location with a non-empty address opens the map; a location row built
                    // from its name alone, with an empty address, does nothing when tapped.
                    if (actionData.data() instanceof Location && !TextUtils.isEmpty(((Location) actionData.data()).address())) {
                        Location location = (Location) actionData.data();
                        if (location != null) {
                            presenter.onNavigate();
                            Intent intent = IntentFactory.createMapIntent(location);
                            // Each external intent is started only if an activity resolves it, so
                            // no installed app means the tap is ignored rather than crashing.
                            if (intent.resolveActivity(presenter.context.getPackageManager()) != null) {
                                presenter.context.startActivity(intent);
                            }
                        }
                    }
                    break;
                case 2: // website
                    if (actionData.data() instanceof Business) {
                        String website = ((Business) actionData.data()).website();
                        if (website != null) {
                            presenter.onNavigate();
                            Intent intent = IntentFactory.createViewUrlIntent(website);
                            if (intent.resolveActivity(presenter.context.getPackageManager()) != null) {
                                presenter.context.startActivity(intent);
                            }
                        }
                    }
                    break;
                case 3: // email
                    if (actionData.data() instanceof Business) {
                        String email = ((Business) actionData.data()).email();
                        if (email != null) {
                            presenter.onNavigate();
                            Intent intent = IntentFactory.createEmailIntent(email);
                            if (intent.resolveActivity(presenter.context.getPackageManager()) != null) {
                                presenter.context.startActivity(intent);
                            }
                        }
                    }
                    break;
                default:
                    // Unknown action codes are only logged at debug level.
                    Timber.d("handleAction: AboutAction not known");
            }
        }
    }

    @Override
    protected final void populateItems() {

        List<ActionDataAbout> actionDataItems = new ArrayList<>();
        // Sanity check.
        if (presenter.getAppData().getBusiness() == null || presenter.getAppData().getLocations() == null) {
            ErrorLogger.logError("Business or Locations is null");
        } else {
            // Business rows come first in fixed order: phone, email, website, each only when its
            // string is non-empty.
            if (!TextUtils.isEmpty((presenter.getAppData()).getBusiness().phone())) {
                actionDataItems.add(ActionDataAbout.builder().data(presenter.getAppData().getBusiness())
                        .drawableId(R.drawable.ic_phone).action(0).build());
            }
            if (!TextUtils.isEmpty((presenter.getAppData()).getBusiness().email())) {
                actionDataItems.add(ActionDataAbout.builder().data(presenter.getAppData().getBusiness())
                        .drawableId(R.drawable.ic_email).action(3).build());
            }
            if (!TextUtils.isEmpty((presenter.getAppData()).getBusiness().website())) {
                actionDataItems.add(ActionDataAbout.builder().data(presenter.getAppData().getBusiness())
                        .drawableId(R.drawable.ic_globe).action(2).build());
            }

            // Each location with a name or an address adds a map row, then a phone row with the
            // blank icon if it has a phone; one with neither adds no rows. For example, a business
            // with a phone and a website plus one named location with a phone gives four rows:
            // phone, website, map and phone.
            for (Location location : presenter.getAppData().getLocations()) {
                if (!TextUtils.isEmpty(location.name())) {
                    actionDataItems.add(ActionDataAbout.builder().data(location)
                            .drawableId(R.drawable.ic_pin).action(1).build());
                    if (!TextUtils.isEmpty(location.phone())) {
                        actionDataItems.add(ActionDataAbout.builder().data(location)
                                .drawableId(R.drawable.ic_empty).action(0).build());
                    }
                } else if (!TextUtils.isEmpty(location.address())) {
                    actionDataItems.add(ActionDataAbout.builder().data(location)
                            .drawableId(R.drawable.ic_pin).action(1).build());
                    if (!TextUtils.isEmpty(location.phone())) {
                        actionDataItems.add(ActionDataAbout.builder().data(location)
                                .drawableId(R.drawable.ic_empty).action(0).build());
                    }
                }
            }
        }
        // A fresh list is made after the data is collected, so it holds only the rows built from
        // the current app data.
        items = new ObservableArrayList<>();

        for (ActionDataAbout actionDataAbout : actionDataItems) {
            items.add(new ActionAboutViewModel(presenter.context, actionDataAbout));
        }
    }
}
