/*
 * Holds a Note together with the context exactly as passed in, without converting it to the
 * application context.
 */
package com.privino.shared.viewmodels;

import android.content.Context;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.Note;

public class NoteListViewModel extends BaseViewModel {

    public final Note note;
    public final Context context;

    public NoteListViewModel(Context context, Note note) {
        this.context = context;
        this.note = note;
    }
}
