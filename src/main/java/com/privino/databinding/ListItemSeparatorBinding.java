/*
 * Binds a separator row: a single FrameLayout whose four paddings come from the
 * SeparatorViewModel's top, bottom, start and end margins. The model is observed in slot 0, and
 * markDirty turns its changes into bits: 0x1 for the model or any property, and 0x2, 0x4, 0x8 and
 * 0x10 for properties 76 to 79. invalidateAll sets 0x20. executeBindings reads each margin and
 * sets each padding only when the model bit, that margin's own bit or the full-pass bit is set, so
 * one property change touches one side.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.privino.shared.viewmodels.SeparatorViewModel;

public class ListItemSeparatorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout separatorView;
    private SeparatorViewModel viewModel;
    /**
     * The constructor's invalidateAll replaces this with 0x20 before any pass runs.
     */
    private long dirtyFlags = -1;

    private ListItemSeparatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.separatorView = (FrameLayout) bindings[0];
        this.separatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemSeparatorBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_separator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSeparatorBinding(bindingComponent, view);
    }

    // Id 0 is the view model itself, any other id is one of its margin properties.
    private boolean markDirty(int index) {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (index == 76) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (index == 77) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (index == 78) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (index == 79) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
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
        // A null model leaves all four values at 0, so every padding the pass touches is set to 0.
        int viewModelBottomMarginJavaLangObjectNullIntViewModelBottomMarginFloatNullViewModelBottomMargin0 = 0;
        float viewModelEndMarginJavaLangObjectNullFloatViewModelEndMarginFloatNullViewModelEndMargin0 = 0;
        float viewModelStartMarginJavaLangObjectNullFloatViewModelStartMarginFloatNullViewModelStartMargin0 = 0;
        int viewModelTopMarginJavaLangObjectNullIntViewModelTopMarginFloatNullViewModelTopMargin0 = 0;
        SeparatorViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x23 is 0x1, 0x2 and 0x20, so the bottom value follows property 76. The int
            // cast drops the fraction, for example 4.7 becomes 4.
            if ((dirtyFlags & 0x23L) != 0 && viewModel != null) {
                viewModelBottomMarginJavaLangObjectNullIntViewModelBottomMarginFloatNullViewModelBottomMargin0 = (int) viewModel.bottomMargin;
            }
            // Mask 0x29 is 0x1, 0x8 and 0x20, so the end value follows property 78 and keeps its
            // fraction.
            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                viewModelEndMarginJavaLangObjectNullFloatViewModelEndMarginFloatNullViewModelEndMargin0 = viewModel.endMargin;
            }
            // Mask 0x25 is 0x1, 0x4 and 0x20, so the start value follows property 77 and keeps its
            // fraction.
            if ((dirtyFlags & 0x25L) != 0 && viewModel != null) {
                viewModelStartMarginJavaLangObjectNullFloatViewModelStartMarginFloatNullViewModelStartMargin0 = viewModel.startMargin;
            }
            // Mask 0x31 is 0x1, 0x10 and 0x20, so the top value follows property 79 and is
            // truncated like the bottom value.
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                viewModelTopMarginJavaLangObjectNullIntViewModelTopMarginFloatNullViewModelTopMargin0 = (int) viewModel.topMargin;
            }
        }
        // For example, a change to property 78 sets only 0x8. Then 0x8 & 0x23, 0x8 & 0x25 and 0x8
        // & 0x31 are all 0, so only setPaddingRight runs.
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.separatorView, viewModelBottomMarginJavaLangObjectNullIntViewModelBottomMarginFloatNullViewModelBottomMargin0);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The start value sets the left padding, and the end value, below, sets the right
            // padding.
            ViewBindingAdapter.setPaddingLeft(this.separatorView, viewModelStartMarginJavaLangObjectNullFloatViewModelStartMarginFloatNullViewModelStartMargin0);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapter.setPaddingRight(this.separatorView, viewModelEndMarginJavaLangObjectNullFloatViewModelEndMarginFloatNullViewModelEndMargin0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.separatorView, viewModelTopMarginJavaLangObjectNullIntViewModelTopMarginFloatNullViewModelTopMargin0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            // Moves the change listener to the new model so its margin changes reach
            // onFieldChange. Any id other than 95 returns false.
            updateRegistration(0, (SeparatorViewModel) variable);
            this.viewModel = (SeparatorViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(95);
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
            dirtyFlags = 0x20L;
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
