/*
 * Binds a terms layout to a TermsViewModel. The presenter's strategy supplies the title, the HTML
 * body and whether the content is shown, a progress bar follows the view model's loading flag, and
 * the check box enables and dims the accept button and recolours the link. Two observables are
 * registered: the loading ObservableBoolean in slot 0 and the view model in slot 1. Their change
 * callbacks, and the inverse listener on the check box, each set a bit in mDirtyFlags and request
 * a rebind. executeBindings clears the bits and refreshes only the views whose inputs changed. A
 * click on the accept button reaches _internalCallbackOnClick, which calls the strategy's
 * acceptTerms.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.support.design.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.privino.checkout.terms.TermsPresenter;
import com.privino.checkout.terms.TermsViewModel;
import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.utilities.CompatUtils;
import com.privino.infra.widgets.StyledProgressBar;

public class FragmentTermsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The check box is found by id rather than by a binding tag and is stored at index 7 of
        // the bindings array.
        sViewsWithIds.put(R.id.checkbox, 7);
    }
    public final Button acceptButton;
    public final CheckBox checkBox;
    public final TextView linkView;
    public final TextView titleView;
    private final ConstraintLayout contentLayout;
    private final TextView bodyView;
    private final FrameLayout rootLayout;
    private final StyledProgressBar progressBar;
    private String mFontFamilyMedium;
    private String mFontFamilyRegular;
    private TermsViewModel viewModel;
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1; the accept button is the only
     * view that receives it.
     */
    private final View.OnClickListener clickListener;
    // re-evaluates the bindings that depend on the check box state when it is toggled
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentTermsBinding.this) {
                // 0x20 feeds only the check-state branch, so a toggle updates the button and link
                // colour without reading the view model again.
                mDirtyFlags |= 0x20L;
            }
            FragmentTermsBinding.this.requestRebind();
        }
    };
    /**
     * Bits: 0x1 loading changed, 0x2 view model replaced, 0x4, 0x8 and 0x10 a view-model property,
     * 0x20 check box toggled, 0x40 full refresh; executeBindings ORs higher bits into its local
     * copy only.
     */
    private long mDirtyFlags = -1L;

    private FragmentTermsBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the loading flag and 1 for the view model.
        super(bindingComponent, root, 2);
        // Maps 8 views; unlike the others, the check box keeps its tag, since it is found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.acceptButton = (Button) bindings[5];
        this.acceptButton.setTag(null);
        this.checkBox = (CheckBox) bindings[7];
        this.linkView = (TextView) bindings[4];
        this.linkView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyView = (TextView) bindings[2];
        this.bodyView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.progressBar = (StyledProgressBar) bindings[6];
        this.progressBar.setTag(null);
        setRootTag(root);
        clickListener = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass also attaches the listeners and fonts.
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
            // Only variable id 120 is accepted; any other id returns false.
            if (120 == variableId) {
                setViewModel((TermsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public final void setViewModel(TermsViewModel viewModel) {
        // Slot 1 routes the view model's property changes to handleViewModelChange; the loading
        // flag is registered separately in executeBindings, because it is read from the view model
        // on each pass.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    public static FragmentTermsBinding bind(View root, DataBindingComponent bindingComponent) {
        // The tag check is the only guard before the views are cast by index.
        if (!"layout/fragment_terms_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentTermsBinding(bindingComponent, root);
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

        int linkViewTextColor = 0;
        float acceptButtonAlpha = 0;
        boolean checkBoxIsChecked = false;
        int contentLayoutVisibility = 0;
        int progressBarVisibility = 0;

        CharSequence viewModelPresenterStrategyBody = null;
        String viewModelPresenterStrategyDialogTitle = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelPresenterStrategyAcceptanceRequired = false;

        final TermsViewModel viewModel = this.viewModel;

        // 0x60 is check box toggled (0x20) or full refresh (0x40); the checked state is read from
        // the view itself, not from the view model.
        if ((dirtyFlags & 0x60L) != 0) {
            checkBoxIsChecked = checkBox.isChecked();

            if((dirtyFlags & 0x60L) != 0) {
                if(checkBoxIsChecked) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }

            // the accept button is dimmed until the terms are accepted
            acceptButtonAlpha = ((checkBoxIsChecked) ? (1.0f) : (0.3f));
            // For example, unchecked gives alpha 0.3, a disabled button and the accent colour
            // resource for the link; checked gives alpha 1.0, an enabled button and black.
            linkViewTextColor = ((checkBoxIsChecked) ? (getColorFromResource(this.linkView, android.R.color.black)) : (getColorFromResource(this.linkView, com.pikethirteen.client.mainstreetyoga.R.color.colorAccent)));
        }
        // 0x5f is every bit except 0x20, so a check-box toggle alone skips all reads of the view
        // model.
        if ((dirtyFlags & 0x5fL) != 0) {
            // 0x46 is view model replaced, property 115 or full refresh; with a null view model
            // the title stays null.
            if ((dirtyFlags & 0x46L) != 0 && viewModel != null) {
                viewModelPresenterStrategyDialogTitle = viewModel.presenter.strategy.getProductName();
            }
            if ((dirtyFlags & 0x4aL) != 0 && viewModel != null) {
                // 0x4a is view model replaced, property 108 or full refresh; the terms text is
                // converted from HTML to styled text before display.
                viewModelPresenterStrategyBody = CompatUtils.fromHtml(viewModel.presenter.strategy.getTerms());
            }
            // 0x52 is view model replaced, property 99 or full refresh; the content shows only
            // when the strategy requires acceptance, and a null view model hides it.
            if ((dirtyFlags & 0x52L) != 0) {
                viewModelPresenterStrategyAcceptanceRequired = viewModel != null ? viewModel.presenter.strategy.isAcceptanceRequired() : false;

                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelPresenterStrategyAcceptanceRequired) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                contentLayoutVisibility = ((viewModelPresenterStrategyAcceptanceRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x43 is loading changed, view model replaced or full refresh.
            if ((dirtyFlags & 0x43L) != 0) {
                viewModelLoading = viewModel != null ? viewModel.loading : null;

                // Registering on each pass points slot 0 at the ObservableBoolean the current view
                // model holds, so later toggles of the flag set 0x1.
                updateRegistration(0, viewModelLoading);

                // A missing view model or loading field counts as not loading, which hides the
                // progress bar.
                boolean viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;

                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelLoadingGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                progressBarVisibility = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // setAlpha exists only from API 11, so older builds skip the dimming but still enable
            // or disable the button.
            if (getBuildSdkInt() >= 11) {
                this.acceptButton.setAlpha(acceptButtonAlpha);
            }
            this.acceptButton.setEnabled(checkBoxIsChecked);
            this.linkView.setTextColor(linkViewTextColor);
        }
        // Listeners and fonts do not depend on the view model, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.acceptButton.setOnClickListener(this.clickListener);
            // Attaches only the inverse listener, so a user toggle sets 0x20; no plain change
            // listener is passed.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.checkedChangeListener);
            BindingAdapters.setFont(this.linkView, mFontFamilyMedium, "medium");
            BindingAdapters.setFont(this.titleView, mFontFamilyMedium, "medium");
            BindingAdapters.setFont(this.bodyView, mFontFamilyRegular, "regular");
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelPresenterStrategyDialogTitle);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, viewModelPresenterStrategyBody);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Stores the font names that the next full refresh hands to setFont.
            this.mFontFamilyMedium = "medium";
            this.mFontFamilyRegular = "regular";
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the field once into a local; if the view model or its presenter is null the click
        // does nothing, and sourceId is not consulted because there is only one click source.
        TermsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            TermsPresenter viewModelPresenter = viewModel.presenter;
            if (viewModelPresenter != null) {
                viewModelPresenter.strategy.acceptTerms();
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask, so this alone refreshes all views, including the
                // one-off listener and font setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading flag and slot 1 the view model; an unknown slot returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return handleLoadingChange(fieldId);
            case 1 :
                return handleViewModelChange(fieldId);
        }
        return false;
    }

    private boolean handleLoadingChange(int fieldId) {
        // Only id 0 on the loading flag counts; it sets 0x1, which only the progress-bar branch
        // (0x43) reads.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    private boolean handleViewModelChange(int fieldId) {
        switch (fieldId) {
            // Id 0 is treated like replacing the view model (0x2) and refreshes the title, body,
            // content and loading branches; ids 115, 108 and 99 each refresh one branch: the
            // title, the body or the content visibility.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 115:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 108:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 99:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
}
