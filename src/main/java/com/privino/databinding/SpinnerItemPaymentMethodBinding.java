/*
 * Binds a one-TextView payment-method spinner item to a PaymentMethodSpinnerAdapter view model,
 * showing the payment method's description in the regular font. setVariable and change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * them, re-reads the description for any bit, and applies the font only when the invalidate bit
 * 0x4 is present.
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

public class SpinnerItemPaymentMethodBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll resets it to 0x4, which matches both
     * the description mask 0x7 and the font mask.
     */
    private long mDirtyFlags = -1;
    /**
     * Font applied on the previous pass, null before the first, passed to setFont next to
     * "regular".
     */
    private String mRegularFont;
    private InvoiceViewModel.PaymentMethodSpinnerAdapter.ViewModel mViewModel;
    private final TextView mboundView0;
    private SpinnerItemPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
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
        // Only variable id 120 binds, and any other id returns false. Slot 0 registration makes
        // the view model's notifications reach onFieldChange.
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
            // Snapshot and clear happen under the lock, so a notification during the update sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentMethodDescription = null;
        com.privino.checkout.InvoiceViewModel.PaymentMethodSpinnerAdapter.ViewModel viewModel = mViewModel;
        // Any of the bits 0x1, 0x2 and 0x4 re-reads the description; with a null view model the
        // text is set to null, and a null paymentMethod is not checked before the call.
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
            // Stored after setFont, so each later full invalidate passes the prior font as the
            // previous value.
            mRegularFont = "regular";
        }
    }
    private boolean onChangeViewModel(int fieldId) {
        // Field id 0 marks 0x1 and field id 110 marks 0x2, both of which refresh the description.
        // Other ids return false and leave the flags alone.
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
    public static SpinnerItemPaymentMethodBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException reporting the tag found unless the root's tag equals this
        // layout's tag string; a null tag fails too.
        if(!"layout/spinner_item_payment_method_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpinnerItemPaymentMethodBinding(bindingComponent, view);
    }
}
