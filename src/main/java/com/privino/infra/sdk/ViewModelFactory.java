package com.privino.infra.sdk;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.model.base.Model;

/**
 * Implementations build one view model type from a generic model.
 */
public interface ViewModelFactory<T extends BaseViewModel> {

  T createViewModel(Model model);
}
