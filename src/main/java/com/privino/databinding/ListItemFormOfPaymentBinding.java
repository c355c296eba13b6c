/*
 * Fills one payment-method row: a text line describing the account or card, and an image whose
 * visibility follows the bound view model. setVariable stores the model, observes it in slot 0 and
 * sets dirty bit 0x1. A field change on the model with id 0 sets the same bit, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits under the lock; when 0x1 or 0x2 is set, it
 * recomputes the description and the image visibility and writes both views.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privino.payments.CreditCardProperties;
import com.privino.shared.viewmodels.FormOfPaymentViewModel;

import java.util.Locale;

public class ListItemFormOfPaymentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final TextView descriptionView;
    
    private final ImageView iconView;
    
    private final LinearLayout rootLayout;
    
    private FormOfPaymentViewModel viewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass. Every read and write of it holds the lock on this.
     */
    private long dirtyFlags = -1L;

    private ListItemFormOfPaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three tagged views are looked up: index 0 is the root layout, 1 the description text and
        // 2 the image. Each tag is cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ListItemFormOfPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag string, null included, throws before any
        // binding is built.
        if (!"layout/list_item_form_of_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFormOfPaymentBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 120 is handled; any other id changes nothing and returns false. The
        // value is cast unchecked, so a non-null object of another type throws ClassCastException.
        switch(variableId) {
            case 120 :
                FormOfPaymentViewModel model = (FormOfPaymentViewModel) variable;
                // Moves the slot 0 observer to the new model, so its later property changes reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, model);
                this.viewModel = model;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(120);
                super.requestRebind();
                break;
            default:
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
    private boolean onChangeViewModel(int fieldId) {
        // Only field id 0 marks the row dirty; other ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change that arrives while views are
            // being written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String description = null;
        int iconVisibility = 0;
        FormOfPaymentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean showIcon;
            if (viewModel != null) {
                // The type string picks the text. "ach" joins the account name and the number
                // description with a space, and "creditcard" uses the card display name and last
                // four. Any other type leaves the description null.
                switch (viewModel.formOfPayment.type()) {
                    case "ach":
                        description = String.format(Locale.getDefault(), "%s %s", viewModel.formOfPayment.accountName(),
                                viewModel.formOfPayment.accountNumberDesc());
                        break;
                    case "creditcard":
                        // With lastFour 1234 the text reads "<display name> ****1234". %04d keeps
                        // leading zeros, so four digits always show.
                        description = String.format(Locale.getDefault(), "%s ****%04d",
                                CreditCardProperties.getCardTypeName(viewModel.context, viewModel.formOfPayment.cardType()),
                                viewModel.formOfPayment.lastFour());
                        break;
                    default:
                        description = null;
                        break;
                }
                boolean autobill = viewModel.formOfPayment.autobill();
                // The image shows only when action is above zero and autobill is true. For
                // example, action 0 with autobill true gives false, so the image is set to GONE.
                showIcon = (viewModel.action > 0) & autobill;
            } else {
                showIcon = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // iconVisibility starts at 0, the value of View.VISIBLE, and changes only when the
            // image must hide. A null model also hides it.
            if (!showIcon) {
                iconVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
            this.iconView.setVisibility(iconVisibility);
        }
    }
}
