/*
 * Shows the notification settings screen through the shared MVVM fragment setup. It builds a
 * NotificationSettingsPresenter, which starts loading the settings from its constructor. It also
 * builds a NotificationSettingsViewModel that is bound to the fragment_notification_settings
 * layout.
 */
package com.privino.more.settings.notification;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.privino.databinding.FragmentNotificationSettingsBinding;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.MVVMFragment;
import com.privino.infra.app.MVVMViewModel;
import com.privino.infra.app.components.PresenterComponent;
import com.pikethirteen.client.mainstreetyoga.R;

public class NotificationSettingsFragment extends MVVMFragment {

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    protected final BasePresenter createPresenter(Context context, PresenterComponent presenterComponent) {
        return new NotificationSettingsPresenter(context, presenterComponent);
    }

    @Override
    protected final MVVMViewModel createViewModel(BasePresenter presenter, Bundle savedInstanceState) {
        return new NotificationSettingsViewModel((NotificationSettingsPresenter) presenter, savedInstanceState);
    }

    @Override
    protected final void bindViewModel(ViewDataBinding binding, MVVMViewModel viewModel) {
        ((FragmentNotificationSettingsBinding) binding).setViewModel((NotificationSettingsViewModel) viewModel);
    }

    /**
     * Adds nothing beyond the base onCreate, because this screen reads no arguments.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
