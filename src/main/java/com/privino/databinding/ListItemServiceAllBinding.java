/*
 * Binds a one-line action row, in which a TextView inside a LinearLayout shows the title of an
 * ActionViewModel. setVariable observes the model in slot 0 and sets bit 0x1. markDirty adds 0x2
 * for property 115, and invalidateAll sets 0x4. executeBindings copies and clears the bits, and
 * since mask 0x7 covers all three, it rewrites the title after any change.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privino.shared.viewmodels.ActionViewModel;

public class ListItemServiceAllBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private ActionViewModel viewModel;
    /**
     * The constructor's invalidateAll replaces this with 0x4 before any pass runs.
     */
    private long dirtyFlags = -1;

    private ListItemServiceAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two bound views: index 0 is the root layout and 1 is the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemServiceAllBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view fails here with a RuntimeException.
        if (!"layout/list_item_service_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemServiceAllBinding(bindingComponent, view);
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
        // Copying and clearing under the lock means a change arriving during this pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitle = null;
        ActionViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        // A null model sets the title text to null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            // Moves the change listener to the new model so that property 115 updates reach
            // onFieldChange. Any id other than 96 returns false.
            updateRegistration(0, (ActionViewModel) variable);
            this.viewModel = (ActionViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(96);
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
            // Overwrites any pending bits with the full-pass bit.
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
