/*
 * Binds a filter list view model to a RecyclerView and a progress bar. setViewModel and change
 * notifications from the view model (slot 1) or its items list (slot 0) set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, then updates the progress bar, the list's click
 * handler and item binder, and its items, but only where the matching bits are set. The progress
 * bar shows while the item list is empty.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.infra.widgets.StyledProgressBar;
import com.privino.schedule.filters.FiltersViewModel;
import com.privino.schedule.filters.FiltersViewModel$$Lambda$0;

public class FragmentFiltersBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  public final RecyclerView recyclerView;

  private final FrameLayout container;

  private final StyledProgressBar progressBar;

  private FiltersViewModel viewModel;

  /**
   * Bit 0x1 means items changed or view model field 36; 0x2 means the view model was replaced or
   * field 0 changed; 0x4 means field 57; 0x8 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  private FragmentFiltersBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.progressBar = (StyledProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 36) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 57) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Fires for any change reported by the registered items list, so adds and removals reach
   * setItems through bit 0x1.
   */
  private boolean onChangeViewModelItems(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public static FragmentFiltersBinding bind(View view,
      DataBindingComponent bindingComponent) {
    if (!"layout/fragment_filters_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentFiltersBinding(bindingComponent, view);
  }

  public final void setViewModel(FiltersViewModel viewModel) {
    // Slot 1 holds the view model; its list is registered separately in slot 0 during
    // executeBindings.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingVisibility = 0;
    FiltersViewModel$$Lambda$0 recyclerViewClickHandler = null;
    FiltersViewModel viewModel = this.viewModel;
    ObservableArrayList<BaseViewModel> viewModelItems = null;
    ItemBinder<BaseViewModel> recyclerViewItemViewBinder = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xb (bits 0x1, 0x2, 0x8) refreshes the items, and 0xa (0x2, 0x8) refreshes the binder
      // and click handler. Example: a field-36 change sets 0x1, so only the items and the progress
      // bar are rebound.
      if ((dirtyFlags & 0xbL) != 0) {
        if (viewModel != null) {

          viewModelItems = viewModel.items;
        }
        // Re-registering here moves list observation to the current view model's items, or to none
        // when no view model is bound.
        updateRegistration(0, viewModelItems);

        if ((dirtyFlags & 0xaL) != 0) {
          if (viewModel != null) {
            recyclerViewItemViewBinder = FiltersViewModel.createItemBinder();
            // A new handler wrapping the current view model is built each time the binder is
            // refreshed.
            recyclerViewClickHandler = new FiltersViewModel$$Lambda$0(viewModel);
          }
        }
      }
      if ((dirtyFlags & 0xfL) != 0) {



        // With no view model the visibility stays 0, which is View.VISIBLE, so the progress bar
        // shows.
        if (viewModel != null) {
          // the progress bar shows while the list is still empty
          viewModelLoadingVisibility = viewModel.items.isEmpty() ? View.VISIBLE : View.GONE;
        }
      }
    }
    // Runs on any bit, including a field-57 change alone.
    if ((dirtyFlags & 0xfL) != 0) {
      this.progressBar.setVisibility(viewModelLoadingVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      RecyclerViewBindings.setClickHandler(this.recyclerView, recyclerViewClickHandler);
      RecyclerViewBindings.setItemViewBinder(this.recyclerView, recyclerViewItemViewBinder);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      RecyclerViewBindings.setItems(this.recyclerView, viewModelItems);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 satisfies every mask, so a full pass rebinds all three view settings.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems(fieldId);
      case 1 :
        return onChangeViewModel(fieldId);
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 120 is accepted; anything else returns false.
    if (120 == variableId) {
      setViewModel((FiltersViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
