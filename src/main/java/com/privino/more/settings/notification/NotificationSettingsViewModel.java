/*
 * Holds four observable flags that the notification settings layout binds to: one for each
 * category switch, plus loaded. onModelChanged receives the NotificationSettings the presenter
 * reports after its load and copies the three values across.
 */
package com.privino.more.settings.notification;

import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.model.base.Model;
import com.privino.infra.model.internal.NotificationSettings;

public class NotificationSettingsViewModel extends MVVMViewModel<NotificationSettingsPresenter> {
    @Bindable
    public ObservableBoolean billingEnabled = new ObservableBoolean();
    @Bindable
    public ObservableBoolean profileEnabled = new ObservableBoolean();
    @Bindable
    public ObservableBoolean schedulingEnabled = new ObservableBoolean();
    @Bindable
    public ObservableBoolean loaded = new ObservableBoolean();

    public NotificationSettingsViewModel(NotificationSettingsPresenter presenter, Bundle savedInstanceState) {
        super(presenter, savedInstanceState);
    }

    @Override
    public final void onModelChanged(Model model) {
        // The cast holds because the presenter's load is the only place shown reporting a model,
        // and it always builds a NotificationSettings.
        NotificationSettings settings = (NotificationSettings) model;
        billingEnabled.set(settings.billing());
        profileEnabled.set(settings.profile());
        schedulingEnabled.set(settings.scheduling());
        // loaded is set last, so anything bound to it already sees the three switch values in
        // place.
        loaded.set(true);
    }
}
