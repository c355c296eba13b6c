/*
 * Binds an ActionViewModel to a LinearLayout row that holds a title TextView and a detail
 * TextView. setVariable and model change notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and writes only the views they cover. Bit 0x1
 * marks a new model or a fieldId 0 notification, 0x2 and 0x4 mark field ids 115 and 107, and 0x8
 * marks invalidateAll. Bit 0x8 is the only one that applies fonts.
 */
package com.privino.databinding;

import android.view.View;

import com.privino.shared.viewmodels.ActionViewModel;

public class ListItemActionBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView detailView;
    // variables
    private ActionViewModel viewModel;
    private String fontStyle;

    private ListItemActionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[2];
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 initializer runs right after the super call and before the constructor body, so the
     * constructor's invalidateAll replaces it with the single bit 0x8.
     */
    private long mDirtyFlags = -1;

    public static ListItemActionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's marker tag throws a RuntimeException, and so does an
        // untagged view; the constructor later replaces the root tag with setRootTag.
        if (!"layout/list_item_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemActionBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and any other id returns false. A value that is not an
     * ActionViewModel fails the cast. Registering the model in slot 0 routes its later
     * notifications to onFieldChange case 0.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            ActionViewModel viewModel = (ActionViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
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
    /**
     * Maps a notification to its dirty bit and returns true so a rebind follows; any other field
     * id returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps changes that arrive during this
            // pass as fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = null;
        java.lang.String title = null;
        com.privino.shared.viewmodels.ActionViewModel viewModel = this.viewModel;
        java.lang.String fontStyle = this.fontStyle;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xb is 0x8, 0x2 and 0x1, and 0xd is 0x8, 0x4 and 0x1. For example, a field
                // 107 change gives 0x4, which skips the title (0x4 & 0xb = 0) and re-reads only
                // the subtitle. A null model leaves both values null.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            title = viewModel.title;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            subtitle = viewModel.getSubtitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // setFont gets the previous style (null on the first pass) and the new style
            // "regular", so fonts change only after invalidateAll.
            com.privino.infra.databinding.BindingAdapters.setFont(this.titleView, fontStyle, "regular");
            com.privino.infra.databinding.BindingAdapters.setFont(this.detailView, fontStyle, "regular");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, subtitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // remember the applied font style for the next binding pass
            this.fontStyle = "regular";
        }
    }
}
