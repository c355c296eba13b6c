/*
 * Common presenter base for the login screens; it adds nothing to BasePresenter beyond forwarding
 * the context and component.
 */
package com.privino.login;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;

public class BaseLoginPresenter extends BasePresenter {
    public BaseLoginPresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
    }
}
