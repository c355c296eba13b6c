package com.privino.infra.sdk;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.base.Model;

/**
 * Subclasses build one view model type from a generic model.
 */
public abstract class ViewModelFactory<T extends BaseViewModel> {

  public abstract T createViewModel(Model model);
}
