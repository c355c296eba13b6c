/*
 * Holds the login form's email and password and the current LoginState, which starts as not
 * processing and is replaced whenever the presenter publishes a model.
 */
package com.privino.login;

import android.os.Bundle;

import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.LoginState;
import com.privino.infra.utilities.Utilities;

public class LoginViewModel extends MVVMViewModel<LoginPresenter> {
    public String email;
    public String password;

    public LoginState loginState;

    public LoginViewModel(LoginPresenter presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);
        this.loginState = new LoginState(false);
        Utilities.isClientApp(presenter.context);
    }

    /**
     * Any published model that is not a LoginState throws ClassCastException here.
     */
    @Override public final void onModelChanged(Model model) {
        this.loginState = (LoginState) model;
        // data binding id of the login state property
        notifyPropertyChanged(75);
    }
}
