/*
 * Fills an instructor row: a rounded image set from the staff member's photo, and a name line
 * built from a string resource in a regular font. The bound view model is observed in slot 0.
 * Field id 0 sets bit 0x1, field id 111 sets 0x2 and field id 64 sets 0x4, while invalidateAll
 * sets 0x8. executeBindings splits the work by mask: 0xb (bits 0x8, 0x2, 0x1) refreshes the image,
 * 0xd (0x8, 0x4, 0x1) refreshes the name, and 0x8 alone reapplies the font.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.model.Photo;
import com.privino.shared.viewmodels.InstructorEntryViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pikethirteen.client.mainstreetyoga.R;

public class ListItemInstructorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final TextView nameView;
    
    private final RelativeLayout rootLayout;
    
    public final RoundedImageView photoView;
    /**
     * Previous value given to setImageUrl; updated after each image refresh, so every call
     * receives both the old and the new value.
     */
    private String photoUrl;
    private String textStyle;
    private InstructorEntryViewModel viewModel;
    private long dirtyFlags = -1L;

    private ListItemInstructorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Index 1 is the image and index 2 the name text; index 0 is the root layout.
        this.photoView = (RoundedImageView) bindings[1];
        this.photoView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static ListItemInstructorBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_instructor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInstructorBinding(bindingComponent, view);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and falls under both the image mask and the name
                // mask.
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
            // Only variable id 50 is handled; any other id returns false and changes nothing.
            case 50 :
                InstructorEntryViewModel model = (InstructorEntryViewModel) variable;
                updateRegistration(0, model);
                this.viewModel = model;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(50);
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
        // Example: a change with field id 111 sets 0x2, which only mask 0xb matches, so only the
        // image is refreshed. Field id 64 sets 0x4, which only mask 0xd matches, so only the name
        // is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 64) {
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
            // Copy and zero the flags under one lock, so changes made during the writes set new
            // bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InstructorEntryViewModel viewModel = this.viewModel;
        java.lang.String viewModelStaffMemberName;
        java.lang.String viewModelStaffMemberPhotoX100;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                Photo photo = viewModel.staffMember.photo();
                // A staff member without a photo yields null, and that null is still passed to
                // setImageUrl.
                viewModelStaffMemberPhotoX100 = photo != null ? photo.x100() : null;
            } else {
                viewModelStaffMemberPhotoX100 = null;
            }
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                // A non-null name is placed into the event_instructor string, and a null name
                // shows the loading string instead. Both strings are resolved through the model's
                // context.
                viewModelStaffMemberName = viewModel.staffMember.name() != null
                        ? viewModel.context.getString(R.string.event_instructor, viewModel.staffMember.name())
                        : viewModel.context.getString(R.string.loading);
            } else {
                viewModelStaffMemberName = null;
            }
        } else {
            viewModelStaffMemberPhotoX100 = null;
            viewModelStaffMemberName = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setImageUrl(this.photoView, this.photoUrl, viewModelStaffMemberPhotoX100);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelStaffMemberName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The font is reapplied only on a full refresh, never on a field change.
            BindingAdapters.setFont(this.nameView, this.textStyle, "regular");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Stored after setImageUrl so that call still saw the previous value as its old
            // argument.
            this.photoUrl = viewModelStaffMemberPhotoX100;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.textStyle = "regular";
        }
    }
}
