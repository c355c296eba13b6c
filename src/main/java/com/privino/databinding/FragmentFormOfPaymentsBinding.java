/*
 * Binds a form-of-payments view model to a FrameLayout that holds a progress bar and a
 * RecyclerView. Setters and observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits in one locked step and pushes only the
 * affected values to the views. Bit 0x1 tracks the item list, 0x2 the loading flag, 0x4 the view
 * model and 0x8 a full rebind. The item list, loading flag and view model are watched as local
 * fields 0, 1 and 2, and executeBindings re-registers the first two on each pass that reads them.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.more.formofpayment.FormOfPaymentsViewModel;

public class FragmentFormOfPaymentsBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views bound only by id, so
     * mapBindings has only tagged views to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;
    private final com.privino.infra.widgets.StyledProgressBar progressBar;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private FormOfPaymentsViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;

    private FragmentFormOfPaymentsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields: 0 for the item list, 1 for the loading
        // flag and 2 for the view model, the same slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings returns the three tagged views in tag order, with the root container at
        // index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        // Each tag was needed only to find the view, so it is cleared once the view is mapped.
        this.container.setTag(null);
        this.progressBar = (com.privino.infra.widgets.StyledProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll then makes the first
        // executeBindings push every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and it is part of every mask in executeBindings. It
                // replaces the other bits rather than being ORed in, because a full rebind covers
                // them all.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 120 is accepted; any other id stores nothing and returns false.
        boolean variableSet = true;
        // 120 is the id of the viewModel variable
        if (120 == variableId) {
            setViewModel((com.privino.more.formofpayment.FormOfPaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setViewModel(FormOfPaymentsViewModel viewModel) {
        // Moves local field 2's listener onto the new view model so its property changes reach
        // onChangeViewModel; with a null view model nothing stays registered in that slot.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 alone matches masks 0xc, 0xd and 0xe, so every view is rebound from the new
            // model.
            dirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that variable 120 changed, and executeBindings is
        // scheduled rather than run on the spot.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true asks the base
        // class to schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeItems(fieldId);
            case 1 :
                return onChangeLoading(fieldId);
            case 2 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeItems(int fieldId) {
        // fieldId 0 means the observed list itself reported a change, and the bit makes the next
        // pass call setItems again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(int fieldId) {
        // fieldId 0 means the observed loading flag changed its value, and the bit makes the next
        // pass recompute the progress bar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // Property 28 of the view model marks only the item bit, so only setItems runs and the
            // binder and click handler stay as they were.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being set raises its bits again and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableArrayList<BaseViewModel> viewModelItems = null;
        FormOfPaymentsViewModel viewModel = this.viewModel;
        int viewModelLoadingViewVisibleGone;
        ClickHandler<BaseViewModel> viewModelItemClickHandler;
        ItemBinder<BaseViewModel> viewModelItemBinder;

        // Example: a loading change leaves 0x2. 0x2 & 0xc is 0, so binder and handler are skipped.
        // 0x2 & 0xd is 0, so the list is left alone. 0x2 & 0xe is 0x2, so only the progress bar
        // visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // The item binder comes from a static factory, so only the click handler depends
                // on the view-model instance.
                viewModelItemBinder = FormOfPaymentsViewModel.createItemBinder();
                viewModelItemClickHandler = viewModel.getItemClickHandler();
            } else {
                viewModelItemBinder = null;
                viewModelItemClickHandler = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Re-registering here keeps local field 0 on whichever list the view model now
                    // holds. With no view model the value is null and no list is watched.
                    updateRegistration(0, viewModelItems);
            } else {
                viewModelItems = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableBoolean viewModelLoading;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    } else {
                        viewModelLoading = null;
                    }
                    // Re-registering keeps local field 1 on the current loading flag, so its later
                    // changes reach onChangeLoading.
                    updateRegistration(1, viewModelLoading);

                    boolean loadingGet;
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        loadingGet = viewModelLoading.get();
                    } else {
                        // With no view model or no loading flag the value is false, so the bar
                        // below is hidden.
                        loadingGet = false;
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(loadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVisibleGone = loadingGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelLoadingViewVisibleGone = 0;
            }
        } else {
            viewModelItems = null;
            viewModelLoadingViewVisibleGone = 0;
            viewModelItemClickHandler = null;
            viewModelItemBinder = null;
        }

        if ((dirtyFlags & 0xeL) != 0) {
                this.progressBar.setVisibility(viewModelLoadingViewVisibleGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Handler and binder are applied together, and only when the view model changed or
                // a full rebind was requested.
                com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings.setClickHandler(this.recyclerView, viewModelItemClickHandler);
                com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings.setItemViewBinder(this.recyclerView, viewModelItemBinder);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // When there is no view model, a null list is passed through.
                com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings.setItems(this.recyclerView, viewModelItems);
        }
    }

    public static FragmentFormOfPaymentsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including an untagged one, throws
        // instead of being bound with the wrong view mapping.
        if (!"layout/fragment_form_of_payments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFormOfPaymentsBinding(bindingComponent, view);
    }
}
