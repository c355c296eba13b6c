/*
 * Binds a plans-and-passes view model to a screen with a recycler view, a progress bar and a
 * purchase button. There are two observed slots: slot 1 is the view model, and slot 0 is its items
 * list, re-registered each time the items are read again. Bit 0x2 (model) refreshes everything.
 * Bit 0x1 refreshes only the items, bit 0x4 refreshes only the progress bar's visibility, and bit
 * 0x8 marks a full rebind. executeBindings works like a snapshot-then-apply pass driven by these
 * masks. The purchase button's listener starts the shared purchasing workflow with data taken from
 * the model's presenter.
 */
package com.privino.databinding;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.databinding.recyclerview.binding.RecyclerViewBindings;
import com.privino.infra.widgets.StyledProgressBar;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.privino.more.planspasses.PlansPassesPresenter;
import com.privino.more.planspasses.PlansPassesViewModel;
import com.privino.more.planspasses.PlansPassesItemClickHandler;
import com.pikethirteen.client.mainstreetyoga.R;

public class FragmentPlansPassesBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Views that have an id but no binding tag get a fixed slot in the mapBindings array: the swipe
   * container at 4 and the button bar at 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipe_refresh_container, 4);
    sViewsWithIds.put(R.id.button_bar, 5);
  }

  public final RelativeLayout buttonBar;

  public final RelativeLayout containerLayout;

  public final Button purchaseButton;

  private final StyledProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private PlansPassesViewModel plansPassesViewModel;

  /**
   * One listener is created lazily and kept across rebinds. Each pass that includes the model bit
   * points it at the current presenter.
   */
  private OnClickListenerImpl plansPassesViewModelOnPurchaseAction1;

  private long dirtyFlags = -1L;

  private FragmentPlansPassesBinding(DataBindingComponent bindingComponent, View root) {
    // Two observed slots: 0 for the items list and 1 for the view model.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
    // Found by id through sViewsWithIds, so there is no binding tag to clear. The same holds for
    // the swipe layout at index 4.
    this.buttonBar = (RelativeLayout) bindings[5];
    this.containerLayout = (RelativeLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.purchaseButton = (Button) bindings[3];
    this.purchaseButton.setTag(null);
    this.progressBar = (StyledProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  public static FragmentPlansPassesBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/fragment_plans_passes_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentPlansPassesBinding(bindingComponent, view);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 belongs to all three masks (0xa, 0xb, 0xe), so it refreshes every view.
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
      setPlansPassesViewModel((PlansPassesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setPlansPassesViewModel(PlansPassesViewModel plansPassesViewModel) {
    // Registers the model in slot 1. A null model unregisters it.
    updateRegistration(1, plansPassesViewModel);
    this.plansPassesViewModel = plansPassesViewModel;
    synchronized(this) {
      // 0x2 is in all three masks, so a new model refreshes every view.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePlansPassesViewModelItems(fieldId);
        case 1 :
            return onChangePlansPassesViewModel(fieldId);
        }
    return false;
  }
  /**
   * Any change to the items list, reported as field id 0, sets only 0x1, which refreshes the items
   * alone.
   */
  private boolean onChangePlansPassesViewModelItems(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Field id 0 marks the whole model (0x2). Field id 28 sets 0x1, which reads the items again and
   * re-registers them. Field id 57 sets 0x4, which touches only the progress bar. Other ids cause
   * no rebind.
   */
  private boolean onChangePlansPassesViewModel(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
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
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    OnClickListenerImpl plansPassesViewModelOnPurchaseAction = null;
    ItemBinder<BaseViewModel> plansPassesViewModelItemItemViewBinder = null;
    ObservableArrayList<BaseViewModel> plansPassesViewModelItems = null;
    PlansPassesViewModel plansPassesViewModel = this.plansPassesViewModel;
    int progressVisibility;
    PlansPassesItemClickHandler plansPassesViewModelItemClickHandler;

    if ((dirtyFlags & 0xfL) != 0) {

        // On 0xa, each pass builds a new item binder and a new click handler. A null model clears
        // both.
        if ((dirtyFlags & 0xaL) != 0) {
            PlansPassesPresenter presenter;
            if (plansPassesViewModel != null) {
                presenter = plansPassesViewModel.presenter;
                plansPassesViewModelItemItemViewBinder = PlansPassesViewModel.createItemBinder();
                plansPassesViewModelItemClickHandler = new PlansPassesItemClickHandler(plansPassesViewModel);
            }
            else {
                presenter = null;
                plansPassesViewModelItemItemViewBinder = null;
                plansPassesViewModelItemClickHandler = null;
            }
            if (presenter != null) {
                OnClickListenerImpl listener;
                // Reuses the cached listener and only swaps its presenter. When the model or its
                // presenter is null, the button gets a null listener, so clicks are removed.
                if (plansPassesViewModelOnPurchaseAction1 == null) {
                    listener = new OnClickListenerImpl();
                    plansPassesViewModelOnPurchaseAction1 = listener;
                }
                else {
                    listener = plansPassesViewModelOnPurchaseAction1;
                }
                listener.value = presenter;
                plansPassesViewModelOnPurchaseAction = presenter == null ? null : listener;
            }
            else {
                plansPassesViewModelOnPurchaseAction = null;
            }
        }
        else {
            plansPassesViewModelOnPurchaseAction = null;
            plansPassesViewModelItemItemViewBinder = null;
            plansPassesViewModelItemClickHandler = null;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            if (plansPassesViewModel != null) {
                plansPassesViewModelItems = plansPassesViewModel.items;
            }
            else {
                plansPassesViewModelItems = null;
            }
            // Moves slot 0's listener to the current list, so later changes to that list call
            // onChangePlansPassesViewModelItems. A null list unregisters it.
            updateRegistration(0, plansPassesViewModelItems);
        }

        if ((dirtyFlags & 0xeL) != 0 && plansPassesViewModel != null) {
            // When the model is null, visibility stays 0, which equals View.VISIBLE.
            progressVisibility = plansPassesViewModel.getProgressVisibility();
        }
        else {
            progressVisibility = 0;
        }
    }
    else {
        plansPassesViewModelItemClickHandler = null;
        progressVisibility = 0;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The listener, click handler and binder are written together, because all three come from
        // the same 0xa computation.
        this.purchaseButton.setOnClickListener(plansPassesViewModelOnPurchaseAction);
        RecyclerViewBindings.setClickHandler(this.recyclerView, plansPassesViewModelItemClickHandler);
        RecyclerViewBindings.setItemViewBinder(this.recyclerView, plansPassesViewModelItemItemViewBinder);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.progressBar.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // Runs on 0xb, so the list is also reapplied after a model change or a full rebind, not
        // only on item changes.
        RecyclerViewBindings.setItems(this.recyclerView, plansPassesViewModelItems);
    }
  }

  /**
   * Click listener whose presenter is set by executeBindings before it is attached. onClick casts
   * the presenter's context to Activity, so that context must be an Activity. Each click
   * re-initializes the single shared PurchasingWorkflow with the presenter's intent factory,
   * front-desk service, app data and current person id, then starts it.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    PlansPassesPresenter value;

    @Override
    public void onClick(View view) {
        PlansPassesPresenter value = this.value;
        PurchasingWorkflow workflow = PurchasingWorkflow.getInstance();
        workflow.initialize((Activity) value.context, value.getIntentFactory(), value.getFrontDeskService(), value.getAppData(), value.getCurrentPersonId());
        workflow.start();
    }
  }
}
