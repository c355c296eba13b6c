/*
 * Binds a FilterViewModel to a row with a rounded thumbnail, a name and a visibility icon. The
 * model is observed in slot 0, and onChangeViewModel maps each changed property id to one bit.
 * executeBindings takes and clears the bits, evaluates only the values whose masks are hit, and
 * applies them to the views. Several values are computed here from viewModel.filter and
 * viewModel.context resources rather than read ready-made, so whether the filter is shown chooses
 * the icon, its tint and the name colour. Bit 0x1 refreshes every model value, and bit 0x100 from
 * invalidateAll refreshes those plus the font.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.privino.shared.viewmodels.FilterViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pikethirteen.client.mainstreetyoga.R;

public class ListItemFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra views are looked up by id, so mapBindings returns only the four bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RoundedImageView thumbnail;
    private final TextView nameText;
    private final ImageView visibilityIcon;
    // variables
    private FilterViewModel viewModel;
    // values
    private String regularFont;
    /**
     * Thumbnail URL bound on the previous pass, handed to setImageUrl as the old value; it is null
     * before the first bind.
     */
    private String cachedPhotoUrl;
    // runtime
    private final FrameLayout root;
    // runtime variables
    private long dirtyFlags = -1;
    private ListItemFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four entries: the root at 0, then thumbnail, name and icon at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.thumbnail = (RoundedImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.visibilityIcon = (ImageView) bindings[3];
        this.visibilityIcon.setTag(null);
        setRootTag(root);
        // Sets 0x100, so the first pass fills every view and the font; with no model yet, the name
        // is null, the thumbnail is visible and the colours are 0.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 is 0x100, the bit included in every mask below, so a full invalidate covers
                // any partial bits it replaces.
                dirtyFlags = 256;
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
        // Only variable id 33 is accepted; any other id changes nothing and returns false.
        if (33 == variableId) {
            FilterViewModel viewModel = (FilterViewModel) variable;
            // Registering in slot 0 routes the model's property changes through onFieldChange with
            // localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(33);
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
        // fieldId 0 sets 0x1. Ids 112, 113, 111, 64, 65, 45 and 46 set 0x2 through 0x80 in that
        // order, each tested by one mask; for example, 113 sets 0x4, and only the 0x105
        // thumbnail-visibility mask reacts to it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelVisibilityColor = 0;
        java.lang.String viewModelNameText = null;
        android.graphics.drawable.Drawable viewModelVisibilityDrawable = null;
        int viewModelThumbVisibility = 0;
        java.lang.String viewModelThumbUrl = null;
        boolean viewModelHasThumbnail = false;
        int viewModelNameTextColor = 0;
        android.graphics.drawable.Drawable viewModelDefaultThumbnail = null;
        com.privino.shared.viewmodels.FilterViewModel viewModel = this.viewModel;
        // 0x1ff covers all nine bits. hasThumbnail (mask 0x101) has no bit of its own, so it is
        // re-read only for a new model, a whole-model change or invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                if (viewModel != null) {
                    // A shown filter gets ic_show and a hidden one ic_show_not; the same isShown
                    // test picks the tint in the 0x181 branch.
                    viewModelVisibilityDrawable = viewModel.filter.isShown() ? viewModel.context.getResources().getDrawable(R.drawable.ic_show)
                            : viewModel.context.getResources().getDrawable(R.drawable.ic_show_not);
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    viewModelNameText = viewModel.filter.name();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (viewModel != null) {
                    // hasThumbnail picks the avatar drawable, otherwise a transparent one, as the
                    // thumbnail's background.
                    viewModelDefaultThumbnail = viewModel.hasThumbnail() ? viewModel.context.getResources().getDrawable(R.drawable.avatar)
                            : viewModel.context.getResources().getDrawable(R.drawable.transparent);
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelVisibilityColor = viewModel.filter.isShown() ? viewModel.context.getResources().getColor(R.color.colorText)
                            : viewModel.context.getResources().getColor(R.color.colorIconTint);
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so a filter without a photo also frees the
            // thumbnail's space; a null model leaves 0 and keeps the thumbnail visible.
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    // the thumbnail is only visible when the filter has a photo
                    viewModelThumbVisibility = viewModel.filter.photo() != null ? 0 : 8;
                }
            }
            // Reads the same filter.photo() as the visibility branch, so a hidden thumbnail always
            // gets a null URL.
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    viewModelThumbUrl = viewModel.filter.photo();
                }
            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasThumbnail
                    viewModelHasThumbnail = viewModel.hasThumbnail();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // The name uses colorText when shown and colorCardSubtitleText otherwise,
                    // while the icon tint uses colorIconTint for the hidden case.
                    viewModelNameTextColor = viewModel.filter.isShown() ? viewModel.context.getResources().getColor(R.color.colorText)
                            : viewModel.context.getResources().getColor(R.color.colorCardSubtitleText);
                }
            }
        }
        // Each setter is guarded by the same mask as the read that filled its local, so unchanged
        // views are not touched.
        if ((dirtyFlags & 0x103L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.thumbnail, viewModelDefaultThumbnail);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.thumbnail.setVisibility(viewModelThumbVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Gets the previous URL and the new one; cachedPhotoUrl is replaced only after all
            // setters have run.
            com.privino.infra.databinding.BindingAdapters.setImageUrl(this.thumbnail, this.cachedPhotoUrl, viewModelThumbUrl);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The oval shape follows hasThumbnail.
            com.privino.infra.databinding.BindingAdapters.setRivOval(this.thumbnail, viewModelHasThumbnail);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.nameText.setTextColor(viewModelNameTextColor);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Applied only on a full invalidate; the first call sees regularFont as null.
            com.privino.infra.databinding.BindingAdapters.setFont(this.nameText, this.regularFont, "regular");
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.visibilityIcon, viewModelVisibilityDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // setImageTintList exists only from API 21; older devices keep the icon's own colours.
            if (getBuildSdkInt() >= 21) {
                this.visibilityIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelVisibilityColor));
            }
        }
        // keep the values just bound so the adapters get them as the old values next time
        if ((dirtyFlags & 0x109L) != 0) {
            this.cachedPhotoUrl = viewModelThumbUrl;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // From now on setFont receives "regular" as both the old and the new value.
            this.regularFont = "regular";
        }
    }
    public static ListItemFilterBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/list_item_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.privino.databinding.ListItemFilterBinding(bindingComponent, view);
    }
}
