/*
 * Binds an EventListEntryViewModel to a list row with a rounded photo, a title, a subtitle, a
 * summary text, a spacer and an action icon. The view model is observed in slot 0. Each property
 * change reaches onFieldChange, and onChangeViewModel turns it into one bit in dirtyFlags;
 * requestRebind then leads the library to run executeBindings. That method takes and clears the
 * bits under the lock, reads only the model values whose masks hit a set bit, and then pushes
 * those values into the views. Bit 0x1 refreshes every model-driven view, and bit 0x1000 from
 * invalidateAll refreshes all of them plus the fonts.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privino.shared.viewmodels.EventListEntryViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pikethirteen.client.mainstreetyoga.R;

public class ListItemEventServiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lin_layout is the only entry and maps to index 7, so mapBindings also returns that view even
     * though nothing is bound to it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lin_layout, 7);
    }
    // views
    public final RoundedImageView eventPhoto;
    public final TextView titleText;
    /**
     * Found through sViewsWithIds by its id rather than by a binding index, so the constructor
     * leaves its tag untouched.
     */
    public final LinearLayout linearLayout;
    public final ImageView actionIcon;
    public final Space spacer;
    // variables
    private EventListEntryViewModel viewModel;
    // values
    private String regularFont;
    /**
     * Photo URL passed to setImageUrl on the previous pass. It is handed back as the old value so
     * the adapter can compare old and new, and it is null before the first bind.
     */
    private String cachedPhotoUrl;
    /**
     * regularFont and mediumFont stay null until the first full bind, so the first setFont calls
     * see null as the old font and later full binds see the same name again.
     */
    private String mediumFont;
    /**
     * Created on the first bind that has a non-null model and reused after that; its value is
     * repointed at the current model whenever bit 0x1 or 0x1000 is processed.
     */
    private OnClickListenerImpl clickListener;
    // runtime
    private final RelativeLayout root;
    private final TextView subtitleText;
    public final TextView summaryText;
    // runtime variables
    private long dirtyFlags = -1;
    /**
     * Private, so instances come only from bind, which checks the root tag first. The 1 passed to
     * super is the number of observable slots, and it matches the single slot 0 used for the view
     * model.
     */
    private ListItemEventServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns eight views indexed by binding index: the root at 0, the bound children at 1 to
        // 6, and linearLayout at 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.eventPhoto = (RoundedImageView) bindings[1];
        // Each bound view's tag is reset once the view has been mapped; linearLayout, matched by
        // id, is skipped.
        this.eventPhoto.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.linearLayout = (LinearLayout) bindings[7];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.summaryText = (TextView) bindings[2];
        this.summaryText.setTag(null);
        this.actionIcon = (ImageView) bindings[6];
        this.actionIcon.setTag(null);
        this.spacer = (Space) bindings[4];
        this.spacer.setTag(null);
        setRootTag(root);
        // Sets bit 0x1000, so the first executeBindings fills every view and font even before a
        // model is set. With no model, the text is null, visibilities are 0 (View.VISIBLE),
        // colours are 0 and the oval flag is false.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 4096 is 0x1000 and that bit is already in
                // every mask executeBindings tests, so pending partial bits add nothing.
                dirtyFlags = 4096;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit waits for executeBindings, which clears all of them in one
            // step.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (30 == variableId) {
            EventListEntryViewModel viewModel = (EventListEntryViewModel) variable;
            // Registers the model in slot 0 before storing it, so its later property changes come
            // back through onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // Bit 0x1 is in every model mask, so a new model reloads every view except the
                // fonts.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered here; any other slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    // Marks the bindings that read the changed view model property as dirty.
    private boolean onChangeViewModel(int fieldId) {
        // fieldId 0 means the whole model changed and sets 0x1. Every other id sets exactly one
        // bit that a single mask tests; for example, 49 sets 0x2, and only the 0x1003 background
        // binding fed by getInstructorAvatar reacts to it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change arriving while the views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelTitleVisibility = 0;
        int viewModelStatusVisibility = 0;
        java.lang.String viewModelTimeText = null;
        int viewModelColorStatus = 0;
        boolean viewModelHasPhoto = false;
        java.lang.String viewModelStatusText = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelPhoto = null;
        com.privino.shared.viewmodels.EventListEntryViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelDrawableAction = null;
        android.graphics.drawable.Drawable viewModelDefaultPhoto = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        int viewModelColorActionIcon = 0;
        // 0x1fff covers all 13 bits. Each inner mask is one property bit plus 0x1 and 0x1000; for
        // example, 0x1041 is 0x40 | 0x1 | 0x1000 for the title visibility.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getInstructorVisibility();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusVisibility
                    viewModelStatusVisibility = viewModel.getStatusVisibility();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.getDateTime();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorStatus
                    viewModelColorStatus = viewModel.getStatusColor();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasPhoto
                    viewModelHasPhoto = viewModel.hasInstructorPhoto();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getInstructorText();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getInstructorPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x1001L) != 0) {
                if (viewModel != null) {
                    // clicks on the action icon call viewModel.quickEnroll()
                    if (clickListener == null) {
                        clickListener = new OnClickListenerImpl();
                    }
                    clickListener.value = viewModel;
                    // Inside the non-null check this always yields clickListener. With a null
                    // model the local stays null, and the later setOnClickListener call removes
                    // any earlier listener.
                    viewModelOnClickListener = viewModel == null ? null : clickListener;
                }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawableAction
                    viewModelDrawableAction = viewModel.getStatusIcon();
                }
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.defaultPhoto
                    viewModelDefaultPhoto = viewModel.getInstructorAvatar();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorActionIcon
                    viewModelColorActionIcon = viewModel.getStatusIconColor();
                }
            }
        }
        // Setters run only after all reads, each behind the same mask that filled its local, so a
        // view is touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x1003L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventPhoto, viewModelDefaultPhoto);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // Receives the previously bound URL and the new one; cachedPhotoUrl is updated only at
            // the end of this method, after this call.
            com.privino.infra.databinding.BindingAdapters.setImageUrl(this.eventPhoto, this.cachedPhotoUrl, viewModelPhoto);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setRivOval(this.eventPhoto, viewModelHasPhoto);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.titleText.setVisibility(viewModelTitleVisibility);
        }
        // Fonts depend on no model value, so only the 0x1000 bit from invalidateAll reapplies
        // them.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setFont(this.titleText, this.regularFont, "regular");
            com.privino.infra.databinding.BindingAdapters.setFont(this.subtitleText, this.mediumFont, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.summaryText, this.regularFont, "regular");
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.subtitleText.setTextColor(viewModelColorStatus);
        }
        // The spacer takes the subtitle's visibility, so both appear or disappear together.
        if ((dirtyFlags & 0x1081L) != 0) {
            this.subtitleText.setVisibility(viewModelStatusVisibility);
            this.spacer.setVisibility(viewModelStatusVisibility);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelTimeText);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.actionIcon.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionIcon, viewModelDrawableAction);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the icon keeps its own
            // colours.
            if (getBuildSdkInt() >= 21) {
                this.actionIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorActionIcon));
            }
        }
        // keep the values just bound so the adapters get them as the old values next time
        if ((dirtyFlags & 0x1005L) != 0) {
            this.cachedPhotoUrl = viewModelPhoto;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            this.regularFont = "regular";
            this.mediumFont = "medium";
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model to call on click. It is assigned before the listener is ever attached to the icon,
         * so it is non-null whenever a click arrives.
         */
        EventListEntryViewModel value;
        @Override
        public void onClick(android.view.View view) {
            this.value.quickEnroll();
        }
    }
    public static ListItemEventServiceBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException before any binding is built.
        if (!"layout/list_item_event_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.privino.databinding.ListItemEventServiceBinding(bindingComponent, view);
    }
}
