/*
 * Shows the title of a TextViewModel in a single text view, which is also the layout's root, and
 * gives it a regular font. setVariable accepts variable id 93, observes the model in slot 0 and
 * sets bit 0x1. A change with field id 0 sets 0x1 and one with field id 115 sets 0x2;
 * invalidateAll sets 0x4. executeBindings takes and clears the bits, copies the model's title into
 * the view whenever any of the three is set, and applies the font only when 0x4 is set.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.shared.viewmodels.TextViewModel;

public class ListItemMoreSectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final TextView titleView;
    
    /**
     * Previous style given to setFont; null until the first full refresh.
     */
    private String textStyle;
    private TextViewModel viewModel;
    private long dirtyFlags = -1L;

    private ListItemMoreSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The layout has one tagged view, at index 0, and it is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ListItemMoreSectionBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_more_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMoreSectionBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and is the only bit that reapplies the font.
                dirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 93 is the only id handled; any other id returns false with no state
            // change.
            case 93 :
                TextViewModel model = (TextViewModel) variable;
                updateRegistration(0, model);
                this.viewModel = model;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(93);
                super.requestRebind();
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        // Example: a change with field id 115 sets 0x2, so the title is reread and rewritten while
        // the font step is skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so bits set while the view is being written
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // title is read as a plain field on each pass; a null model leaves the text null.
            viewModelTitle = viewModel.title;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // setFont gets the old style, null on the first pass, and "regular"; the field is
            // updated only after the text is set.
            BindingAdapters.setFont(this.titleView, this.textStyle, "regular");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.textStyle = "regular";
        }
    }
}
