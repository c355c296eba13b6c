/*
 * Fills a disabled-franchise row: a single text view gets the franchisee's name from the bound
 * view model and a regular font. The model is observed in slot 0, and setVariable sets bit 0x1. A
 * change reported with field id 0 sets 0x1 and one with field id 64 sets 0x2; invalidateAll sets
 * 0x4. executeBindings snapshots and clears the bits, writes the name whenever any bit under 0x7
 * is set, and reapplies the font only when 0x4 is present.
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
import com.privino.shared.viewmodels.FranchiseDisabledItemViewModel;

public class ListItemFranchiseDisabledBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final TextView nameView;
    
    private final LinearLayout rootLayout;
    
    /**
     * Holds the style passed on the previous font pass; null before the first full refresh.
     */
    private String textStyle;
    private FranchiseDisabledItemViewModel viewModel;
    private long dirtyFlags = -1L;

    private ListItemFranchiseDisabledBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two tagged views are mapped: the root layout at index 0 and the name text at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ListItemFranchiseDisabledBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string, or bind throws instead of returning
        // a binding.
        if (!"layout/list_item_franchise_disabled_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFranchiseDisabledBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Variable id 39 is the only id handled; for others the method returns false and
            // leaves the model untouched.
            case 39 :
                FranchiseDisabledItemViewModel model = (FranchiseDisabledItemViewModel) variable;
                updateRegistration(0, model);
                this.viewModel = model;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(39);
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
        // Example: a change with field id 64 sets 0x2, so the next pass rereads and rewrites the
        // name but skips the font.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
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
            // The snapshot and reset happen together under the lock, so bits set during the writes
            // below survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FranchiseDisabledItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelFranchiseeName = null;

        // A null model leaves the name null, and that null is written to the view.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            viewModelFranchiseeName = viewModel.franchisee.name();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The old style is passed alongside "regular"; the field is updated only after the
            // text is set.
            BindingAdapters.setFont(this.nameView, this.textStyle, "regular");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelFranchiseeName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.textStyle = "regular";
        }
    }
}
