/*
 * Binds the services list layout to a ServicesViewModel: the progress bar's visibility, and the
 * RecyclerView's items, item binder and click handler. Two slots are observed, slot 1 for the
 * model and slot 0 for its services list. Notifications from either slot set bits in dirtyFlags,
 * which executeBindings uses to pick the views to update. The list registration is renewed each
 * time the list is read, so changes to the list keep triggering rebinds.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.infra.widgets.StyledProgressBar;
import com.privino.services.ServicesViewModel;
import com.privino.services.ServicesViewModel$$Lambda$0;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentServicesBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // swipeRefresh is found by id at index 3, and it is the only view whose tag the constructor
    // leaves unchanged.
    sViewsWithIds.put(R.id.swipe_refresh_container, 3);
  }

  // views
  public final FrameLayout container;

  private final StyledProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  // variables
  private ServicesViewModel viewModel;

  /**
   * Bits: 0x1 for a list change, 0x2 for a new model, 0x4 for the loading property, 0x8 for a full
   * invalidation.
   */
  private long dirtyFlags = -1;
  private FragmentServicesBinding(DataBindingComponent bindingComponent, View root) {
    // Two observed slots: 0 for the services list and 1 for the model.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.progressBar = (StyledProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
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
      setViewModel((ServicesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setViewModel(ServicesViewModel ViewModel) {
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
   * A notification with id 0 from the list marks the items dirty, so setItems runs again.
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
    // Id 28 sets the list bit 0x1, so the list is read and registered again. Id 57 sets 0x4, which
    // only reruns the progress bar update (mask 0xe).
    if (fieldId == 28) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 57) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int loadingVisibility = 0;
    ItemBinder<BaseViewModel> ItemBinderObjectViewModelCreateItemBinder = null;
    ServicesViewModel$$Lambda$0 viewModelGetServiceClickHandlerRecyclerviewBindingViewModelRecyclerViewOnItemClickedEventHandler = null;
    ObservableArrayList<BaseViewModel> viewModelServices = null;
    ServicesViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // With no model, loadingVisibility stays 0, which equals View.VISIBLE, so the progress bar
        // is shown.
        if (((dirtyFlags & 0xeL) != 0) && viewModel != null) {
                // read viewModel.getLoadingVisibility
                loadingVisibility = viewModel.getLoadingVisibility();
        }
        // A new click handler wrapping the current model is built only on a model change or a full
        // invalidation; mask 0xa excludes the list bit 0x1.
        if (((dirtyFlags & 0xaL) != 0) && viewModel != null) {
                // read com.privino.services.ServicesViewModel.createItemBinder()
                ItemBinderObjectViewModelCreateItemBinder = ServicesViewModel.createItemBinder();
                viewModelGetServiceClickHandlerRecyclerviewBindingViewModelRecyclerViewOnItemClickedEventHandler = new ServicesViewModel$$Lambda$0(viewModel);
        }
        if (((dirtyFlags & 0xbL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.services
                    viewModelServices = viewModel.services;
                }
                // Registering slot 0 on every pass moves observation to the list the model holds
                // now. With no model the slot is registered with null and setItems receives null.
                updateRegistration(0, viewModelServices);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.progressBar.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        RecyclerViewBindings.setClickHandler(this.recyclerView, viewModelGetServiceClickHandlerRecyclerviewBindingViewModelRecyclerViewOnItemClickedEventHandler);
        RecyclerViewBindings.setItemViewBinder(this.recyclerView, ItemBinderObjectViewModelCreateItemBinder);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        RecyclerViewBindings.setItems(this.recyclerView, viewModelServices);
    }
  }
  /**
   * Rejects any root whose tag is not this layout's tag string, naming the tag it found.
   */
  public static FragmentServicesBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_services_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentServicesBinding(bindingComponent, view);
  }
}
