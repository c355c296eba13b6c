/*
 * Binds a four-view service row to a ServiceEntryViewModel. The title shows the service name. The
 * subtitle shows the short description as HTML and is hidden when that description is null. The
 * image forwards clicks to the view model's accessory listener. setVariable and change
 * notifications only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * and clears those bits and updates only the views whose masks match. Bits 0x1, 0x2 and 0x4 come
 * from the view model, bit 0x8 comes from invalidateAll, and the font and subtitle fields carry
 * the previously applied values from one pass to the next.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.shared.viewmodels.ServiceEntryViewModel;

public class ListItemServiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor replaces it with 0x8 through invalidateAll;
     * every step's mask includes 0x8, so the first pass still runs every step.
     */
    private long mDirtyFlags = -1;
    private String mMediumFont;
    /**
     * Subtitle HTML from the previous pass, handed back to setHtml next to the new description.
     */
    private String mSubtitleText;
    private String mRegularFont;
    private ServiceEntryViewModel mViewModel;
    /**
     * One listener is reused across passes and only its value is swapped, so binding another view
     * model allocates nothing new.
     */
    private OnClickListenerImpl mViewModelRecyclerItemClickListenerAndroidViewViewOnClickListener;
    private final RelativeLayout mboundView0;
    public final ImageView clickableImage;
    public final TextView subtitleText;
    public final TextView titleText;
    private ListItemServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clickableImage = (ImageView) bindings[1];
        this.clickableImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        // Each view's tag is cleared before setRootTag, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits rather than adding to them, since 0x8 alone already
            // selects every step.
            mDirtyFlags = 0x8L;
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
        // Only variable id 97 is accepted; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (97 == variableId) {
            ServiceEntryViewModel viewModel = (ServiceEntryViewModel) variable;
            // Observes the view model in slot 0, so its notifications arrive in onFieldChange with
            // localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(97);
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ServiceEntryViewModel viewModel = mViewModel;
        java.lang.String viewModelServiceDescriptionShort = null;
        com.privino.databinding.ListItemServiceBinding.OnClickListenerImpl viewModelRecyclerItemClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelServiceName = null;
        int viewModelServiceDescriptionShortViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is the view-model bit plus the invalidate bit, so a single-field change (0x2 or
            // 0x4) leaves the click listener as it is.
            if ((dirtyFlags & 0x9L) != 0) {
                        
                        // With a null view model the listener stays null and the image's click
                        // handler is cleared further down.
                        if (viewModel != null) {
                            // listener forwarding clicks to viewModel.accessoryListener
                            OnClickListenerImpl listener = (mViewModelRecyclerItemClickListenerAndroidViewViewOnClickListener == null) ? (mViewModelRecyclerItemClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRecyclerItemClickListenerAndroidViewViewOnClickListener;
                            listener.value = viewModel;
                            viewModelRecyclerItemClickListenerAndroidViewViewOnClickListener = listener;
                        }
                    }
            if ((dirtyFlags & 0xbL) != 0) {
                        
                        if (viewModel != null) {
                            // read viewModel.service.name()
                            viewModelServiceName = viewModel.service.name();
                        }
                    }
            // Field id 110 sets 0x4, which matches 0xd but neither 0x9 nor 0xb, so only the
            // subtitle is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {
                        
                        if (viewModel != null) {
                            // read viewModel.service.descriptionShort()
                            viewModelServiceDescriptionShort = viewModel.service.descriptionShort();
                        }

                        // A null description, including the null left by a null view model, hides
                        // the subtitle; an empty string still shows it.
                        boolean viewModelServiceDescriptionShortViewModelServiceDescriptionShortArgNull1 = (viewModelServiceDescriptionShort) == (null);

                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelServiceDescriptionShortViewModelServiceDescriptionShortArgNull1) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        if (!viewModelServiceDescriptionShortViewModelServiceDescriptionShortArgNull1) {
                            viewModelServiceDescriptionShortViewVISIBLEViewGONE = android.view.View.VISIBLE;
                        } else {
                            viewModelServiceDescriptionShortViewVISIBLEViewGONE = android.view.View.GONE;
                        }
                    }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.clickableImage.setOnClickListener(viewModelRecyclerItemClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelServiceName);
        }
        // Fonts depend on no view-model bit, so only a full invalidate applies them.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setFont(this.titleText, mMediumFont, "medium");
            BindingAdapters.setFont(this.subtitleText, mRegularFont, "regular");
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.subtitleText.setVisibility(viewModelServiceDescriptionShortViewVISIBLEViewGONE);
            // Visibility is set first, then setHtml receives the previous subtitle and the new
            // description.
            BindingAdapters.setHtml(this.subtitleText, mSubtitleText, viewModelServiceDescriptionShort);
        }
        // Stored only after the setFont calls, so each call above saw the value from the prior
        // pass, which is null on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            mMediumFont = "medium";
            mRegularFont = "regular";
        }
        if ((dirtyFlags & 0xdL) != 0) {
            mSubtitleText = viewModelServiceDescriptionShort;
        }
    }
    /**
     * Maps a view-model property id to a dirty bit: 0 sets 0x1 and refreshes everything, 115 sets
     * 0x2 (title only) and 110 sets 0x4 (subtitle only). Any other id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public static ListItemServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout's tag string, a null tag included, causes
        // a RuntimeException that reports the tag found.
        if(!"layout/list_item_service_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemServiceBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        ServiceEntryViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so the click goes to whichever view model the latest bind
            // stored.
            this.value.accessoryListener.onAccessoryAction(this.value.service);
        }
    }
}
