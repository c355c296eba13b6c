/*
 * Binds an EventListEntryViewModel to an event row with an avatar image, name, instructors, date
 * and time, location, status text with a spacer, and a tappable action icon. onChangeViewModel
 * gives each model field id its own dirty bit, from 0x2 to 0x4000. Bit 0x1 (a new model or fieldId
 * 0) is in every value mask, and 0x8000 (invalidateAll) is in every mask. executeBindings reads a
 * value only when its mask matches and then writes only those views, so a single property change
 * touches only its own view.
 */
package com.privino.databinding;

import android.view.View;

public class ListItemEventBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView statusText;
    /**
     * These seven views are public final and reachable from outside the binding; rootLayout and
     * statusText stay private.
     */
    public final android.support.v4.widget.Space spacer;
    public final android.widget.ImageView actionIcon;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final android.widget.TextView instructorsText;
    public final android.widget.TextView locationText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView dateTimeText;
    // variables
    private com.privino.shared.viewmodels.EventListEntryViewModel viewModel;
    /**
     * Last photo URL applied. It is passed to setImageUrl as the previous value on the next pass
     * that matches 0x8005.
     */
    private String imageUrl;
    /**
     * Null until the first full pass, then "medium". setFont receives it as the previous style.
     */
    private String fontStyle;
    // listeners
    private OnClickListenerImpl onClickListener;

    private ListItemEventBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Nine views are mapped by index: 0 root, 1 avatar, 2 name, 3 instructors, 4 date and
        // time, 5 location, 6 spacer, 7 status, 8 action icon. The casts below follow this table,
        // not the order of the statements.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatarImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.instructorsText = (android.widget.TextView) bindings[3];
        this.instructorsText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[5];
        this.locationText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.actionIcon = (android.widget.ImageView) bindings[8];
        this.actionIcon.setTag(null);
        this.dateTimeText = (android.widget.TextView) bindings[4];
        this.dateTimeText.setTag(null);
        this.spacer = (android.support.v4.widget.Space) bindings[6];
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * This initializer runs before the constructor body, so invalidateAll there leaves exactly
     * 0x8000 set.
     */
    private long mDirtyFlags = -1;

    public static ListItemEventBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted. Anything else throws a
        // RuntimeException that names the tag it found.
        if (!"layout/list_item_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemEventBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted, and other ids return false. Bit 0x1 set here is in every
     * value mask, so a new model refreshes every view except the fonts.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            com.privino.shared.viewmodels.EventListEntryViewModel viewModel = (com.privino.shared.viewmodels.EventListEntryViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Field 49 gives 0x2, 51 gives 0x4, 43 gives 0x8, 64 gives 0x10, 48 gives 0x20, 52 gives 0x40,
     * 114 gives 0x80, 58 gives 0x100, 61 gives 0x200, 105 gives 0x400, 100 gives 0x800, 101 gives
     * 0x1000, 102 gives 0x2000 and 103 gives 0x4000. Any other id returns false.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock lets notifications that arrive during
            // this pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Each local starts as null, 0 or false, and that value is written when the model is null.
        // A visibility of 0 equals View.VISIBLE, and a color of 0 is fully transparent.
        android.graphics.drawable.Drawable instructorAvatar = null;
        java.lang.String instructorPhotoUrl = null;
        android.graphics.drawable.Drawable statusIcon = null;
        java.lang.String location = null;
        boolean hasInstructorPhoto = false;
        int statusVisibility = 0;
        int statusIconColor = 0;
        int instructorVisibility = 0;
        int statusColor = 0;
        java.lang.String dateTime = null;
        java.lang.String statusText = null;
        java.lang.String instructorText = null;
        OnClickListenerImpl viewModelQuickEnrollListener = null;
        java.lang.String viewModelSchedulableName = null;
        int locationVisibility = 0;
        com.privino.shared.viewmodels.EventListEntryViewModel viewModel = this.viewModel;
        java.lang.String fontStyle = this.fontStyle;

        // For example, a field 102 notification sets only 0x2000. It passes 0xffff and matches
        // 0xa001 but no other mask, so only statusIcon is read and only the action icon drawable
        // is rewritten.
        if ((dirtyFlags & 0xffffL) != 0) {
                if ((dirtyFlags & 0x8101L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.location
                            location = viewModel.getLocation();
                        }
                }
                // Each mask is the property's own bit plus 0x8001; here 0x8041 adds 0x40, the bit
                // for field 52.
                if ((dirtyFlags & 0x8041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.instructorVisibility
                        instructorVisibility = viewModel.getInstructorVisibility();
                    }
                }
                // Visibility is recomputed on bit 0x200 (field 61) and on the location's own bit
                // 0x100. A null location hides the view, while an empty string still shows it.
                if ((dirtyFlags & 0x8301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.location == null ? android.view.View.GONE : android.view.View.VISIBLE
                            locationVisibility = ((viewModel.getLocation() == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                }
                if ((dirtyFlags & 0x8401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusVisibility
                        statusVisibility = viewModel.getStatusVisibility();
                    }
                }
                if ((dirtyFlags & 0x8081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateTime
                        dateTime = viewModel.getDateTime();
                    }
                }
                if ((dirtyFlags & 0x9001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusColor
                        statusColor = viewModel.getStatusColor();
                    }
                }
                // The result feeds setRivOval for the avatar, and it stays false when the model is
                // null.
                if ((dirtyFlags & 0x8009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasInstructorPhoto
                        hasInstructorPhoto = viewModel.hasInstructorPhoto();
                    }
                }
                if ((dirtyFlags & 0x8801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusText
                        statusText = viewModel.getStatusText();
                    }
                }
                if ((dirtyFlags & 0x8021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.instructorText
                        instructorText = viewModel.getInstructorText();
                    }
                }
                if ((dirtyFlags & 0x8005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.instructorPhotoUrl
                        instructorPhotoUrl = viewModel.getInstructorPhotoUrl();
                    }
                }
                // The listener follows only bits 0x1 and 0x8000, so property notifications never
                // replace it. One instance is created lazily and pointed at the current model.
                if ((dirtyFlags & 0x8001L) != 0) {
                    if (viewModel != null) {
                        if (onClickListener == null) {
                            onClickListener = new OnClickListenerImpl();
                        }
                        onClickListener.viewModel = viewModel;
                        viewModelQuickEnrollListener = viewModel == null ? null : onClickListener;
                    }
                }
                if ((dirtyFlags & 0xa001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusIcon
                        statusIcon = viewModel.getStatusIcon();
                    }
                }
                if ((dirtyFlags & 0x8011L) != 0) {
                        // The cast is reached only when isEventOccurrence accepts the schedulable.
                        // Otherwise, as with a null model, the name view receives null.
                        if (viewModel != null) {
                            // read viewModel.schedulable.name() when it is an event occurrence
                            viewModelSchedulableName = !com.privino.shared.viewmodels.EventListEntryViewModel.isEventOccurrence(viewModel.schedulable) ? null : ((com.privino.infra.model.EventOccurrence) viewModel.schedulable).name();
                        }
                }
                if ((dirtyFlags & 0x8003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.instructorAvatar
                        instructorAvatar = viewModel.getInstructorAvatar();
                    }
                }
                if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusIconColor
                        statusIconColor = viewModel.getStatusIconColor();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8003L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.avatarImage, instructorAvatar);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // setImageUrl gets the previously applied URL and the new one. imageUrl is updated
            // only at the end of the pass, so here it still holds the old value.
            com.privino.infra.databinding.BindingAdapters.setImageUrl(this.avatarImage, imageUrl, instructorPhotoUrl);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setRivOval(this.avatarImage, hasInstructorPhoto);
        }
        // instructorsText shows instructorText and takes instructorVisibility, while dateTimeText
        // shows dateTime.
        if ((dirtyFlags & 0x8021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.instructorsText, instructorText);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            this.instructorsText.setVisibility(instructorVisibility);
        }
        // Fonts are set only after invalidateAll, with the stored style as the previous value and
        // "medium" as the new one.
        if ((dirtyFlags & 0x8000L) != 0) {
            com.privino.infra.databinding.BindingAdapters.setFont(this.instructorsText, fontStyle, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.locationText, fontStyle, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.statusText, fontStyle, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.nameText, fontStyle, "medium");
            com.privino.infra.databinding.BindingAdapters.setFont(this.dateTimeText, fontStyle, "medium");
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, location);
        }
        if ((dirtyFlags & 0x8301L) != 0) {
            this.locationText.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            this.statusText.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            // The spacer takes the status visibility too, so the two show and hide together.
            this.statusText.setVisibility(statusVisibility);
            this.spacer.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelSchedulableName);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            this.actionIcon.setOnClickListener(viewModelQuickEnrollListener);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionIcon, statusIcon);
        }
        // Converters turns the int color into a single-color ColorStateList for the tint. Below
        // API 21, statusIconColor has no effect.
        if ((dirtyFlags & 0xc001L) != 0) {
            // image tinting needs API 21
            if(getBuildSdkInt() >= 21) { this.actionIcon.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(statusIconColor)); }
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeText, dateTime);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // remember the applied photo url for the next binding pass
            this.imageUrl = instructorPhotoUrl;
        }
        // Stored after the setFont calls so that they saw the old style. The next full pass passes
        // "medium" as the previous style.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.fontStyle = "medium";
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reassigned by executeBindings on each pass with bit 0x1 or 0x8000.
         */
        com.privino.shared.viewmodels.EventListEntryViewModel viewModel;
        /**
         * Calls quickEnroll on the model from the last binding pass. executeBindings attaches this
         * listener only while a model is bound, and otherwise sets a null listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.quickEnroll();
        }
    }
}
