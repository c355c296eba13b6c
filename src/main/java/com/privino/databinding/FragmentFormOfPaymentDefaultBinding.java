/*
 * Binds a form-of-payment list view model to a RecyclerView and a progress bar. Three observables
 * are registered: the items list in slot 0, the loading flag in slot 1 and the view model in slot
 * 2. Each change sets dirty bits, which executeBindings snapshots and clears. That pass sets the
 * list's item binder and click handler and its items, and swaps visibility between the progress
 * bar and the list based on the loading flag, touching only the parts whose bits are set.
 */
package com.privino.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.infra.widgets.StyledProgressBar;
import com.privino.more.formofpayment.formofpaymentdefault.FormOfPaymentDefaultViewModel;

public class FragmentFormOfPaymentDefaultBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout container;

  private final StyledProgressBar progressBar;

  public final RecyclerView recyclerView;

  private FormOfPaymentDefaultViewModel viewModel;

  /**
   * Bit 0x1 means items changed or view model field 28; 0x2 means the loading flag changed; 0x4
   * means the view model was replaced or field 0 changed; 0x8 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  private FragmentFormOfPaymentDefaultBinding(DataBindingComponent bindingComponent, View root) {
    // Three observable slots, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.progressBar = (StyledProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 28) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Any change reported by the items list sets 0x1. Only the 0xd mask reacts to that bit, so just
   * setItems reruns.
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

  /**
   * A set on the loading flag sets 0x2. Only the 0xe mask includes that bit, so only the two
   * visibilities are recomputed.
   */
  private boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public static FragmentFormOfPaymentDefaultBinding bind(View view,
      DataBindingComponent bindingComponent) {
    if (!"layout/fragment_form_of_payment_default_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentFormOfPaymentDefaultBinding(bindingComponent, view);
  }

  public final void setViewModel(FormOfPaymentDefaultViewModel viewModel) {
    // Slot 2 holds the view model; items and loading are registered in their own slots during the
    // next pass.
    updateRegistration(2, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    ClickHandler<BaseViewModel> recyclerViewClickHandler = null;
    FormOfPaymentDefaultViewModel viewModel = this.viewModel;
    boolean viewModelLoadingGet = false;
    ObservableArrayList<BaseViewModel> viewModelItems = null;
    ObservableBoolean viewModelLoading = null;
    ItemBinder<BaseViewModel> recyclerViewItemViewBinder = null;
    int progressBarIsVisibleViewVISIBLEViewGONE = 0;
    int recyclerViewIsVisibleViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xc covers a replaced view model or a full pass. The binder comes from a static factory
      // and the click handler from the current view model.
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // read FormOfPaymentDefaultViewModel.createItemBinder()
          recyclerViewItemViewBinder = FormOfPaymentDefaultViewModel.createItemBinder();
          // read viewModel.getItemClickHandler()
          recyclerViewClickHandler = viewModel.getItemClickHandler();
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {


        if (viewModel != null) {
          // read viewModel.items
          viewModelItems = viewModel.items;
        }
        // Re-registering moves list observation to the current items, or to nothing when no view
        // model is bound.
        updateRegistration(0, viewModelItems);
      }

      if ((dirtyFlags & 0xeL) != 0) {


        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // The same applies to the loading flag, so a flag replaced along with the view model is
        // observed from now on.
        updateRegistration(1, viewModelLoading);


        // With no view model or no flag, loading reads as false, which shows the list and hides
        // the progress bar.
        if (viewModelLoading != null) {
          // read viewModel.loading.get()
          viewModelLoadingGet = viewModelLoading.get();
        }
        if((dirtyFlags & 0xeL) != 0) {
          if(viewModelLoadingGet) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
        }


        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
        progressBarIsVisibleViewVISIBLEViewGONE = (viewModelLoadingGet) ? View.VISIBLE : View.GONE;
        // read viewModel.loading.get() ? View.GONE : View.VISIBLE
        recyclerViewIsVisibleViewGONEViewVISIBLE = (viewModelLoadingGet) ? View.GONE : View.VISIBLE;
      }
    }
    // Example: loading true gives the progress bar VISIBLE and the list GONE; false gives the
    // reverse. Exactly one of the two is visible after this step.
    if ((dirtyFlags & 0xeL) != 0) {

      this.progressBar.setVisibility(progressBarIsVisibleViewVISIBLEViewGONE);
      this.recyclerView.setVisibility(recyclerViewIsVisibleViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      RecyclerViewBindings.setClickHandler(this.recyclerView, recyclerViewClickHandler);
      RecyclerViewBindings.setItemViewBinder(this.recyclerView, recyclerViewItemViewBinder);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      RecyclerViewBindings.setItems(this.recyclerView, viewModelItems);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 satisfies the 0xc, 0xd and 0xe masks, so a full pass rebinds everything.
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
        return onChangeViewModelLoading(fieldId);
      case 2 :
        return onChangeViewModel(fieldId);
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 120 is accepted; other ids return false.
    if (120 == variableId) {
      setViewModel((FormOfPaymentDefaultViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
