/*
 * Binds a purchase plan-or-pass view model to a recycler view and a progress bar inside a frame
 * layout. There are three observed slots: slot 2 is the model, slot 0 is its items list and slot 1
 * is its loading flag. The two inner slots are re-registered whenever executeBindings reads them
 * again. Changes set bits: 0x4 (model), 0x1 (items), 0x2 (loading) and 0x8 (full rebind). A rebind
 * copies and clears the flags, then updates only the views whose masks match. The progress bar
 * shows only while loading is true.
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

import com.privino.checkout.PurchasePlanOrPassViewModel;
import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.infra.widgets.StyledProgressBar;

public class FragmentPurchasePlanOrPassBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Null, because all three views are located through binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  public final FrameLayout container;

  private final StyledProgressBar progressBar;

  public final RecyclerView recyclerView;

  private PurchasePlanOrPassViewModel purchaseViewModel;

  private long dirtyFlags = -1L;

  private FragmentPurchasePlanOrPassBinding(DataBindingComponent bindingComponent, View root) {
    // Three observed slots: items, loading flag and model.
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.progressBar = (StyledProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static FragmentPurchasePlanOrPassBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_purchase_plan_or_pass_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPurchasePlanOrPassBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 belongs to every mask (0xc, 0xd, 0xe), so it refreshes all views.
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
    if (120 == variableId) {
      setPurchasePlanOrPassViewModel((PurchasePlanOrPassViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setPurchasePlanOrPassViewModel(PurchasePlanOrPassViewModel purchaseViewModel) {
    // Registers the model in slot 2. A null model unregisters it.
    updateRegistration(2, purchaseViewModel);
    this.purchaseViewModel = purchaseViewModel;
    synchronized(this) {
      // 0x4 is in all three masks, so a new model refreshes the binder, click handler, items and
      // progress bar.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePurchaseViewModelItems(fieldId);
        case 1 :
            return onChangePurchaseViewModelLoading(fieldId);
        case 2 :
            return onChangePurchaseViewModel(fieldId);
        }
    return false;
  }
  private boolean onChangePurchaseViewModelItems(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * A change to the loading flag sets only 0x2, so only the progress bar is touched.
   */
  private boolean onChangePurchaseViewModelLoading(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  /**
   * Field id 0 marks the whole model. Field id 28 sets 0x1, which reads the items again and
   * re-registers them. Other ids are ignored.
   */
  private boolean onChangePurchaseViewModel(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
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
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ObservableArrayList<BaseViewModel> purchaseViewModelItems = null;
    PurchasePlanOrPassViewModel purchaseViewModel = this.purchaseViewModel;
    int progressVisibility;
    ClickHandler<BaseViewModel> purchaseViewModelItemClickHandler;
    ItemBinder<BaseViewModel> purchaseViewModelItemItemViewBinder;

    if ((dirtyFlags & 0xfL) != 0) {

        // On 0xc, a new item binder is created, and the click handler is read from the model. A
        // null model leaves both null.
        if ((dirtyFlags & 0xcL) != 0 && purchaseViewModel != null) {
            purchaseViewModelItemItemViewBinder = PurchasePlanOrPassViewModel.createItemBinder();
            purchaseViewModelItemClickHandler = purchaseViewModel.getItemClickHandler();
        }
        else {
            purchaseViewModelItemItemViewBinder = null;
            purchaseViewModelItemClickHandler = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            if (purchaseViewModel != null) {
                purchaseViewModelItems = purchaseViewModel.items;
            }
            // Moves slot 0's listener to the current list. With a null model the list is null and
            // the listener is removed.
            updateRegistration(0, purchaseViewModelItems);
        }
        else {
            purchaseViewModelItems = null;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean purchaseViewModelLoading;
            if (purchaseViewModel != null) {
                purchaseViewModelLoading = purchaseViewModel.loading;
            }
            else {
                purchaseViewModelLoading = null;
            }
            // Re-registers slot 1 on the current loading flag, so later flips arrive through
            // onChangePurchaseViewModelLoading.
            updateRegistration(1, purchaseViewModelLoading);
            boolean loading;
            if (purchaseViewModelLoading != null) {
                loading = purchaseViewModelLoading.get();
            }
            else {
                // A missing flag counts as not loading, so a null model hides the progress bar.
                loading = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (loading) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // For example, loading.get() true gives VISIBLE, and false gives GONE.
            progressVisibility = loading ? View.VISIBLE : View.GONE;
        }
        else {
            // This default is never written, because the progress-bar update below checks the same
            // 0xe mask.
            progressVisibility = 0;
        }
    }
    else {
        purchaseViewModelItems = null;
        progressVisibility = 0;
        purchaseViewModelItemClickHandler = null;
        purchaseViewModelItemItemViewBinder = null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.progressBar.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The click handler and binder are applied together, because both come from the same 0xc
        // computation.
        RecyclerViewBindings.setClickHandler(this.recyclerView, purchaseViewModelItemClickHandler);
        RecyclerViewBindings.setItemViewBinder(this.recyclerView, purchaseViewModelItemItemViewBinder);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The list is set after the binder and handler, so on a full or model rebind the items
        // reach a recycler view that already has them.
        RecyclerViewBindings.setItems(this.recyclerView, purchaseViewModelItems);
    }
  }
}
