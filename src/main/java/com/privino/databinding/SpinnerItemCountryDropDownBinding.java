/*
 * Binds the single TextView of a country drop-down entry to a CountrySpinnerAdapter view model and
 * renders its text in the regular font. Changes only mark bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits, sets the text whenever any bit is
 * present, and sets the font only for the invalidate bit 0x4.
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

public class SpinnerItemCountryDropDownBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds every bit until invalidateAll in the constructor resets it to 0x4, which matches both
     * the text mask 0x7 and the font mask.
     */
    private long mDirtyFlags = -1;
    /**
     * Font applied on the previous pass, null at first, handed to setFont along with "regular".
     */
    private String mRegularFont;
    private AddCreditCardViewModel.CountrySpinnerAdapter.ViewModel mViewModel;
    private final TextView mboundView0;
    private SpinnerItemCountryDropDownBinding(DataBindingComponent bindingComponent, View root) {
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
        // Variable id 120 is the only one handled, and anything else returns false. Registration
        // in slot 0 routes the view model's notifications to onFieldChange.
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
            // Copying and zeroing under the lock keeps any bit set during the update for the next
            // rebind instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelText = null;
        com.privino.payments.AddCreditCardViewModel.CountrySpinnerAdapter.ViewModel viewModel = mViewModel;
        // Example: a notification for field 110 sets 0x2, 0x2 & 0x7 is non-zero, and the text is
        // re-read; with a null view model the text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setFont(this.mboundView0, mRegularFont, "regular");
        }
        // Saved after setFont has run, so that call always sees the font from the pass before.
        if ((dirtyFlags & 0x4L) != 0) {
            mRegularFont = "regular";
        }
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 maps to 0x1 and field id 110 to 0x2, and either one refreshes the text. Any
        // other id is ignored and returns false.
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
    public static SpinnerItemCountryDropDownBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged with anything other than this layout's tag string, or with no tag, is
        // rejected with a RuntimeException.
        if(!"layout/spinner_item_country_drop_down_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerItemCountryDropDownBinding(bindingComponent, view);
    }
}
