/*
 * Binds a one-TextView country spinner item to a CountrySpinnerAdapter view model, showing its
 * text in the regular font. setVariable and change notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, re-reads the text on any bit,
 * and applies the font only on the invalidate bit 0x4.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.payments.AddCreditCardViewModel;

public class SpinnerItemCountryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4, which still runs
     * both the text and the font step.
     */
    private long mDirtyFlags = -1;
    /**
     * Font from the previous pass, null before the first one, passed to setFont beside "regular".
     */
    private String mRegularFont;
    private AddCreditCardViewModel.CountrySpinnerAdapter.ViewModel mViewModel;
    private final TextView mboundView0;
    private SpinnerItemCountryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 120 binds, and other ids return false. The value is observed through
        // slot 0, so its notifications reach onFieldChange.
        if (120 == variableId) {
            AddCreditCardViewModel.CountrySpinnerAdapter.ViewModel viewModel = (AddCreditCardViewModel.CountrySpinnerAdapter.ViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(120);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits set while the views are updated
            // wait for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelGetText = null;
        com.privino.payments.AddCreditCardViewModel.CountrySpinnerAdapter.ViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so a new view model, a change to field 110 or an invalidate
        // each re-read the text; a null view model sets the text to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.text
                viewModelGetText = viewModel.getText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelGetText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setFont(this.mboundView0, mRegularFont, "regular");
        }
        // Recorded after setFont, so the next full invalidate passes "regular" as the previous
        // font as well.
        if ((dirtyFlags & 0x4L) != 0) {
            mRegularFont = "regular";
        }
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 sets 0x1 and field id 110 sets 0x2, and both lead to the same text refresh.
        // Other ids return false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    public static SpinnerItemCountryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root's tag is not this layout's
        // tag string, a null tag included.
        if(!"layout/spinner_item_country_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerItemCountryBinding(bindingComponent, view);
    }
}
