/*
 * Turns PlanData from the presenter into the flat row list the RecyclerView shows, and exposes
 * loading state to the layout. onModelChanged rebuilds items as either one empty-state row or a
 * "my plans" section of Membership and Prepaid plans plus a separator, followed by a "my passes"
 * section of Pack plans. Plans of other types are left out. planData survives state saves through
 * the generated Icepick class.
 */
package com.privino.more.planspasses;

import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.databinding.recyclerview.adapter.binder.CompositeItemBinder;
import com.privino.infra.databinding.recyclerview.adapter.binder.ItemBinder;
import com.privino.infra.model.Plan;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.PlanData;
import com.privino.infra.sdk.ViewModelFactory;
import com.privino.shared.binder.EmptyEntryBinder;
import com.privino.shared.binder.PlanPassEntryBinder;
import com.privino.shared.binder.SeparatorEntryBinder;
import com.privino.shared.binder.TextEntryBinder;
import com.privino.shared.viewmodels.EmptyViewModel;
import com.privino.shared.viewmodels.PlansPassesItemViewModel;
import com.privino.shared.viewmodels.SeparatorViewModel;
import com.privino.shared.viewmodels.TextViewModel;
import com.pikethirteen.client.mainstreetyoga.R;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class PlansPassesViewModel extends MVVMViewModel<PlansPassesPresenter> {
  public final ObservableBoolean loading = new ObservableBoolean(false);
  @Bindable public ObservableArrayList<BaseViewModel> items;
  /**
   * Package-private so the generated injector can read and write it when state is saved and
   * restored.
   */
  @State PlanData planData;

  public PlansPassesViewModel(PlansPassesPresenter presenter, Bundle savedInstanceState) {
    super(presenter, savedInstanceState);
  }

  private static List<BaseViewModel> toViewModels(List<Plan> plans, ViewModelFactory viewModelFactory) {
    List<BaseViewModel> viewModels = new ArrayList<>();
    for (Plan plan : plans) {
      viewModels.add(viewModelFactory.createViewModel(plan));
    }
    return viewModels;
  }

  private static List<Plan> filterPasses(List<Plan> plans) {
    List<Plan> filtered = new ArrayList<>();
    for (Plan plan : plans) {
      // Comparison ignores case, so "pack" and "PACK" both count as passes.
      if(plan.type().equalsIgnoreCase("Pack")) filtered.add(plan);
    }
    return filtered;
  }

  @Override protected final void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    // A fresh empty list is made here, so rows appear only after onModelChanged runs again.
    items = new ObservableArrayList<>();
  }

  @Override public final void onLoadingChanged(boolean loading) {
    super.onLoadingChanged(loading);
    this.loading.set(loading);
    // notifyChange refreshes every binding, including getProgressVisibility, which depends on
    // isLoading.
    notifyChange();
  }

  // Memberships and prepaid plans are listed under "my plans", packs under "my passes".
  @Override public final void onModelChanged(Model model) {
    this.planData = (PlanData)model;
    items.clear();
    // An empty result gives a single empty-state row. A non-empty list whose types match neither
    // filter gives no rows at all.
    if(planData.plans().size()==0) items.add(new EmptyViewModel(getString(R.string.no_plan_available)));
    else
    {
      List<Plan> allPlans = planData.plans();
      List<Plan> plans = new ArrayList<>();
      for (Plan plan : allPlans) {
        if(plan.type().equalsIgnoreCase("Membership") || plan.type().equalsIgnoreCase("Prepaid")) plans.add(plan);
      }
      List<Plan> passes = filterPasses(planData.plans());
      if(plans.size()>0) {
        items.add(new TextViewModel(getString(R.string.my_plans)));
        items.addAll(toViewModels(plans, new ViewModelFactory() {
          @Override public final BaseViewModel createViewModel(Model model) {
            Plan plan = (Plan) model;
            return new PlansPassesItemViewModel(presenter.context, plan);
          }
        }));
        // The separator follows the plans section even when no passes section comes after it.
        items.add(new SeparatorViewModel(presenter.context,0,0));}
      if(passes.size()>0) {
        items.add(new TextViewModel(getString(R.string.my_passes)));
        items.addAll(toViewModels(passes, new ViewModelFactory() {
          @Override public final BaseViewModel createViewModel(Model model) {
            Plan plan = (Plan) model;
            return new PlansPassesItemViewModel(presenter.context, plan);
          }
        }));
      }
    }
  }

  // The progress indicator shows only while loading an empty list outside of a swipe refresh.
  @Bindable public final int getProgressVisibility() {
    // Example: with no rows, isLoading true and no swipe refresh running, this returns VISIBLE.
    // Any row, including the empty-state row, returns GONE.
    return items.size() > 0 ? View.GONE : (isLoading && !presenter.refreshing) ? View.VISIBLE : View.GONE;
  }

  /**
   * Combines one binder per row kind built in onModelChanged; section headers use the
   * list_item_more_section layout.
   */
  public static ItemBinder<BaseViewModel> createItemBinder() {
    return new CompositeItemBinder<>(
            new PlanPassEntryBinder(),
            new TextEntryBinder(R.layout.list_item_more_section),
            new EmptyEntryBinder(),
            new SeparatorEntryBinder());
  }
}
