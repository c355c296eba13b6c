/*
 * Binds one plan product row from a PlanProductViewModel: a name line and a description line, both
 * in the medium font. setVariable observes the model in slot 0 and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings copies and clears the bits, refills both texts when either bit is set,
 * and reapplies fonts only for 0x2. The description is a formatted string resource whose two
 * arguments are the strategy's price description and its description.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privino.checkout.PlanProductViewModel;
import com.privino.infra.databinding.BindingAdapters;
import com.pikethirteen.client.mainstreetyoga.R;

public class ListItemPlanProductBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final TextView descriptionView;
    private PlanProductViewModel viewModel;
    // font applied on the previous pass, handed to the adapter as the old value
    private String textStyle;
    /**
     * The constructor's invalidateAll replaces this with 0x2 before any pass runs.
     */
    private long dirtyFlags = -1;

    private ListItemPlanProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three bound views: index 0 is the root layout, 1 the name and 2 the description.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemPlanProductBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_plan_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemPlanProductBinding(bindingComponent, view);
    }

    private boolean markDirty(int index) {
        if (index == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelPlanProductProductName = null;
        String viewModelContextResourcesGetStringRStringSelectPlanProductItemDescriptionViewModelStrategy = null;
        PlanProductViewModel viewModel = this.viewModel;
        Object[] descriptionArgs = null;

        // Mask 0x3 covers both bits, so any change recomputes both texts. A null model leaves both
        // values null, and the setText calls below then clear the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.planProduct.product.name
                viewModelPlanProductProductName = viewModel.planProduct.product().name();
            }
            if (viewModel != null) {
                // Argument order matters: the price description fills the resource's first
                // placeholder and the description fills the second.
                descriptionArgs = new Object[] {viewModel.strategy.getPriceDescription(), viewModel.strategy.getDescription()};
            }
            if (viewModel != null) {
                // getString with arguments formats the resource pattern as String.format does, so
                // the resource's placeholders must match these two values.
                viewModelContextResourcesGetStringRStringSelectPlanProductItemDescriptionViewModelStrategy = viewModel.context.getResources().getString(R.string.select_plan_product_item_description, descriptionArgs);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelPlanProductProductName);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelContextResourcesGetStringRStringSelectPlanProductItemDescriptionViewModelStrategy);
        }
        // Only invalidateAll sets 0x2. A model change alone sets 0x1, which refreshes the text
        // without touching the fonts.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setFont(this.nameView, textStyle, "medium");
            BindingAdapters.setFont(this.descriptionView, textStyle, "medium");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.textStyle = "medium";
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (120 == variableId) {
            // Moves the change listener to the new model so that onFieldChange sees its updates.
            // Any id other than 120 returns false.
            updateRegistration(0, (PlanProductViewModel) variable);
            this.viewModel = (PlanProductViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(120);
            super.requestRebind();
            return true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the full-pass bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirty(fieldId);
        }
        return false;
    }
}
