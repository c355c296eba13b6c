/*
 * Gives ConditionalDataBinder list_item_button for every model that matches accepts.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.ButtonViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds ButtonViewModel rows to list_item_button.
 */
public class ButtonEntryBinder extends ConditionalDataBinder {
    public ButtonEntryBinder() {
        super(8, R.layout.list_item_button);
    }

    @Override
    public final boolean matches(Object model) {
        // instanceof accepts ButtonViewModel subclasses too and rejects null.
        return model instanceof ButtonViewModel;
    }
}
