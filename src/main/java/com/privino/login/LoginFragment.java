/*
 * Login screen fragment built on MVVMFragment. It supplies a LoginPresenter, a LoginViewModel made
 * from that presenter and the saved state, and the fragment_login layout, and binds the view model
 * into the generated binding.
 */
package com.privino.login;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.privino.databinding.FragmentLoginBinding;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class LoginFragment extends MVVMFragment<LoginPresenter, LoginViewModel> {
    @Override protected final LoginPresenter createPresenter(
            Context context,
            PresenterComponent presenterComponent) {
        return new LoginPresenter(context, presenterComponent);
    }

    @Override protected final LoginViewModel createViewModel(
            LoginPresenter presenter,
            Bundle savedInstanceState) {
        return new LoginViewModel(presenter, savedInstanceState);
    }

    /**
     * The cast relies on getLayoutId returning fragment_login, whose generated binding is
     * FragmentLoginBinding; changing one without the other throws ClassCastException.
     */
    @Override protected final void bindViewModel(
            ViewDataBinding viewDataBinding,
            LoginViewModel viewModel) {
        ((FragmentLoginBinding) viewDataBinding).setViewModel(viewModel);
    }

    @Override protected final int getLayoutId() {
        return R.layout.fragment_login;
    }
}
