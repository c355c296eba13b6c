/*
 * Shows one tab of the filter screen, a list of filter choices of a single type. newInstance
 * stores the type in the arguments, onCreate reads it back, and createPresenter passes it to a
 * FiltersPresenter, which loads the rows. refresh reloads them from the current selections.
 */
package com.privino.schedule.filters;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.privino.databinding.FragmentFiltersBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class FiltersFragment extends MVVMFragment
{
  /**
   * Reads 0 until onCreate copies it from the arguments.
   */
  private int filterType;

  /**
   * Filter type travels in the arguments Bundle so it is available again when the system recreates
   * the fragment.
   */
  public static FiltersFragment newInstance(int filterType)
  {
    FiltersFragment fragment = new FiltersFragment();
    Bundle args = new Bundle();
    args.putInt("filterType", filterType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent)
  {
    // Uses the filterType read in onCreate, so the presenter must be created after onCreate has
    // run.
    return new FiltersPresenter(context, presenterComponent, this.filterType);
  }

  @Override
  protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState)
  {
    return new FiltersViewModel((FiltersPresenter)presenter, savedInstanceState);
  }

  /**
   * The list uses a vertical linear layout, and the item animator is set to null so rows redraw in
   * place without change animations when filters are reloaded.
   */
  @Override
  protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel)
  {
    ((FragmentFiltersBinding)binding).setViewModel((FiltersViewModel)viewModel);
    ((FragmentFiltersBinding)binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ((FragmentFiltersBinding)binding).recyclerView.setItemAnimator(null);
  }

  @Override
  protected final int getLayoutId()
  {
    return R.layout.fragment_filters;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // getArguments() returns null when the fragment was not built through newInstance, and this
    // line would then throw.
    this.filterType = getArguments().getInt("filterType");
  }

  /**
   * Called by the pager adapter after the selections are cleared, so the rows show the new state.
   */
  public final void refresh()
  {
    ((FiltersPresenter)this.presenter).loadFilters();
  }
}
