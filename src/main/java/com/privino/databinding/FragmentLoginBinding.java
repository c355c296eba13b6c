/*
 * Connects the login layout's two text fields, button and loading view to a LoginViewModel.
 * setViewModel, or a property notice from the view model, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * intersects them. Data also flows the other way: text watchers installed on the first full pass
 * copy each field's text back into viewModel.email or viewModel.password. The button's click
 * listener passes those two values to the view model's presenter, and bind accepts only a root
 * view carrying the expected layout tag.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.privino.login.LoginViewModel;

public class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Both stay null, so mapBindings gets no included layouts and no extra views found by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatEditText email;
    /**
     * Reverse path for the email field: it reads the field's current text and stores it in
     * viewModel.email by plain field assignment, so nothing here sets a dirty bit; with no view
     * model bound the text is dropped.
     */
    private InverseBindingListener emailAndroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            String emailString = TextViewBindingAdapter.getTextString(FragmentLoginBinding.this.email);
            LoginViewModel viewModel = FragmentLoginBinding.this.mViewModel;
            if ((viewModel != null)) {
                viewModel.email = emailString;
            }
        }
    };
    public final AppCompatButton loginButton;
    /**
     * Same reverse path for the password field, storing into viewModel.password.
     */
    private InverseBindingListener passwordAndroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            String passwordString = TextViewBindingAdapter.getTextString(FragmentLoginBinding.this.password);
            LoginViewModel viewModel = FragmentLoginBinding.this.mViewModel;
            if ((viewModel != null)) {
                viewModel.password = passwordString;
            }
        }
    };
    private LoginViewModel mViewModel;
    /**
     * Created once by executeBindings and then only repointed at the current view model, so later
     * passes reuse one listener object.
     */
    private OnClickListenerImpl mViewModelOnLoginClicked;
    /**
     * The all-ones start value is replaced by 0x10 alone when the constructor calls invalidateAll.
     * Bits: 0x1 view model set or field id 0, 0x2/0x4/0x8 field ids 25/80/75, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final View loadingView;
    public final AppCompatEditText password;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed slot; slot 0 is used for the view model.
        super(bindingComponent, root, 1);
        // mapBindings returns the five bound views at fixed indices: 0 root layout, 1 email, 2
        // password, 3 button, 4 loading view.
        Object[] bindingObjects = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.email = (AppCompatEditText) bindingObjects[1];
        this.email.setTag(null);
        this.loginButton = (AppCompatButton) bindingObjects[3];
        this.loginButton.setTag(null);
        this.rootLayout = (FrameLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        this.loadingView = (View) bindingObjects[4];
        this.loadingView.setTag(null);
        this.password = (AppCompatEditText) bindingObjects[2];
        this.password.setTag(null);
        // setRootTag lets the root view lead back to this binding; the invalidateAll that follows
        // schedules the first full pass, the only kind that installs the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x10 alone satisfies every mask tested in
            // executeBindings, so any pending bits add nothing.
            mDirtyFlags = 16L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 120 is accepted; a non-null value of another type under that id fails
        // the cast with ClassCastException.
        if (120 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Maps a view model notice to a dirty bit. For example, field id 80 sets 0x4, which matches
     * only the 0x15 mask, so the next pass rewrites just the password text. An unknown id returns
     * false and marks nothing.
     */
    private boolean onLoginFieldChanged(int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onLoginFieldChanged(fieldId);
                break;
        }
        return result;
    }

    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }

    public final void setViewModel(LoginViewModel viewModel) {
        // Moves slot 0's observation to the new view model before storing it, so notices from the
        // previous one stop reaching onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 120 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a notice arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmail = null;
        int viewModelLoginStateIsLoadingViewVisibleGone = 0;
        com.privino.databinding.FragmentLoginBinding.OnClickListenerImpl viewModelOnLoginClicked = null;
        LoginViewModel viewModel = mViewModel;
        String viewModelPassword = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x19L) != 0)) {

                // With a null view model the locals keep their defaults, so the views get null
                // text, a null click listener and visibility 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.loginState.isLoading
                    viewModelLoginStateIsLoadingViewVisibleGone = viewModel.loginState.isLoading ? View.VISIBLE : View.GONE;
                }
            }

            if (((dirtyFlags & 0x13L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
            }
            if (((dirtyFlags & 0x11L) != 0) && viewModel != null) {

                if (mViewModelOnLoginClicked == null) {
                    mViewModelOnLoginClicked = new OnClickListenerImpl();
                }
                mViewModelOnLoginClicked.value = viewModel;
                viewModelOnLoginClicked = viewModel == null ? null : mViewModelOnLoginClicked;
            }

            if (((dirtyFlags & 0x15L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.email, viewModelEmail);
        }
        // Watchers are set only on a full rebind; they survive later view model swaps because each
        // one reads mViewModel when it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    emailAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    passwordAndroidTextAttrChanged);
        }
        // A null listener here removes the click handler while no view model is bound.
        if ((dirtyFlags & 0x11L) != 0) {

            this.loginButton.setOnClickListener(viewModelOnLoginClicked);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingView.setVisibility(viewModelLoginStateIsLoadingViewVisibleGone);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.password, viewModelPassword);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        LoginViewModel value;

        @Override
        public void onClick(View arg0) {
            // Email and password are read at click time, so the presenter gets whatever the text
            // watchers last stored.
            LoginViewModel viewModel = this.value;
            viewModel.presenter.login(viewModel.email, viewModel.password);
        }
    }
}
