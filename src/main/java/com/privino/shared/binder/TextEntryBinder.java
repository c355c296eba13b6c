/*
 * Binds section titles with a layout chosen by the list that builds this binder.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.EmptyViewModel;
import com.privino.shared.viewmodels.TextViewModel;

/**
 * Binds section titles (TextViewModel) to the layout the list passes in. EmptyViewModel is a
 * TextViewModel too, but EmptyEntryBinder takes it, whichever binder comes first.
 */
public class TextEntryBinder extends ConditionalDataBinder {
    public TextEntryBinder(int layoutId) {
        super(93, layoutId);
    }

    @Override
    public final boolean matches(Object model) {
        // A null model fails the first check and is not matched; any other TextViewModel subclass
        // is matched.
        return model instanceof TextViewModel && !(model instanceof EmptyViewModel);
    }
}
