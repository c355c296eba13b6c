/*
 * Presenter for the settings screen; it adds nothing to BasePresenter and only passes the context
 * and component on.
 */
package com.privino.more.settings;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;

public class SettingsPresenter extends BasePresenter {
    public SettingsPresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
    }
}
