/*
 * Mutable Model flag recording whether loading is in progress; the public field can change after
 * construction.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.base.Model;

@SuppressWarnings("unused")
public class LoginState implements Model {

    public boolean isLoading;

    public LoginState(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
