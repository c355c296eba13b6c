/*
 * Keeps three switches, a scroll view and a progress bar in step with a
 * NotificationSettingsViewModel. Five observed slots feed mDirtyFlags. Slots 0 to 3 watch the
 * loaded, billingEnabled, profileEnabled and schedulingEnabled observables, and each is
 * re-registered whenever executeBindings rereads it. Slot 4 watches the view model. A pass takes
 * and clears the bits, swaps scroll view and progress bar visibility on loaded, sets each switch
 * from its observable, and on a full rebind installs listeners that write switch changes back.
 * Every switch also carries one shared click listener that sends all three observable values to
 * the presenter's saveSettings.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.privino.infra.widgets.StyledProgressBar;
import com.privino.more.settings.notification.NotificationSettingsViewModel;

/**
 * Binds the notification switches. Dirty bits: 0x1 loaded, 0x2 billingEnabled, 0x4 profileEnabled,
 * 0x8 schedulingEnabled, 0x10 whole model, 0x20 full rebind. billingSwitch pairs with billingEnabled,
 * profileSwitch with profileEnabled, schedulingSwitch with schedulingEnabled.
 */
public class FragmentNotificationSettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The all-ones start value is replaced by 0x20 alone when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private NotificationSettingsViewModel mViewModel;
    /**
     * Created once by executeBindings and then only repointed at the current view model.
     */
    private OnClickListenerImpl mViewModelOnSaveClicked;
    private final FrameLayout rootLayout;
    private final ScrollView scrollView;
    private final SwitchCompat billingSwitch;
    private final SwitchCompat profileSwitch;
    private final SwitchCompat schedulingSwitch;
    private final StyledProgressBar progressBar;
    /**
     * Writes the profile switch state into profileEnabled and skips the write if the model or the
     * observable is null. ObservableBoolean.set notifies only when the value changes. That notice
     * arrives on slot 2 and sets 0x4, so the switch is rebound to the value it already shows.
     */
    private InverseBindingListener profileSwitchChecked = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean profileSwitchCheckedBoolean = FragmentNotificationSettingsBinding.this.profileSwitch.isChecked();
            // localize variables for thread safety
            NotificationSettingsViewModel viewModel = FragmentNotificationSettingsBinding.this.mViewModel;
            // viewModel.profileEnabled
            ObservableBoolean viewModelProfileEnabled = null;
            // viewModel.profileEnabled != null
            boolean viewModelProfileEnabledJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileEnabled = viewModel.profileEnabled;

                viewModelProfileEnabledJavaLangObjectNull = (viewModelProfileEnabled) != (null);
                if (viewModelProfileEnabledJavaLangObjectNull) {

                    viewModelProfileEnabled.set(((profileSwitchCheckedBoolean)));
                }
            }
        }
    };
    /**
     * Writes the billing switch state into billingEnabled. Its notice arrives on slot 1 and sets 0x2.
     */
    private InverseBindingListener billingSwitchChecked = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean billingSwitchCheckedBoolean = FragmentNotificationSettingsBinding.this.billingSwitch.isChecked();
            // localize variables for thread safety
            NotificationSettingsViewModel viewModel = FragmentNotificationSettingsBinding.this.mViewModel;
            // viewModel.billingEnabled != null
            boolean viewModelBillingEnabledJavaLangObjectNull = false;
            // viewModel.billingEnabled
            ObservableBoolean viewModelBillingEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBillingEnabled = viewModel.billingEnabled;

                viewModelBillingEnabledJavaLangObjectNull = (viewModelBillingEnabled) != (null);
                if (viewModelBillingEnabledJavaLangObjectNull) {

                    viewModelBillingEnabled.set(((billingSwitchCheckedBoolean)));
                }
            }
        }
    };
    /**
     * Writes the scheduling switch state into schedulingEnabled. Its notice arrives on slot 3 and sets
     * 0x8.
     */
    private InverseBindingListener schedulingSwitchChecked = new InverseBindingListener() {

        @Override
        public void onChange() {
            boolean schedulingSwitchCheckedBoolean = FragmentNotificationSettingsBinding.this.schedulingSwitch.isChecked();
            // localize variables for thread safety
            NotificationSettingsViewModel viewModel = FragmentNotificationSettingsBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.schedulingEnabled != null
            boolean viewModelSchedulingEnabledJavaLangObjectNull = false;
            // viewModel.schedulingEnabled
            ObservableBoolean viewModelSchedulingEnabled = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSchedulingEnabled = viewModel.schedulingEnabled;

                viewModelSchedulingEnabledJavaLangObjectNull = (viewModelSchedulingEnabled) != (null);
                if (viewModelSchedulingEnabledJavaLangObjectNull) {

                    viewModelSchedulingEnabled.set(((schedulingSwitchCheckedBoolean)));
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private FragmentNotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Five observed slots: 0 loaded, 1 billingEnabled, 2 profileEnabled, 3 schedulingEnabled,
        // 4 the view model.
        super(bindingComponent, root, 5);
        // Indices as read below: 0 root layout, 1 scroll view, 2 billing switch, 3 profile switch,
        // 4 scheduling switch, 5 progress bar.
        Object[] bindingObjects = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindingObjects[1];
        this.scrollView.setTag(null);
        this.billingSwitch = (SwitchCompat) bindingObjects[2];
        this.billingSwitch.setTag(null);
        this.profileSwitch = (SwitchCompat) bindingObjects[3];
        this.profileSwitch.setTag(null);
        this.schedulingSwitch = (SwitchCompat) bindingObjects[4];
        this.schedulingSwitch.setTag(null);
        this.progressBar = (StyledProgressBar) bindingObjects[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so this assignment alone
            // forces a full pass.
            mDirtyFlags = 0x20L;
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
        // Only variable id 120 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (120 == variableId) {
            setViewModel((NotificationSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Handles slot 0 (the loaded observable): its change notice sets 0x1, which matches only mask
     * 0x31, so just the scroll view and progress bar visibilities are redone.
     */
    private boolean onChangeViewModelMasterEnabled(int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Handles slot 1 (billingEnabled): 0x2 matches only mask 0x32, so only the billing switch's
     * checked state is rewritten.
     */
    private boolean onChangeViewModelPushEnabled(int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Handles slot 2 (profileEnabled): 0x4 matches only mask 0x34, the profile switch.
     */
    private boolean onChangeViewModelEmailEnabled(int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Handles slot 3 (schedulingEnabled): 0x8 matches only mask 0x38, the scheduling switch.
     */
    private boolean onChangeViewModelSmsEnabled(int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Handles slot 4, the view model. Field id 0 sets 0x10, which matches every mask except the
     * listener-install one. Ids 55, 5, 87 and 89 set the same bits as their observables, so
     * reassigning, say, viewModel.billingEnabled (id 5) gives 0x2, and the next pass rereads that
     * field and re-registers slot 1 on the new object.
     */
    private boolean onChangeViewModelFields(int fieldId) {
        boolean variableSet = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == 87) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == 89) {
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
                result = onChangeViewModelMasterEnabled(fieldId);
                break;
            case 1:
                result = onChangeViewModelPushEnabled(fieldId);
                break;
            case 2:
                result = onChangeViewModelEmailEnabled(fieldId);
                break;
            case 3:
                result = onChangeViewModelSmsEnabled(fieldId);
                break;
            case 4:
                result = onChangeViewModelFields(fieldId);
                break;
        }
        return result;
    }

    public static FragmentNotificationSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_notification_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationSettingsBinding(bindingComponent, view);
    }

    public final void setViewModel(NotificationSettingsViewModel viewModel) {
        // Observes the view model under slot 4, whose notices go to onChangeViewModelFields.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a notice arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoaded = null;
        ObservableBoolean viewModelBillingEnabled = null;
        ObservableBoolean viewModelSchedulingEnabled = null;
        int viewModelLoadedViewGoneViewVisible = 0;
        boolean viewModelBillingEnabledGet = false;
        boolean viewModelLoadedGet = false;
        boolean viewModelSchedulingEnabledGet = false;
        com.privino.databinding.FragmentNotificationSettingsBinding.OnClickListenerImpl viewModelOnSaveClicked = null;
        NotificationSettingsViewModel viewModel = mViewModel;
        int viewModelLoadedViewVisibleViewGone = 0;
        boolean viewModelProfileEnabledGet = false;
        ObservableBoolean viewModelProfileEnabled = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.loaded;
                }

                // Points slot 0 at whatever viewModel.loaded currently holds; a null here leaves
                // the slot observing nothing.
                updateRegistration(0, viewModelLoaded);


                // A null view model or null observable leaves loaded false, so the scroll view is
                // hidden and the progress bar shown.
                if (viewModelLoaded != null) {
                    // read viewModel.loaded.get()
                    viewModelLoadedGet = viewModelLoaded.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelLoadedGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }


                // The two values are always opposite: loaded true gives progress bar GONE and
                // scroll view VISIBLE, and false gives the reverse.
                viewModelLoadedViewGoneViewVisible = viewModelLoadedGet ? View.GONE : View.VISIBLE;
                viewModelLoadedViewVisibleViewGone = viewModelLoadedGet ? View.VISIBLE : View.GONE;
            }

            if (((dirtyFlags & 0x32L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.billingEnabled
                    viewModelBillingEnabled = viewModel.billingEnabled;
                }
                // Re-registers slot 1 on the current billingEnabled so that later set calls on it
                // reach onChangeViewModelPushEnabled.
                updateRegistration(1, viewModelBillingEnabled);


                // With no observable the billing switch is set unchecked.
                if (viewModelBillingEnabled != null) {
                    // read viewModel.billingEnabled.get()
                    viewModelBillingEnabledGet = viewModelBillingEnabled.get();
                }
            }
            // Only the view model and full-rebind bits (0x30) reattach the save listener; a change
            // to a single switch value leaves it as is.
            if (((dirtyFlags & 0x30L) != 0) && viewModel != null) {

                if (mViewModelOnSaveClicked == null) {
                    mViewModelOnSaveClicked = new OnClickListenerImpl();
                }
                mViewModelOnSaveClicked.value = viewModel;
                viewModelOnSaveClicked = viewModel == null ? null : mViewModelOnSaveClicked;
            }

            if (((dirtyFlags & 0x34L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.profileEnabled
                    viewModelProfileEnabled = viewModel.profileEnabled;
                }
                // Same re-registration for profileEnabled on slot 2.
                updateRegistration(2, viewModelProfileEnabled);


                if (viewModelProfileEnabled != null) {
                    // read viewModel.profileEnabled.get()
                    viewModelProfileEnabledGet = viewModelProfileEnabled.get();
                }
            }
            if (((dirtyFlags & 0x38L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.schedulingEnabled
                    viewModelSchedulingEnabled = viewModel.schedulingEnabled;
                }
                // Same re-registration for schedulingEnabled on slot 3.
                updateRegistration(3, viewModelSchedulingEnabled);


                if (viewModelSchedulingEnabled != null) {
                    // read viewModel.schedulingEnabled.get()
                    viewModelSchedulingEnabledGet = viewModelSchedulingEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Worked case: loaded flips to true, slot 0 sets 0x1, and only this block runs,
            // showing the scroll view and hiding the progress bar while the switches stay
            // untouched.
            this.scrollView.setVisibility(viewModelLoadedViewVisibleViewGone);
            this.progressBar.setVisibility(viewModelLoadedViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.billingSwitch, viewModelBillingEnabledGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All three switches share one listener. A CompoundButton toggles its checked state
            // before its click listener runs, so the inverse listener has already stored the new
            // value when saveSettings reads the observables.
            this.billingSwitch.setOnClickListener(viewModelOnSaveClicked);
            this.profileSwitch.setOnClickListener(viewModelOnSaveClicked);
            this.schedulingSwitch.setOnClickListener(viewModelOnSaveClicked);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full rebind, with no extra checked-change callback; each inverse
            // listener reads mViewModel when it fires, so swapping the view model needs no
            // reinstall.
            CompoundButtonBindingAdapter.setListeners(this.billingSwitch, null, billingSwitchChecked);
            CompoundButtonBindingAdapter.setListeners(this.profileSwitch, null, profileSwitchChecked);
            CompoundButtonBindingAdapter.setListeners(this.schedulingSwitch, null, schedulingSwitchChecked);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.profileSwitch, viewModelProfileEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.schedulingSwitch, viewModelSchedulingEnabledGet);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        NotificationSettingsViewModel value;

        @Override
        public void onClick(View arg0) {
            NotificationSettingsViewModel viewModel = this.value;
            // Reads all three observables at click time, so one tap on any switch saves the
            // current state of every switch.
            viewModel.presenter.saveSettings(viewModel.billingEnabled.get(), viewModel.profileEnabled.get(), viewModel.schedulingEnabled.get());
        }
    }
}
