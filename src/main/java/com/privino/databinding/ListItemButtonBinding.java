/*
 * Binds a ButtonViewModel to a FrameLayout that holds one Button, setting the button's text and a
 * click listener that calls the model's presenter. Setting the variable or a fieldId 0
 * notification sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits and, for
 * either one, rewrites text and listener together.
 */
package com.privino.databinding;

public class ListItemButtonBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.Button button;
    // variables
    private com.privino.shared.viewmodels.ButtonViewModel viewModel;
    // listeners
    private OnClickListenerImpl onClickListener;

    private ListItemButtonBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll, which runs after this
     * initializer, narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public static ListItemButtonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/list_item_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemButtonBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
     * Only variable id 8 is accepted, and other ids return false. Registering the model in slot 0
     * makes its notifications arrive at onFieldChange case 0.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            com.privino.shared.viewmodels.ButtonViewModel viewModel = (com.privino.shared.viewmodels.ButtonViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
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
     * Only fieldId 0 is handled. A notification for any single property returns false and does not
     * rebind, so new text shows only after a fieldId 0 notification or a new setVariable.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        OnClickListenerImpl viewModelClickListener = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privino.shared.viewmodels.ButtonViewModel viewModel = this.viewModel;
        java.lang.CharSequence text = null;

        // With a null view model both text and listener stay null, so the button gets a null
        // listener and null text.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.text
                text = viewModel.text;
                // One listener object is created lazily and kept for the binding's lifetime; each
                // pass only points it at the current model.
                if (onClickListener == null) {
                    onClickListener = new OnClickListenerImpl();
                }
                onClickListener.viewModel = viewModel;
                viewModelClickListener = viewModel == null ? null : onClickListener;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(viewModelClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, text);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings on every pass with bit 0x1 or 0x2, so a click uses whichever
         * model was bound last.
         */
        com.privino.shared.viewmodels.ButtonViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            com.privino.shared.viewmodels.ButtonViewModel viewModel = this.viewModel;
            // If the model has no presenter, the click does nothing.
            if (viewModel.presenter != null) {
                viewModel.presenter.onButtonClick();
            }
        }
    }
}
