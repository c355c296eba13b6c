/*
 * Passes the caller's layout to ConditionalDataBinder, so the same row type can use different
 * layouts in different lists.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.ActionViewModel;

/**
 * Binds ActionViewModel rows, plans and passes rows included, to the layout the list passes in.
 */
public class ActionEntryBinder extends ConditionalDataBinder {
    public ActionEntryBinder(int layoutId) {
        super(1, layoutId);
    }

    @Override
    public final boolean matches(Object model) {
        // Subclasses of ActionViewModel match as well, and null does not.
        return model instanceof ActionViewModel;
    }
}
