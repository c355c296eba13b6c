/*
 * Holds the terms screen's observable loading flag for data binding. Each loading change is copied
 * into it after the base class has handled it.
 */
package com.privino.checkout.terms;

import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.privino.infra.app.MVVMViewModel;

public class TermsViewModel extends MVVMViewModel<TermsPresenter> {
  public final ObservableBoolean loading = new ObservableBoolean(false);

  public TermsViewModel(TermsPresenter presenter, Bundle savedInstanceState) {
    super(presenter, savedInstanceState);
  }

  @Override public final void onLoadingChanged(boolean loading) {
    super.onLoadingChanged(loading);
    this.loading.set(loading);
  }
}
