/*
 * Lets ConditionalDataBinder bind list_item_action_about to every model that matches accepts.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.ActionAboutViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds contact rows (ActionAboutViewModel) to list_item_action_about.
 */
public class ActionAboutEntryBinder extends ConditionalDataBinder {
    public ActionAboutEntryBinder() {
        super(1, R.layout.list_item_action_about);
    }

    @Override
    public final boolean matches(Object model) {
        // Any ActionAboutViewModel or subclass matches; null never does, since instanceof is false
        // for null.
        return model instanceof ActionAboutViewModel;
    }
}
