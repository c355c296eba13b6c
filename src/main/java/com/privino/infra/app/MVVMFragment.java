/*
 * Fragment base that ties a layout's data binding to a presenter and a view model. onCreateView
 * inflates the binding from getLayoutId. onViewCreated creates the presenter, then the view model
 * from it, passes the binding to the presenter, binds the view model and calls onInitialize.
 * onDestroyView destroys the presenter and drops both, so each new view gets fresh ones.
 */
package com.privino.infra.app;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privino.infra.app.components.PresenterComponent;

public abstract class MVVMFragment<P extends BasePresenter, V extends MVVMViewModel> extends BaseFragment {
  public P presenter;
  public V viewModel;
  private ViewDataBinding binding;

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    return binding.getRoot();
  }

  protected abstract void bindViewModel(ViewDataBinding viewDataBinding, V viewModel);

  protected abstract P createPresenter(Context context, PresenterComponent presenterComponent);

  protected abstract V createViewModel(P presenter, Bundle savedInstanceState);

  protected abstract int getLayoutId();

  @Override public final void onDestroyView() {
    if (presenter != null) {
      presenter.onDestroy();
    }
    presenter = null;
    viewModel = null;
    super.onDestroyView();
  }

  /**
   * After the view has been destroyed the view model is null, so none of its state is saved.
   */
  @Override public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (viewModel != null) {
      viewModel.saveState(outState);
    }
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (presenter == null) {
      presenter = createPresenter(getContext(), getPresenterComponent());
    }

    if (viewModel == null) {
      viewModel = createViewModel(presenter, savedInstanceState);
    }
    presenter.setBinding(binding);
    bindViewModel(binding, viewModel);
    viewModel.onInitialize();
  }
}
