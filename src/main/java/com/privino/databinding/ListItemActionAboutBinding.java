/*
 * Binds one action row, made of an optional icon, a title and an optional address, to an
 * ActionAboutViewModel. The view model is the single observable, in slot 0. handleFieldChange maps
 * each of its property changes to one bit in mDirtyFlags, and setting the view model through
 * setVariable sets 0x1, which, like the full-refresh bit 0x80, is part of every update mask.
 * executeBindings takes the bits and picks the title text from the action type and the action's
 * data model. It updates each view only when one of that view's inputs changed.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.model.BaseModel;
import com.privino.infra.model.Business;
import com.privino.infra.model.Location;
import com.privino.shared.viewmodels.ActionAboutViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

public class ListItemActionAboutBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final TextView addressView;
    private final ImageView iconView;
    private final TextView titleView;
    private final FrameLayout rootLayout;
    /**
     * Font name used by the next full refresh; it is assigned at the end of that pass.
     */
    private String mFontFamily;
    private ActionAboutViewModel viewModel;
    /**
     * Bits: 0x1 view model replaced, 0x2 to 0x40 one view-model property each, 0x80 full refresh;
     * higher bits are only ORed into the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    private ListItemActionAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps the 4 views by tag number: root 0, icon 1, title 2, address 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addressView = (TextView) bindings[3];
        this.addressView.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is the only one accepted; registering it in slot 0 sends its property
            // changes to handleFieldChange, and setting 0x1 refreshes every branch.
            if (1 == variableId) {
                ActionAboutViewModel viewModel = (ActionAboutViewModel) variable;
                updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public static ListItemActionAboutBinding bind(View root, DataBindingComponent bindingComponent) {
        // The tag check is the only guard before the views are cast by index.
        if (!"layout/list_item_action_about_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ListItemActionAboutBinding(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock keeps any change made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int iconViewVisibility = 0;
        float rootLayoutPaddingTop = 0;
        int addressViewVisibility = 0;
        int titleViewVisibility = 0;

        String titleViewText = null;
        String viewModelAddress = null;
        Drawable iconDrawable = null;

        final ActionAboutViewModel viewModel = this.viewModel;

        // 0xff is the union of all eight input bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0x89 is view model replaced, property 115 or full refresh; with a null view model
            // titleViewText stays null.
            if ((dirtyFlags & 0x89L) != 0 && viewModel != null) {
                // the title shows the phone, name, website or e-mail depending on the action
                switch (viewModel.actionData.action()) {
                    // Action 0 takes the phone from a Location or a Business; any other data type,
                    // null data or a null phone gives an empty title.
                    case 0: {
                        BaseModel viewModelActionDataData = viewModel.actionData.data();
                        if (viewModelActionDataData instanceof Location) {
                            titleViewText = ((Location) viewModelActionDataData).phone();
                        } else if (viewModelActionDataData instanceof Business) {
                            titleViewText = ((Business) viewModelActionDataData).phone();
                        }
                        if (titleViewText == null) {
                            titleViewText = "";
                        }
                    }
                    break;
                    case 1: {
                        // Action 1 uses the name exactly as the view model returns it, with no
                        // null replacement.
                        titleViewText = viewModel.getName();
                    }
                    break;
                    case 2: {
                        // Actions 2 and 3 read the website or the e-mail only from a Business; a
                        // Location or null data gives an empty title.
                        BaseModel viewModelActionDataData = viewModel.actionData.data();
                        if (viewModelActionDataData instanceof Business) {
                            titleViewText = ((Business) viewModelActionDataData).website();
                        }
                        if (titleViewText == null) {
                            titleViewText = "";
                        }
                    }
                    break;
                    case 3: {
                        BaseModel viewModelActionDataData = viewModel.actionData.data();
                        if (viewModelActionDataData instanceof Business) {
                            titleViewText = ((Business) viewModelActionDataData).email();
                        }
                        if (titleViewText == null) {
                            titleViewText = "";
                        }
                    }
                    break;
                    default: {
                        // Any other action value also gives an empty title.
                        titleViewText = "";
                    }
                }
            }
            // 0xa1 is view model replaced, property 2 or full refresh.
            if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
                viewModelAddress = viewModel.getAddress();
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // 0xc1 is view model replaced, property 3 or full refresh; a null or empty
                // address, or a null view model, hides the address view.
                boolean viewModelHasAddress = viewModel != null ? !TextUtils.isEmpty(viewModel.getAddress()) : false;

                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelHasAddress) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                addressViewVisibility = ((viewModelHasAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x83L) != 0) {
                // 0x83 is view model replaced, property 47 or full refresh; an icon counts as
                // present when its drawable id is not ic_empty, and a null view model counts as no
                // icon.
                boolean viewModelHasIcon = viewModel != null ? viewModel.actionData.drawableId() != R.drawable.ic_empty : false;

                if((dirtyFlags & 0x83L) != 0) {
                    if(viewModelHasIcon) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }

                // With an icon, the row gets top padding of list_action_vertical_margin; without
                // one, it gets margin_0dp.
                rootLayoutPaddingTop = ((viewModelHasIcon) ? (rootLayout.getResources().getDimension(R.dimen.list_action_vertical_margin)) : (rootLayout.getResources().getDimension(R.dimen.margin_0dp)));

                iconViewVisibility = ((viewModelHasIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                // 0x85 is view model replaced, property 45 or full refresh; the drawable is loaded
                // through the view model's context even for ic_empty, and the visibility branch
                // then hides the icon view.
                iconDrawable = viewModel.context.getResources().getDrawable(viewModel.actionData.drawableId());
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // 0x91 is view model replaced, property 116 or full refresh; title visibility
                // follows getName(), not the chosen text, so action 0 with a phone still hides the
                // title when the name is empty.
                boolean viewModelHasName = viewModel != null ? !TextUtils.isEmpty(viewModel.getName()) : false;

                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelHasName) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                titleViewVisibility = ((viewModelHasName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Padding and icon visibility share mask 0x83 and are applied together.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, rootLayoutPaddingTop);
            this.iconView.setVisibility(iconViewVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Fonts do not depend on the view model, so they are applied only on a full refresh.
            BindingAdapters.setFont(this.addressView, mFontFamily, "regular");
            BindingAdapters.setFont(this.titleView, mFontFamily, "regular");
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, viewModelAddress);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.addressView.setVisibility(addressViewVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.mFontFamily = "regular";
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask, so this alone refreshes every view and the fonts.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange(fieldId);
        }
        return false;
    }

    private boolean handleFieldChange(int fieldId) {
        switch (fieldId) {
            // Id 0 sets 0x1, like replacing the view model, and refreshes every branch; each other
            // id refreshes one: 47 icon visibility and padding, 45 the drawable, 115 the title
            // text, 116 the title visibility, 2 the address text and 3 the address visibility.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 47:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 45:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 115:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 116:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 2:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 3:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
}
