/*
 * Handles taps on settings rows. When the tapped row is an ActionViewModel, its action code picks
 * one screen, and codes 1 to 5 each start an intent built by IntentFactory from the presenter's
 * context. The handler keeps the SettingsViewModel it was created with and reaches the presenter
 * through it on every tap.
 */
package com.privino.more.settings;

import android.content.Context;

import com.privino.infra.app.BaseViewModel;
import com.privino.infra.databinding.recyclerview.adapter.ClickHandler;
import com.privino.infra.sdk.IntentFactory;
import com.privino.shared.viewmodels.ActionViewModel;

public final class SettingsViewModel$$Lambda$0 implements ClickHandler {
    private final SettingsViewModel viewModel;

    public SettingsViewModel$$Lambda$0(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void onItemClick(Object obj) {
        SettingsViewModel settingsViewModel = this.viewModel;
        // The tapped item arrives as Object, and separators or any other row that is not an
        // ActionViewModel fall past the instanceof check and are ignored.
        BaseViewModel baseViewModel = (BaseViewModel) obj;
        if (baseViewModel instanceof ActionViewModel) {
            switch (((ActionViewModel) baseViewModel).action) {
                // These codes match the ones SettingsViewModel gives its rows: 1 notification
                // settings, 2 terms of service, 3 privacy policy, 4 third party notices, 5 report
                // a problem.
                case 1: {
                    SettingsPresenter presenter = settingsViewModel.presenter;
                    Context context = presenter.context;
                    // In every case onNavigate runs before startActivity; only the terms and
                    // privacy intents also take the presenter's session.
                    presenter.onNavigate();
                    context.startActivity(IntentFactory.createNotificationSettingsIntent(presenter.context));
                    return;
                }
                case 2: {
                    SettingsPresenter presenter = settingsViewModel.presenter;
                    Context context = presenter.context;
                    presenter.onNavigate();
                    context.startActivity(IntentFactory.createTermsOfServiceIntent(presenter.context, presenter.getSession()));
                    return;
                }
                case 3: {
                    SettingsPresenter presenter = settingsViewModel.presenter;
                    Context context = presenter.context;
                    presenter.onNavigate();
                    context.startActivity(IntentFactory.createPrivacyPolicyIntent(presenter.context, presenter.getSession()));
                    return;
                }
                case 4: {
                    SettingsPresenter presenter = settingsViewModel.presenter;
                    Context context = presenter.context;
                    presenter.onNavigate();
                    context.startActivity(IntentFactory.createThirdPartyNoticesIntent(presenter.context));
                    return;
                }
                case 5: {
                    SettingsPresenter presenter = settingsViewModel.presenter;
                    Context context = presenter.context;
                    presenter.onNavigate();
                    context.startActivity(IntentFactory.createFeedbackIntent(presenter.context));
                    return;
                }
                // Code 0, carried by the app version row, and any unknown code do nothing.
                default:
                    return;
            }
        }
    }
}
