/*
 * Binds one section-title row, in which a single TextView shows the title of a TextViewModel in
 * the medium font. setVariable registers the model as observed slot 0, so its property changes
 * reach onFieldChange and markDirty, and these set bits in dirtyFlags. requestRebind then leads to
 * executeBindings, which reads and clears those bits and updates only the views whose bits are
 * set. Bit 0x1 stands for the model or any of its properties, 0x2 for property 115 and 0x4 for a
 * full invalidation.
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

public class ListItemMyActivitesSectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView titleView;
    private TextViewModel viewModel;
    // font applied on the previous pass, handed to the adapter as the old value
    private String textStyle;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any pass runs. It is read and written only under synchronized(this).
     */
    private long dirtyFlags = -1;

    private ListItemMyActivitesSectionBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed-object slots, and slot 0 holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemMyActivitesSectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A view from any other layout fails here with a
        // RuntimeException.
        if (!"layout/list_item_my_activites_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMyActivitesSectionBinding(bindingComponent, view);
    }

    // Id 0 is the view model itself, any other id is one of its bindable properties.
    private boolean markDirty(int index) {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (index == 115) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitle = null;
        TextViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        // Mask 0x7 covers every bit, so any change rewrites the title. With a null view model the
        // text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        // Only a full invalidation reapplies the font. For example, a change to property 115 alone
        // sets 0x2, and 0x2 & 0x4 is 0, so setFont is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setFont(this.titleView, textStyle, "medium");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.textStyle = "medium";
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (93 == variableId) {
            // Moves the change listener to the new model, so its later property changes reach
            // onFieldChange. Any other id returns false without touching state.
            updateRegistration(0, (TextViewModel) variable);
            this.viewModel = (TextViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(93);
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
            dirtyFlags = 0x4L;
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
