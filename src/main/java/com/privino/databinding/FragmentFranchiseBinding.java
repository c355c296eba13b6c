/*
 * Binds a franchise view model to a FrameLayout that holds a search EditText, a progress bar, a
 * text view, a loading view and a RecyclerView. Setting the view model, or a change in any of its
 * watched properties, only sets a bit in dirtyFlags. executeBindings later takes and clears those
 * bits and updates just the views whose masks they hit. View-model properties 90, 74, 57, 44 and
 * 75 each own one bit and drive one view, while property 41 and list changes share the item bit.
 * The view-model bit 0x2 and the full-rebind bit 0x80 appear in every mask.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import com.privino.franchise.FranchiseSearchWatcher;
import com.privino.franchise.FranchiseViewModel;
import com.privino.franchise.FranchiseViewModelClickHandler;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.infra.widgets.StyledProgressBar;

public class FragmentFranchiseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;
    private final AppCompatEditText editText;
    private final StyledProgressBar progressBar;
    private final AppCompatTextView textView;
    private final View loadingView;
    public final RecyclerView recyclerView;
    // variables
    private FranchiseViewModel viewModel;
    /**
     * The watcher this binding last attached to the edit text, kept so the next swap can remove
     * it.
     */
    private TextWatcher textWatcher;
    // dirty flag
    private long dirtyFlags = -1L;

    private FragmentFranchiseBinding(DataBindingComponent bindingComponent, View root) {
        // There are two observable local fields: 0 for the item list, registered in
        // executeBindings, and 1 for the view model, registered in setViewModel.
        super(bindingComponent, root, 2);
        // mapBindings collects six tagged views in tag order: 0 container, 1 edit text, 2 recycler
        // view, 3 progress bar, 4 text view, 5 loading view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.editText = (AppCompatEditText) bindings[1];
        this.editText.setTag(null);
        this.progressBar = (StyledProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.textView = (AppCompatTextView) bindings[4];
        this.textView.setTag(null);
        this.loadingView = (View) bindings[5];
        this.loadingView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask of executeBindings, so a full rebind refreshes every view and
            // reattaches the watcher.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 120 is the id of the viewModel variable
        if (120 == variableId) {
            setViewModel((FranchiseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(FranchiseViewModel viewModel) {
        // Moves local field 1's listener onto the new view model so its property changes reach
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is present in every mask, so a new view model rebinds every view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems(fieldId);
            case 1:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Each watched property sets its own bit: 90 sets 0x4 for the edit text visibility, 74
        // sets 0x8 for the search watcher, 41 sets 0x1 for the items, 57 sets 0x10 for the
        // progress bar, 44 sets 0x20 for the text view and 75 sets 0x40 for the loading view.
        // Unknown ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-bind
            // sets bits again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClickHandler<BaseViewModel> viewModelClickHandler = null;
        FranchiseViewModel viewModel = this.viewModel;
        int viewModelEditTextVisibility;
        TextWatcher viewModelTextWatcher;
        ObservableArrayList<BaseViewModel> viewModelFranchises;
        ItemBinder<BaseViewModel> viewModelItemBinder;
        int viewModelProgressVisibility;
        int viewModelTextVisibility;
        int viewModelLoadingVisibility;

        // Example: property 57 changes, giving 0x10. Of the masks below, only 0x10 & 0x92 is
        // non-zero, so only the progress bar visibility is recomputed and set, and every other
        // block is skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0 && viewModel != null) {
                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelLoadingVisibility = viewModel.isLoading ? View.VISIBLE : View.GONE;
            } else {
                // Without a view model the value stays 0, which is View.VISIBLE.
                viewModelLoadingVisibility = 0;
            }
            // hideDisabled true hides the text view, and false shows it.
            if ((dirtyFlags & 0xa2L) != 0 && viewModel != null) {
                // read viewModel.hideDisabled ? View.GONE : View.VISIBLE
                viewModelTextVisibility = viewModel.hideDisabled ? View.GONE : View.VISIBLE;
            } else {
                viewModelTextVisibility = 0;
            }
            // The progress bar shows while franchiseData is still null and hides once it is set.
            if ((dirtyFlags & 0x92L) != 0 && viewModel != null) {
                // read viewModel.franchiseData == null ? View.VISIBLE : View.GONE
                viewModelProgressVisibility = viewModel.franchiseData == null ? View.VISIBLE : View.GONE;
            } else {
                viewModelProgressVisibility = 0;
            }
            if ((dirtyFlags & 0x82L) != 0 && viewModel != null) {
                viewModelItemBinder = FranchiseViewModel.createItemBinder();
                // A new click handler wrapping the current view model is built on each pass that
                // hits 0x82. Without a view model the handler keeps its null initial value.
                viewModelClickHandler = new FranchiseViewModelClickHandler(viewModel);
            } else {
                viewModelItemBinder = null;
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelFranchises = viewModel.items;
                } else {
                    viewModelFranchises = null;
                }
                // Keeps local field 0 on the list the view model now holds, so list changes reach
                // onChangeItems.
                updateRegistration(0, viewModelFranchises);
            } else {
                viewModelFranchises = null;
            }
            // The edit text visibility is taken as-is from the view model's visibility field, and
            // is 0 when there is no view model or the mask misses.
            viewModelEditTextVisibility = (dirtyFlags & 0x86L) != 0 && viewModel != null ? viewModel.visibility : 0;
            if ((dirtyFlags & 0x8aL) != 0 && viewModel != null) {
                // A fresh watcher is made whenever property 74, the view model or a full rebind is
                // dirty.
                viewModelTextWatcher = new FranchiseSearchWatcher(viewModel);
            } else {
                viewModelTextWatcher = null;
            }
        } else {
            viewModelClickHandler = null;
            viewModelItemBinder = null;
            viewModelProgressVisibility = 0;
            viewModelTextVisibility = 0;
            viewModelLoadingVisibility = 0;
            viewModelTextWatcher = null;
            viewModelEditTextVisibility = 0;
            viewModelFranchises = null;
        }

        if ((dirtyFlags & 0x86L) != 0) {
            this.editText.setVisibility(viewModelEditTextVisibility);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // The previous watcher is removed before the new one is added. Otherwise each such
            // rebind would leave one more watcher on the edit text.
            this.editText.removeTextChangedListener(this.textWatcher);
            this.textWatcher = viewModelTextWatcher;
            // A null watcher, which happens when there is no view model, leaves none attached.
            if (viewModelTextWatcher != null) {
                this.editText.addTextChangedListener(viewModelTextWatcher);
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.progressBar.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.textView.setVisibility(viewModelTextVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.loadingView.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The click handler and item binder are pushed together, and only for a view-model
            // change or a full rebind.
            RecyclerViewBindings.setClickHandler(this.recyclerView, viewModelClickHandler);
            RecyclerViewBindings.setItemViewBinder(this.recyclerView, viewModelItemBinder);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Items are pushed for list changes, property 41, a new view model or a full rebind.
            RecyclerViewBindings.setItems(this.recyclerView, viewModelFranchises);
        }
    }

    public static FragmentFranchiseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws rather than being mapped
        // wrongly.
        if (!"layout/fragment_franchise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFranchiseBinding(bindingComponent, view);
    }
}
