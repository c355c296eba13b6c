/*
 * Fills one invoice adjustment row: a label with the adjustment's name, plus its percent when it
 * has one, and an amount shown negated as currency. Both texts use a medium font. The model is
 * observed in slot 0; field id 0 sets bit 0x1, field id 23 sets 0x2, field id 86 sets 0x4, and
 * invalidateAll sets 0x8. executeBindings rebuilds the label under mask 0xb and the amount under
 * mask 0xd, so field 23 touches only the label and field 86 only the amount. The fonts are
 * reapplied only for 0x8.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.utilities.Utilities;
import com.privino.shared.viewmodels.InvoiceAdjustmentViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class ListItemInvoiceAdjustmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    public final TextView amountView;
    
    private final LinearLayout rootLayout;
    
    private final TextView labelView;
    
    /**
     * Style passed to setFont on the previous full refresh; null before the first one.
     */
    private String textStyle;
    private InvoiceAdjustmentViewModel viewModel;
    private long dirtyFlags = -1L;

    private ListItemInvoiceAdjustmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root layout, 1 the label and 2 the amount text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ListItemInvoiceAdjustmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_invoice_adjustment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInvoiceAdjustmentBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8;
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
        switch(variableId) {
            // Only variable id 120 is handled; for any other id the method returns false without
            // storing anything.
            case 120 :
                InvoiceAdjustmentViewModel model = (InvoiceAdjustmentViewModel) variable;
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
        // Bit 0x1 falls under both masks, so a change with field id 0 or a new model rebuilds both
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared together under the lock, so bits set during the
            // writes below wait for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAdjustmentAmount = null;
        java.lang.String viewModelAdjustmentN = null;
        InvoiceAdjustmentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                // The amount is negated before formatting with the model's locale. An adjustment
                // of 500 cents is passed as -500, and one of -500 as 500.
                viewModelAdjustmentAmount = Utilities.formatCurrency(viewModel.locale, -viewModel.adjustment.amountCents());
            }
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                // A null percent shows the plain name. Otherwise the percent is negated as a float
                // and formatted with up to three decimals and no grouping, using the separators of
                // the context's configured locale: 12.5 becomes "-12.5" and 10 becomes "-10".
                if (viewModel.adjustment.percent() == null) {
                    viewModelAdjustmentN = viewModel.adjustment.name();
                } else {
                    DecimalFormat format = new DecimalFormat("0",
                            DecimalFormatSymbols.getInstance(viewModel.context.getResources().getConfiguration().locale));
                    format.setMaximumFractionDigits(3);
                    viewModelAdjustmentN = viewModel.context.getString(R.string.adjustment_with_percent, viewModel.adjustment.name(),
                            format.format(-viewModel.adjustment.percent().floatValue()));
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.amountView, viewModelAdjustmentAmount);
        }
        // Both text views get the medium font, passing the previous style first.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setFont(this.amountView, this.textStyle, "medium");
            BindingAdapters.setFont(this.labelView, this.textStyle, "medium");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.labelView, viewModelAdjustmentN);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Recorded after the font calls, so the next full refresh passes "medium" as the
            // previous style.
            this.textStyle = "medium";
        }
    }
}
