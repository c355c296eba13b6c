/*
 * Binds the main screen layout to a view pager and a bottom navigation bar and exposes both as
 * public fields, but binds no data to them. bind checks the root's tag before the private
 * constructor looks up the views. The dirty-flag methods only track whether a rebind is pending.
 */
package com.privino.databinding;

import android.view.View;

import com.pikethirteen.client.mainstreetyoga.R;

public class ActivityMainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by resource id rather than by binding tag. The numbers are
        // their slots in the array that mapBindings returns, which the constructor's casts rely
        // on.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }
    // views
    public final com.aurelhubert.ahbottomnavigation.AHBottomNavigation bottomNavigation;
    public final com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager viewPager;
    private final android.widget.LinearLayout rootLayout;

    private ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observable fields are watched, which matches
        // onFieldChange having no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.bottomNavigation = (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once mapping has used it. setRootTag below then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.viewPager = (com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager) bindings[1];
        setRootTag(root);
        // Leaves only the 0x1 invalidate bit set, so the first rebind runs executeBindings once
        // and then hasPendingBindings turns false.
        invalidateAll();
    }

    public static ActivityMainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, so the casts in the constructor
        // only run on the expected views.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // With no variables and no observables, a rebind only has to clear the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
