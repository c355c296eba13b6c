/*
 * Creating this view model immediately starts the presenter's startup load, so the splash flow
 * begins as soon as the fragment builds it.
 */
package com.privino.login.splash;

import android.os.Bundle;

import com.privino.infra.app.MVVMViewModel;

public class SplashScreenViewModel extends MVVMViewModel<SplashScreenPresenter> {
    public SplashScreenViewModel(SplashScreenPresenter presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);

        presenter.loadStartupData();
    }
}
