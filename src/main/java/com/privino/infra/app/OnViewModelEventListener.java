/*
 * Callbacks a presenter sends to its view model when loading, error or model state changes;
 * MVVMViewModel implements them.
 */
package com.privino.infra.app;

import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.ErrorState;

public interface OnViewModelEventListener {

    void onLoadingChanged(boolean isLoading);

    void onErrorChanged(ErrorState error);

    void onModelChanged(Model model);
}
