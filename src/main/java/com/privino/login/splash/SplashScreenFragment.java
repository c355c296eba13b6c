/*
 * Connects the splash screen to the shared MVVM fragment base. The base gets a presenter from
 * createPresenter, hands it back to createViewModel, and binds the resulting view model into the
 * FragmentSplashScreenBinding of the layout named by getLayoutId. The casts in the later hooks
 * hold only because the hooks are paired this way.
 */
package com.privino.login.splash;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.privino.databinding.FragmentSplashScreenBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class SplashScreenFragment extends MVVMFragment {
    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new SplashScreenPresenter(context, presenterComponent);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter basePresenter, Bundle savedInstanceState) {
        // This cast is valid because createPresenter above returns a SplashScreenPresenter.
        // Building this view model also starts the startup load right away.
        return new SplashScreenViewModel((SplashScreenPresenter) basePresenter, savedInstanceState);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
        ((FragmentSplashScreenBinding) binding).setViewModel((SplashScreenViewModel) viewModel);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_splash_screen;
    }
}
