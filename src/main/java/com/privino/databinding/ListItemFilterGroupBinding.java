/*
 * Binds a FilterGroupViewModel to a row showing a formatted group label and a visibility icon. The
 * model is observed in slot 0: onChangeViewModel maps property ids to bits 0x1 to 0x8, and
 * invalidateAll sets 0x10. executeBindings takes and clears these bits and rebuilds only the
 * label, icon or tint whose mask is hit. Whether the group is shown chooses both the icon and its
 * tint colour.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.privino.shared.viewmodels.FilterGroupViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class ListItemFilterGroupBinding extends ViewDataBinding {
    @SuppressWarnings("UnusedDeclaration")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no views found by id, mapBindings returns just the three bound
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final FrameLayout root;
    private final TextView nameText;
    private final ImageView visibilityIcon;
    // variables
    private FilterGroupViewModel viewModel;
    // values
    private String regularFont;
    // runtime variables
    private long dirtyFlags = -1;

    private ListItemFilterGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 the name and 2 the icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.visibilityIcon = (ImageView) bindings[2];
        this.visibilityIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the bit present in every mask, so the first pass and any full
                // invalidate redo the label, icon, tint and font.
                dirtyFlags = 16;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; other ids return false without touching the binding.
        if (34 == variableId) {
            FilterGroupViewModel viewModel = (FilterGroupViewModel) variable;
            // Registering in slot 0 makes the model's property changes arrive in onFieldChange
            // with localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
        }
        else {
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
    // Marks the bindings that read the changed view model property as dirty.
    private boolean onChangeViewModel(int fieldId) {
        // fieldId 0 sets 0x1 and refreshes all three model values. 110 sets 0x2 for the label
        // (mask 0x13), 45 sets 0x4 for the icon (0x15), and 46 sets 0x8 for the tint (0x19).
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change during this pass triggers a
            // later one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelVisibilityColor = 0;
        java.lang.String viewModelNameText = null;
        android.graphics.drawable.Drawable viewModelVisibilityDrawable = null;
        com.privino.shared.viewmodels.FilterGroupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1f) != 0) {

            // For example, a group with 2 of its 5 filters shown passes its groupName, 2 and 5 to
            // the string resource; with a null model the text stays null and the label is cleared.
            if ((dirtyFlags & 0x13) != 0) {
                if (viewModel != null) {
                    // group name with the number of shown filters and the group size
                    viewModelNameText = viewModel.context.getString(R.string.filters_group_item_string, viewModel.filterGroup.groupName(),
                            Integer.valueOf(viewModel.filterGroup.numberShownFilters()), Integer.valueOf(viewModel.filterGroup.groupSize()));
                }
            }
            if ((dirtyFlags & 0x15) != 0) {
                if (viewModel != null) {
                    // ic_show when the group is shown, ic_show_not otherwise.
                    viewModelVisibilityDrawable = viewModel.isShown() ? viewModel.context.getResources().getDrawable(R.drawable.ic_show)
                            : viewModel.context.getResources().getDrawable(R.drawable.ic_show_not);
                }
            }
            if ((dirtyFlags & 0x19) != 0) {
                if (viewModel != null) {
                    // Tint is colorText when shown and colorIconTint when hidden; with a null
                    // model it stays 0.
                    viewModelVisibilityColor = viewModel.isShown() ? viewModel.context.getResources().getColor(R.color.colorText)
                            : viewModel.context.getResources().getColor(R.color.colorIconTint);
                }
            }
        }
        if ((dirtyFlags & 0x13) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameText);
        }
        if ((dirtyFlags & 0x10) != 0) {
            // Only a full invalidate reapplies the font; the first call sees regularFont as null.
            com.privino.infra.databinding.BindingAdapters.setFont(this.nameText, this.regularFont, "regular");
        }
        if ((dirtyFlags & 0x15) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.visibilityIcon, viewModelVisibilityDrawable);
        }
        if ((dirtyFlags & 0x19) != 0) {
            // setImageTintList exists only from API 21, so older devices skip the tint.
            if (getBuildSdkInt() >= 21) {
                this.visibilityIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelVisibilityColor));
            }
        }
        // keep the font just bound so the adapter gets it as the old value next time
        if ((dirtyFlags & 0x10) != 0) {
            this.regularFont = "regular";
        }
    }
    @SuppressWarnings("unchecked")
    public static ListItemFilterGroupBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException.
        if (!"layout/list_item_filter_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.privino.databinding.ListItemFilterGroupBinding(bindingComponent, view);
    }
}
