/*
 * Binds an EmptyViewModel to a layout whose root is itself the single TextView, which shows the
 * model's title. Bit 0x1 marks a new model or a fieldId 0 notification, 0x2 marks field 115, and
 * 0x4 marks invalidateAll. The title is rewritten for any of these bits, while the font is set
 * only for 0x4.
 */
package com.privino.databinding;

public class ListItemEmptyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView titleView;
    // variables
    private com.privino.shared.viewmodels.EmptyViewModel viewModel;
    private String fontStyle;

    private ListItemEmptyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // One view is mapped and index 0 is the root, so titleView and the root view are the same
        // object.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x4, because this initializer runs
     * first.
     */
    private long mDirtyFlags = -1;

    public static ListItemEmptyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemEmptyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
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
     * Only variable id 26 is accepted, and other ids return false. A value that is not an
     * EmptyViewModel fails the cast. Slot 0 registration routes the model's notifications to
     * onFieldChange.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            com.privino.shared.viewmodels.EmptyViewModel viewModel = (com.privino.shared.viewmodels.EmptyViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1 and field 115 sets 0x2. Any other id returns false and triggers no
     * rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.privino.shared.viewmodels.TextViewModel viewModel = this.viewModel;
        java.lang.String fontStyle = this.fontStyle;

        // Mask 0x7 covers all three bits, so a field 115 change (0x2) re-reads the title. A null
        // model leaves title null, and null is passed to setText.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The first full pass gives setFont a null previous style; later full passes give the
            // stored "regular".
            com.privino.infra.databinding.BindingAdapters.setFont(this.titleView, fontStyle, "regular");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // remember the applied font style for the next binding pass
            this.fontStyle = "regular";
        }
    }
}
