/*
 * Binds the placeholder row shown when nothing is scheduled: three TextViews, a title, a subtitle
 * and a message, all set to the medium font. None of the text comes from the view model.
 * executeBindings only applies fonts, and only when bit 0x2, set by invalidateAll, is present.
 * markDirty sets bit 0x1 when an observed model reports property 0.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.shared.viewmodels.NothingScheduledViewModel;

public class ListItemNothingScheduledBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView subtitleView;
    private final TextView titleView;
    private final AppCompatTextView messageView;
    private NothingScheduledViewModel viewModel;
    // font applied on the previous pass, handed to the adapter as the old value
    private String textStyle;
    private long dirtyFlags = -1;

    private ListItemNothingScheduledBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four bound views. Index 1 is the title and index 2 the subtitle, which is not the order
        // in which the fields are declared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (AppCompatTextView) bindings[3];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemNothingScheduledBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_nothing_scheduled_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemNothingScheduledBinding(bindingComponent, view);
    }

    private boolean markDirty(int index) {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        // Runs after construction and again after each invalidateAll. Bit 0x1 alone reaches no
        // view in this pass.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setFont(this.titleView, textStyle, "medium");
            BindingAdapters.setFont(this.subtitleView, textStyle, "medium");
            BindingAdapters.setFont(this.messageView, textStyle, "medium");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Recorded after the calls, so the next full pass hands "medium" to the adapter as the
            // old value.
            this.textStyle = "medium";
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 73 and returns false for any other. It stores the reference without
        // setting a dirty bit or requesting a rebind.
        if (73 == variableId) {
            this.viewModel = (NothingScheduledViewModel) variable;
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
            // Overwrites rather than ORs, so bits set earlier are replaced by the full-pass bit.
            dirtyFlags = 0x2L;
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
