/*
 * Applies the medium font to a single label inside a LinearLayout row; a FindActivityViewModel can
 * be stored, but no binding reads it. executeBindings acts only on bit 0x2, which only
 * invalidateAll sets, so the label is styled on the first pass and on each full invalidate.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.privino.shared.viewmodels.FindActivityViewModel;

public class ListItemFindActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final AppCompatTextView labelText;
    // variables
    private FindActivityViewModel viewModel;
    // values
    private String mediumFont;
    // runtime
    private final LinearLayout root;
    // runtime variables
    private long dirtyFlags = -1;
    private ListItemFindActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two views: the root at 0 and the label at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.labelText = (AppCompatTextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is bit 0x2, the only bit executeBindings tests.
                dirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 38 only stores the model: it is not registered as an observable, sets no bit and
        // requests no rebind, so setting it changes no view.
        if (38 == variableId) {
            this.viewModel = (FindActivityViewModel) variable;
        }
        else {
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
        // Bit 0x1 is tested by no binding, so it only makes hasPendingBindings return true until
        // the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock before the font is applied.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The first call sees mediumFont as null; later full invalidates pass "medium" as both
            // the old and the new value.
            com.privino.infra.databinding.BindingAdapters.setFont(this.labelText, this.mediumFont, "medium");
        }
        // keep the font just bound so the adapter gets it as the old value next time
        if ((dirtyFlags & 0x2L) != 0) {
            this.mediumFont = "medium";
        }
    }
    public static ListItemFindActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/list_item_find_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.privino.databinding.ListItemFindActivityBinding(bindingComponent, view);
    }
}
