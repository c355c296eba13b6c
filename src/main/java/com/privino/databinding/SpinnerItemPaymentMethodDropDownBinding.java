/*
 * Binds the single TextView of a payment-method drop-down entry to a PaymentMethodSpinnerAdapter
 * view model, rendering the payment method's description in the regular font. Changes only mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, sets the
 * description whenever any bit is present, and sets the font only for the invalidate bit 0x4.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.privino.checkout.InvoiceViewModel;
import com.privino.infra.databinding.BindingAdapters;

public class SpinnerItemPaymentMethodDropDownBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit stays set until invalidateAll in the constructor narrows it to 0x4, enough for
     * both the text step and the font step.
     */
    private long mDirtyFlags = -1;
    /**
     * Font applied on the previous pass, null at first, handed to setFont along with "regular".
     */
    private String mRegularFont;
    private InvoiceViewModel.PaymentMethodSpinnerAdapter.ViewModel mViewModel;
    private final TextView mboundView0;
    private SpinnerItemPaymentMethodDropDownBinding(DataBindingComponent bindingComponent, View root) {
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
        // in slot 0 routes notifications from the view model to onFieldChange.
        if (120 == variableId) {
            InvoiceViewModel.PaymentMethodSpinnerAdapter.ViewModel viewModel = (InvoiceViewModel.PaymentMethodSpinnerAdapter.ViewModel) variable;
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
            // Copying and zeroing the flags under the lock keeps bits that arrive during the
            // update for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentMethodDescription = null;
        com.privino.checkout.InvoiceViewModel.PaymentMethodSpinnerAdapter.ViewModel viewModel = mViewModel;
        // Example: a new view model sets 0x1, 0x1 & 0x7 is non-zero, and the description is read
        // again; a null view model leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paymentMethod.description()
                    viewModelPaymentMethodDescription = viewModel.paymentMethod.description();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModelPaymentMethodDescription);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setFont(this.mboundView0, mRegularFont, "regular");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Saved only after setFont, so that call sees the font from the pass before, or null
            // on the first.
            mRegularFont = "regular";
        }
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 maps to 0x1 and field id 110 maps to 0x2, and either one refreshes the
        // description. Other ids are ignored and return false.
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
    public static SpinnerItemPaymentMethodDropDownBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any root whose tag is missing or differs from this
        // layout's tag string.
        if(!"layout/spinner_item_payment_method_drop_down_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerItemPaymentMethodDropDownBinding(bindingComponent, view);
    }
}
