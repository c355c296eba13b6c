/*
 * Sets up a CVV information layout with a title and a description text and binds no data to it.
 * Its only work is applying the medium font to both texts on the first rebind. The constructor
 * maps three tagged views and sets the invalidate bit. executeBindings applies the fonts when that
 * bit is set, passing the previously stored font value, and then stores "medium".
 */
package com.privino.databinding;

import android.view.View;

public class FragmentCvvInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView cvvTitleText;
    private final android.widget.TextView cvvDescriptionText;
    // values
    private String fontStyleMedium;

    private FragmentCvvInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local fields means no observables are watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0);
        // Three tagged views: slot 0 is the root, 1 the title and 2 the description.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cvvTitleText = (android.widget.TextView) bindings[1];
        this.cvvTitleText.setTag(null);
        this.cvvDescriptionText = (android.widget.TextView) bindings[2];
        this.cvvDescriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentCvvInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_cvv_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCvvInfoBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag. After construction it triggers exactly one pass that
                // applies the fonts, and hasPendingBindings reports true until that pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps hasPendingBindings consistent with the
            // work this pass is doing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // fontStyleMedium is still null on the first pass, so setFont receives null as the
            // previous value and "medium" as the new one.
            com.privino.infra.databinding.BindingAdapters.setFont(this.cvvTitleText, fontStyleMedium, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.cvvDescriptionText, fontStyleMedium, "medium");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Stored after the setFont calls, so any later invalidate sends "medium" as the
            // previous value.
            fontStyleMedium  = "medium";
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
