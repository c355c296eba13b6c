/*
 * Gives ConditionalDataBinder list_item_note for every note row.
 */
package com.privino.shared.binder;

import com.privino.infra.databinding.recyclerview.adapter.binder.ConditionalDataBinder;
import com.privino.shared.viewmodels.NoteListViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

/**
 * Binds note rows (NoteListViewModel) to list_item_note.
 */
public class NoteEntryBinder extends ConditionalDataBinder {
    public NoteEntryBinder() {
        super(69, R.layout.list_item_note);
    }

    @Override
    public final boolean matches(Object model) {
        // NoteListViewModel and its subclasses match; null does not, since instanceof is false for
        // it.
        return model instanceof NoteListViewModel;
    }
}
