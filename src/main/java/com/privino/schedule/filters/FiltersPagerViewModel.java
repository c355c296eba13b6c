/*
 * Minimal view model that gives the filter pager screen its presenter and saved state.
 */
package com.privino.schedule.filters;

import android.os.Bundle;

import com.privino.infra.app.MVVMViewModel;

public class FiltersPagerViewModel extends MVVMViewModel<FiltersPagerPresenter>
{
  public FiltersPagerViewModel(FiltersPagerPresenter presenter, Bundle savedInstanceState)
  {
    super(presenter, savedInstanceState);
  }
}
