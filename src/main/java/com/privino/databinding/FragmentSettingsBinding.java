/*
 * Binds the settings RecyclerView, the layout's only view, to a SettingsViewModel: its entries,
 * item binder and click handler. Slot 1 observes the model and slot 0 observes its entries list.
 * Their notifications set bits that executeBindings turns into RecyclerViewBindings calls. The
 * entries are read and registered again on every pending change, not only when the list bit is
 * set.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.more.settings.SettingsViewModel;
import com.privino.more.settings.SettingsViewModel$$Lambda$0;

public class FragmentSettingsBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is found by id; the single view is the root, at index 0.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  public final RecyclerView recyclerView;

  // variables
  private SettingsViewModel viewModel;

  /**
   * Bits: 0x1 for an entries change, 0x2 for a new model, 0x4 for a full invalidation.
   */
  private long dirtyFlags = -1;
  private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // Two observed slots: 0 for the entries list and 1 for the model.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.recyclerView = (RecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 120 is the binding id of the view model variable
    if (120 == variableId) {
      setViewModel((SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setViewModel(SettingsViewModel ViewModel) {
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelItems(object, fieldId);
        case 1 :
            return onChangeViewModel(object, fieldId);
    }
    return false;
  }
  /**
   * A notification with id 0 from the entries list sets 0x1, so setItems runs again.
   */
  private boolean onChangeViewModelItems(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  // maps the view model's changed property ids to dirty flags
  private boolean onChangeViewModel(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    // Id 28 sets the entries bit, so the entries field is read and registered again.
    if (fieldId == 28) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    ObservableArrayList<BaseViewModel> viewModelEntries = null;
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SettingsViewModel viewModel = this.viewModel;
    ItemBinder<BaseViewModel> ItemBinderObjectViewModelCreateItemBinder = null;
    SettingsViewModel$$Lambda$0 viewModelGetShowSettingRecyclerviewBindingViewModelRecyclerViewOnItemClickedEventHandler = null;

    if ((dirtyFlags & 0x7L) != 0) {


        // The item binder and click handler are rebuilt only on a new model or a full invalidation
        // (mask 0x6); a change to the entries alone leaves them in place.
        if (((dirtyFlags & 0x6L) != 0) && viewModel != null) {
                // read com.privino.more.settings.SettingsViewModel.createItemBinder()
                ItemBinderObjectViewModelCreateItemBinder = SettingsViewModel.createItemBinder();
                viewModelGetShowSettingRecyclerviewBindingViewModelRecyclerViewOnItemClickedEventHandler = new SettingsViewModel$$Lambda$0(viewModel);
        }
        // Runs on any pending bit, so observation always follows the model's current entries. With
        // no model, slot 0 is registered with null and setItems is given null.
        if (viewModel != null) {
            // read viewModel.entries
            viewModelEntries = viewModel.entries;
        }
        updateRegistration(0, viewModelEntries);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        RecyclerViewBindings.setClickHandler(this.recyclerView, viewModelGetShowSettingRecyclerviewBindingViewModelRecyclerViewOnItemClickedEventHandler);
        RecyclerViewBindings.setItemViewBinder(this.recyclerView, ItemBinderObjectViewModelCreateItemBinder);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        RecyclerViewBindings.setItems(this.recyclerView, viewModelEntries);
    }
  }
  /**
   * Rejects any root whose tag is not this layout's tag string, naming the tag it found.
   */
  public static FragmentSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_settings_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentSettingsBinding(bindingComponent, view);
  }
}
