/*
 * Holds direct references to the instructors fragment layout's root LinearLayout, its ViewPager
 * and its CirclePageIndicator, found once by mapBindings from a view already tagged for that
 * layout. It binds no variables, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear a single dirty bit.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pikethirteen.client.mainstreetyoga.R;
import com.viewpagerindicator.CirclePageIndicator;

public class FragmentInstructorsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view_pager and indicator ids map to bindings slots 1 and 2; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // views
    public final CirclePageIndicator indicator;
    private final LinearLayout rootLayout;
    public final ViewPager viewPager;

    private FragmentInstructorsBinding(DataBindingComponent setter, View root) {
        // No observable slots are needed, hence 0.
        super(setter, root, 0);

        final Object[] bindings = mapBindings(setter, root, 3, sIncludes, sViewsWithIds);
        this.indicator = (CirclePageIndicator) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Field initializers run right after super(...), so this all-ones value is replaced by
     * invalidateAll's 0x1 in the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole bind, since no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    public static FragmentInstructorsBinding bind(View view, DataBindingComponent component) {
        // The root view must carry this layout's tag
        if (!"layout/fragment_instructors_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInstructorsBinding(component, view);
    }

}
