/*
 * Wires the plans and passes screen into the MVVM base fragment by supplying a
 * PlansPassesPresenter, a PlansPassesViewModel built on that presenter, and the
 * fragment_plans_passes layout. It then attaches the view model to the binding and sets up the
 * list. Plans are fetched again on every resume.
 */
package com.privino.more.planspasses;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentPlansPassesBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class PlansPassesFragment extends MVVMFragment {

  @Override protected final BasePresenter createPresenter(Context context, PresenterComponent component) {
    return new PlansPassesPresenter(context, component);
  }

  @Override protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
    // The cast throws ClassCastException if the presenter given is not a PlansPassesPresenter.
    PlansPassesPresenter plansPassesPresenter = (PlansPassesPresenter) presenter;
    return new PlansPassesViewModel(plansPassesPresenter, savedInstanceState);
  }

  @Override protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
    PlansPassesViewModel plansPassesViewModel = (PlansPassesViewModel) viewModel;
    FragmentPlansPassesBinding plansPassesBinding = (FragmentPlansPassesBinding) binding;
    plansPassesBinding.setPlansPassesViewModel(plansPassesViewModel);
    plansPassesBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // With no item animator, replacing the whole row list after each load redraws rows without
    // animation.
    plansPassesBinding.recyclerView.setItemAnimator(null);
  }

  @Override protected final int getLayoutId() {
    return R.layout.fragment_plans_passes;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Reloading on each resume means that coming back from another screen refetches the list.
   */
  @Override public final void onResume() {
    super.onResume();
    ((PlansPassesPresenter)presenter).loadPlans();
  }
}
