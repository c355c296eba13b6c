/*
 * Keeps a month picker and a year picker in two-way sync with a view model's observable month and
 * year, and bounds the year range from the view model. setViewModel, or a change in either
 * observable, raises a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits and pushes only the affected values to the pickers. In the other
 * direction, the two inverse listeners read a picker's value after the user moves it and write it
 * into the matching observable. That observable then notifies this binding through the
 * registration made in executeBindings. Instances come from inflate or bind.
 */
package com.privino.databinding;

import android.view.View;

import com.pikethirteen.client.mainstreetyoga.R;

public class DialogExpirationDatePickerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.privino.infra.widgets.MonthPicker monthPicker;
    public final android.widget.NumberPicker yearPicker;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.privino.payments.ExpirationDatePickerDialogViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener monthPickerValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.month.get()
            //         is viewModel.month.set((int) value)
            int value = monthPicker.getValue();
            // localize variables for thread safety
            // viewModel.month
            android.databinding.ObservableInt viewModelMonth = null;
            // viewModel.month != null
            boolean viewModelMonthJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.privino.payments.ExpirationDatePickerDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMonth = viewModel.month;

                viewModelMonthJavaLangObjectNull = (viewModelMonth) != (null);
                if (viewModelMonthJavaLangObjectNull) {




                    viewModelMonth.set(value);
                }
            }
        }
    };
    /**
     * Follows the same path as the month listener, but for the year picker and viewModel.year.
     */
    private android.databinding.InverseBindingListener yearPickerValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.year.get()
            //         is viewModel.year.set((int) value)
            int value = yearPicker.getValue();
            // localize variables for thread safety
            // viewModel.year != null
            boolean viewModelYearJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.year
            android.databinding.ObservableInt viewModelYear = null;
            // viewModel
            com.privino.payments.ExpirationDatePickerDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelYear = viewModel.year;

                viewModelYearJavaLangObjectNull = (viewModelYear) != (null);
                if (viewModelYearJavaLangObjectNull) {




                    viewModelYear.set(value);
                }
            }
        }
    };

    private DialogExpirationDatePickerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 local field ids are 0 for month, 1 for year and 2 for the view model itself,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // With no id table, all three views are found by binding tag: slot 0 is the root, 1 the
        // month picker and 2 the year picker.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthPicker = (com.privino.infra.widgets.MonthPicker) bindings[1];
        this.monthPicker.setTag(null);
        this.yearPicker = (android.widget.NumberPicker) bindings[2];
        this.yearPicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. It is part of every mask that executeBindings tests
                // (0xc, 0xd, 0xe, 0xf), so setting it alone recomputes every value. Only the plain
                // 0x8 test also attaches the picker listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 120 is the binding id of the viewModel variable
        if (120 == variableId) {
            // The cast throws ClassCastException if the id matches but the object is some other
            // type.
            setViewModel((com.privino.payments.ExpirationDatePickerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }

            return variableSet;
    }

    public final void setViewModel(com.privino.payments.ExpirationDatePickerDialogViewModel viewModel) {
        // Registering at local id 2 sends the view model's own change notifications to
        // onChangeViewModel. Passing null removes the registration for the previous view model.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 appears in the range, month and year masks but is not the 0x8 listener bit. So a
            // new view model refreshes all picker values and bounds without reattaching the
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true reports
        // that the change made a rebind necessary, and returning false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonth(fieldId);
            case 1 :
                return onChangeViewModelYear(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelMonth(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYear(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMaxYear = 0;
        int viewModelMonthGet = 0;
        android.databinding.ObservableInt viewModelMonth = null;
        int viewModelMinYear = 0;
        com.privino.payments.ExpirationDatePickerDialogViewModel viewModel = mViewModel;
        int viewModelYearGet = 0;
        android.databinding.ObservableInt viewModelYear = null;

        // Example: a user change to the month sets only 0x1. Both 0x1 & 0xc and 0x1 & 0xe are
        // zero, so only the month is reread and written to monthPicker, while the year bounds,
        // year value and listeners stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // thirty years after the view model's calendar year
                            viewModelMaxYear = viewModel.calendar.get(java.util.Calendar.YEAR) + 30;
                            // read viewModel.currentYear()
                            viewModelMinYear = viewModel.currentYear();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.month
                            viewModelMonth = viewModel.month;
                        }
                        // This call runs even when the month observable is null, so a missing
                        // observable clears slot 0 rather than keeping a listener on the previous
                        // view model's month.
                        updateRegistration(0, viewModelMonth);


                        if (viewModelMonth != null) {
                            // read viewModel.month.get()
                            viewModelMonthGet = viewModelMonth.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.year
                            viewModelYear = viewModel.year;
                        }
                        // Slot 1 tracks viewModel.year in the same way, so later changes to it
                        // reach onChangeViewModelYear.
                        updateRegistration(1, viewModelYear);


                        if (viewModelYear != null) {
                            // read viewModel.year.get()
                            viewModelYearGet = viewModelYear.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.NumberPickerBindingAdapter.setValue(this.monthPicker, viewModelMonthGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on the invalidate bit, which the constructor sets. They
            // are never rebuilt, and because they read mViewModel at each change, they follow any
            // view model set later.
            android.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.monthPicker, null, monthPickerValueAttrChanged);
            android.databinding.adapters.NumberPickerBindingAdapter.setListeners(this.yearPicker, null, yearPickerValueAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.NumberPickerBindingAdapter.setValue(this.yearPicker, viewModelYearGet);
        }
        // Example: if currentYear() returns Y and calendar also holds year Y, the year picker
        // spans Y to Y + 30, which is 31 selectable years. Below build SDK 11 these bounds are not
        // applied.
        if ((dirtyFlags & 0xcL) != 0) {
            if (getBuildSdkInt() >= 11) {

                this.yearPicker.setMaxValue(viewModelMaxYear);
                this.yearPicker.setMinValue(viewModelMinYear);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.month
        flag 1 (0x2L): viewModel.year
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public static DialogExpirationDatePickerBinding inflate(android.view.LayoutInflater inflater) {
        // This is the app-wide default component from DataBindingUtil, which is null unless one
        // has been set.
        android.databinding.DataBindingComponent defaultComponent = android.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and without attaching, so the caller must place getRoot() into a
        // container itself.
        return bind(inflater.inflate(R.layout.dialog_expiration_date_picker, null, false), defaultComponent);
    }

    public static DialogExpirationDatePickerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted, so the three tagged children are of
        // the types the constructor casts to.
        if (!"layout/dialog_expiration_date_picker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogExpirationDatePickerBinding(bindingComponent, view);
    }
}
