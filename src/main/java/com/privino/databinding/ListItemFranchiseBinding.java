/*
 * Fills a franchise row: one text view shows the franchisee's name from the bound view model, in a
 * regular font. setVariable stores the model in observed slot 0 and sets bit 0x1. On that model,
 * field id 0 sets 0x1 and field id 64 sets 0x2, while invalidateAll sets 0x4, the only bit that
 * reaches the font step. executeBindings takes and clears the bits, rewrites the name when any of
 * the three is set, and applies the font only for 0x4.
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
import com.privino.shared.viewmodels.FranchiseItemViewModel;

public class ListItemFranchiseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final TextView nameView;
    
    private final LinearLayout rootLayout;
    
    /**
     * Last style handed to setFont: null until the first full refresh, then "regular".
     */
    private String textStyle;
    private FranchiseItemViewModel viewModel;
    private long dirtyFlags = -1L;

    private ListItemFranchiseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ListItemFranchiseBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_franchise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFranchiseBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh and is the only bit that reapplies the font.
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
            // Only variable id 39 is accepted; any other id returns false with no state change. A
            // value of another type fails the cast.
            case 39 :
                FranchiseItemViewModel model = (FranchiseItemViewModel) variable;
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
        // Fields 0 and 64 set different bits, but both fall under mask 0x7, so either one rewrites
        // the name text.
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
            // Copy and clear under the lock, so changes arriving during the view writes set new
            // bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FranchiseItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelFranchiseeName = null;

        // With a null model the name stays null, and null is what setText receives.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            viewModelFranchiseeName = viewModel.franchisee.name();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // setFont gets the previous style and the new one. The field is updated only
            // afterwards, so on the first pass the previous style is null.
            BindingAdapters.setFont(this.nameView, this.textStyle, "regular");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelFranchiseeName);
        }
        // Stored after the writes, so the next full refresh passes "regular" as the previous
        // style.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textStyle = "regular";
        }
    }
}
