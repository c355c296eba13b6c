/*
 * Backs the class details card for an event occurrence. It asks the presenter to refresh the
 * occurrence by id, and on every model change rebuilds one note child view model per note and
 * notifies bindings.
 */
package com.privino.event.detail;

import android.databinding.Bindable;
import android.os.Bundle;

import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Note;
import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Model;
import com.privino.infra.sdk.AppData;
import com.privino.shared.viewmodels.NoteListViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

/**
 * Manages the event occurrence details itemView and views for the {@link EventActivity}
 */
public class EventOccurrenceViewModel extends SchedulableViewModel<EventOccurrence> {

    private final AppData appData;

    public EventOccurrenceViewModel(
        EventPresenter presenter, Bundle savedState, EventOccurrence eventData) {
        super(presenter, savedState, eventData);
        // loadDefaults runs before appData is assigned, so nothing it triggers synchronously may
        // rely on that field.
        loadDefaults();
        appData = presenter.getAppData();
        loadNotes();
    }

    private void loadNotes() {
        // Clearing first keeps repeated calls from duplicating notes; null notes leave the list
        // empty.
        childViewModels.clear();
        List<Note> notes = eventData.notesDetails();
        if (notes == null) return;

        for (Note note : notes) {
            childViewModels.add(new NoteListViewModel(presenter.context.getApplicationContext(),
                note));
        }
    }

    @Override public void onVisitUpdated(Visit visit) {
        // The visit itself is unused. The current eventData is reapplied, which reloads the notes
        // and notifies bindings.
        onModelChanged(eventData);
    }

    @Override public void onModelChanged(Model model) {
        super.onModelChanged(model);
        loadNotes();
        notifyChange();
    }

    /**
     * Returns the title for the itemView
     *
     * @return summary string
     */
    @Override
    @Bindable public String getSummary() {
        return presenter.context.getString(R.string.class_details);
    }

    @Override public void onDataRefreshed() {
        onModelChanged(eventData);
    }

    @Override public void loadDefaults() {
        presenter.refreshOccurrence(eventData.id());
    }
}
