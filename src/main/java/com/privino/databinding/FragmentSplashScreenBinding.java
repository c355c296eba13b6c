/*
 * Binds a splash layout of a frame, a progress bar and an error view to a SplashScreenViewModel,
 * so that either the spinner or the error is shown. bind checks the root's layout tag and builds
 * the binding, which maps the three views and marks everything dirty. Setting the view model, or a
 * change reported through onFieldChange, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Bit 0x1 means the view model was replaced, 0x2 and 0x4 mean one of its two observed
 * properties changed, and 0x8 means refresh everything.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.privino.infra.databinding.BindingAdapters;
import com.privino.infra.widgets.ErrorView;
import com.privino.infra.widgets.StyledProgressBar;
import com.privino.login.splash.SplashScreenViewModel;

public class FragmentSplashScreenBinding extends ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings finds the three views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final StyledProgressBar progressBar;
    private final ErrorView errorView;
    private final FrameLayout rootLayout;
    private SplashScreenViewModel viewModel;
    /**
     * Pending-update bits, read and written only under synchronized(this); starting at all ones
     * keeps a binding pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private FragmentSplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model.
        super(bindingComponent, root, 1);
        // Fills an array of 3 views indexed by tag number; clearing each tag afterwards leaves the
        // views with no binding tags set.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (StyledProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.errorView = (ErrorView) bindings[2];
        this.errorView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills the views even when no view model has
        // been set.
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
            // Only variable id 120 is accepted; any other id returns false, so the caller knows
            // this layout has no such variable.
            if (120 == variableId) {
                setViewModel((SplashScreenViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public final void setViewModel(SplashScreenViewModel viewModel) {
        // Puts the new view model in slot 0, replacing any earlier registration, so its property
        // changes arrive through onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    public static FragmentSplashScreenBinding bind(View root, DataBindingComponent bindingComponent) {
        // The tag check is the only guard before the views are cast by index, so a root from
        // another layout is rejected here.
        if (!"layout/fragment_splash_screen_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSplashScreenBinding(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock keeps any change that arrives while the
        // views update for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int progressBarVisibility = 0;
        int errorViewVisibility = 0;
        String viewModelErrorMessage = null;
        boolean viewModelHasError = false;

        final SplashScreenViewModel viewModel = this.viewModel;

        // 0xf is the union of all four input bits; if none is set there is nothing to compute.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is view model replaced (0x1), has-error property (0x2) or full refresh (0x8); a
            // null view model counts as no error, which shows the progress bar and hides the error
            // view.
            if ((dirtyFlags & 0xbL) != 0) {
                viewModelHasError = viewModel != null ? viewModel.hasError() : false;

                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelHasError) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // the progress bar and the error view are shown alternately
                progressBarVisibility = ((viewModelHasError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                errorViewVisibility = ((viewModelHasError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd is 0x1, 0x4 or 0x8; for example, property id 29 sets only 0x4, so the message is
            // fetched again while the visibilities stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                viewModelErrorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setErrorMessage(this.errorView, viewModelErrorMessage);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone is part of every update mask and
                // so refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange(fieldId);
        }
        return false;
    }

    private boolean handleFieldChange(int fieldId) {
        switch (fieldId) {
            // Id 0 sets the same bit as replacing the view model, so the visibilities and the
            // message both refresh; id 42 sets 0x2 and refreshes only the visibilities, and id 29
            // sets 0x4 and refreshes only the message.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 42:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 29:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
}
