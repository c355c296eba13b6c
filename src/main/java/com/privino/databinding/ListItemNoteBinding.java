/*
 * Binds a note row from a NoteListViewModel: a note body shown as HTML and a timestamp line, both
 * in the regular font. The model is observed in slot 0, and its property changes go through
 * onFieldChange to markDirty. executeBindings then updates only the views whose bits are set. The
 * bits are 0x1 for the model or any property, 0x2 for property 67, which drives the body, 0x4 for
 * property 84, which drives the timestamp, and 0x8 for a full invalidation.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.shared.viewmodels.NoteListViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ListItemNoteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView noteView;
    private final TextView timestampView;
    private NoteListViewModel viewModel;
    // values applied on the previous pass, handed to the adapters as the old values
    private String textStyle;
    /**
     * Updated only when a body bit is set, so it always holds the last text given to setHtml. It
     * is null before the first pass.
     */
    private String noteText;
    /**
     * The constructor's invalidateAll replaces this with 0x8 before any pass runs.
     */
    private long dirtyFlags = -1;

    private ListItemNoteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteView = (TextView) bindings[1];
        this.noteView.setTag(null);
        this.timestampView = (TextView) bindings[2];
        this.timestampView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemNoteBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemNoteBinding(bindingComponent, view);
    }

    // Id 0 is the view model itself, any other id is one of its bindable properties.
    private boolean markDirty(int index) {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (index == 67) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (index == 84) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String timestamp = null;
        String noteViewModel = null;
        NoteListViewModel viewModel = this.viewModel;

        // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1, 0x4 and 0x8, so the timestamp is rebuilt for the model, property 84
            // or a full pass, but not for property 67. With a null model the timestamp stays null.
            // With a model whose two dates are both null it stays empty.
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                timestamp = "";
                String datePattern = viewModel.context.getString(R.string.note_timestamp_date_format);
                // Both patterns come from string resources and are formatted with Locale.US, so
                // the output does not follow the device locale. The formatters are built anew on
                // every pass that reaches here.
                SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.US);
                String timePattern = viewModel.context.getString(R.string.note_timestamp_time_format);
                SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern, Locale.US);
                // "<date> at <time>", preferring the update time over the creation time
                if (viewModel.note.updatedAt() != null) {
                    String date = "" + dateFormat.format(viewModel.note.updatedAt());
                    // The spaces on each side of the at-text are added here, not taken from the
                    // resource.
                    String dateAt = date + " " + viewModel.context.getString(R.string.note_timestamp_at_text) + " ";
                    timestamp = dateAt + timeFormat.format(viewModel.note.updatedAt());
                }
                else if (viewModel.note.createdAt() != null) {
                    String date = "" + dateFormat.format(viewModel.note.createdAt());
                    String dateAt = date + " " + viewModel.context.getString(R.string.note_timestamp_at_text) + " ";
                    timestamp = dateAt + timeFormat.format(viewModel.note.createdAt());
                }
            }
            // Mask 0xb is 0x1, 0x2 and 0x8. A null note text shows the loading string instead.
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                if (viewModel.note.note() != null) {
                    noteViewModel = viewModel.note.note();
                }
                else {
                    noteViewModel = viewModel.context.getString(R.string.loading);
                }
            }
        }
        // Fonts are set only on a full invalidation. After that, 0x8 stays clear until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setFont(this.noteView, textStyle, "regular");
            BindingAdapters.setFont(this.timestampView, textStyle, "regular");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The previous body text goes in as the old value and the new text as the new value.
            BindingAdapters.setHtml(this.noteView, noteText, noteViewModel);
        }
        // For example, property 67 alone sets 0x2. Then 0x2 & 0xb is nonzero, so the body was
        // refreshed above, while 0x2 & 0xd is 0, so the timestamp keeps its text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.timestampView, timestamp);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.textStyle = "regular";
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.noteText = noteViewModel;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            // Moves the change listener to the new model, so its property changes reach
            // onFieldChange. Any id other than 69 returns false.
            updateRegistration(0, (NoteListViewModel) variable);
            this.viewModel = (NoteListViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(69);
            super.requestRebind();
            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so any bits pending before this call are replaced by the
            // full-pass bit.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirty(fieldId);
        }
        return false;
    }
}
