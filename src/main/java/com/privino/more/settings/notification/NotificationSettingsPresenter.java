/*
 * Loads the user's notification settings for the current business from the front desk service and
 * groups them by category. It reports the billing, profile and scheduling values to the view model
 * as one NotificationSettings model. saveSettings later sends one value per category back and
 * applies it to every key loaded in that category, so it depends on the grouping built by the
 * load. Both requests subscribe on the io scheduler and deliver on the main thread. Neither
 * request is made unless a business and a user are both present.
 */
package com.privino.more.settings.notification;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.NotificationSetting;
import com.privino.infra.model.arguments.NotificationSettingBody;
import com.privino.infra.model.arguments.NotificationSettingsBody;
import com.privino.infra.model.internal.NotificationSettings;
import com.privino.infra.sdk.ErrorLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationSettingsPresenter extends BasePresenter {
    /**
     * Maps each category name to the settings loaded for it; onNext fills it and addSettings reads
     * it.
     */
    private Map<String, List<NotificationSetting>> settingsByCategory = new HashMap<>();

    public NotificationSettingsPresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
        // Loading starts as soon as the presenter is built; with no business or user nothing is
        // requested and the view model is never updated.
        if (getAppData().getBusiness() != null && getSession().getUser() != null) {
            Observable<List<NotificationSetting>> obs = getFrontDeskService()
                    .notificationSettings(getAppData().getBusiness().id(), getSession().getUser().id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
            Subscriber<List<NotificationSetting>> subscriber = new Subscriber<List<NotificationSetting>>() {
                @Override
                public void onStart() {}

                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e) {
                    ErrorLogger.logException(e, "Load notification settings error");
                }

                @Override
                public void onNext(List<NotificationSetting> settings) {
                    // Results are dropped when no listener is attached or the list is empty, in
                    // which case the view model's loaded flag stays false.
                    if (viewModelEventListener != null) {
                        if (settings.size() > 0) {
                            for (NotificationSetting setting : settings) {
                                if (!settingsByCategory.containsKey(setting.category())) {
                                    settingsByCategory.put(setting.category(), new ArrayList<>());
                                }
                                settingsByCategory.get(setting.category()).add(setting);
                            }
                            // Each switch takes the enabled flag of the first setting in its
                            // category; for example, billing settings loaded as [on, off] give
                            // billing true.
                            viewModelEventListener.onModelChanged(NotificationSettings.builder()
                                    .billing(settingsByCategory.get("billing").get(0).enabled())
                                    .profile(settingsByCategory.get("profile").get(0).enabled())
                                    .scheduling(settingsByCategory.get("scheduling").get(0).enabled())
                                    .build());
                        }
                    }
                }
            };
            addSubscription(obs.subscribe(subscriber));
        }
    }

    /**
     * Adds one entry per setting loaded in the category, each with that setting's key and the same
     * enabled value; with two billing keys, passing false adds both keys as disabled.
     */
    private void addSettings(NotificationSettingsBody body, String category, boolean enabled) {
        for (NotificationSetting setting : settingsByCategory.get(category)) {
            body.addSetting(NotificationSettingBody.builder()
                    .key(setting.key())
                    .enabled(enabled)
                    .build());
        }
    }

    public final void saveSettings(boolean billing, boolean profile, boolean scheduling) {
        if (getAppData().getBusiness() != null && getSession().getUser() != null) {
            // clearSubscriptions runs before the save's subscription is added, so a quick second
            // save starts from a fresh set of tracked subscriptions.
            clearSubscriptions();
            NotificationSettingsBody notificationSettingsBody = new NotificationSettingsBody();
            addSettings(notificationSettingsBody, "billing", billing);
            addSettings(notificationSettingsBody, "profile", profile);
            addSettings(notificationSettingsBody, "scheduling", scheduling);
            Observable<?> obs = getFrontDeskService()
                    .updateNotificationSettings(getAppData().getBusiness().id(), getSession().getUser().id(), notificationSettingsBody)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
            // The reply body is ignored and failures are only logged, so the view model's switches
            // keep whatever the user chose.
            Subscriber<Object> subscriber = new Subscriber<Object>() {
                @Override
                public void onStart() {}

                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e) {
                    ErrorLogger.logException(e, "Save notification settings error");
                }

                @Override
                public void onNext(Object result) {}
            };
            addSubscription(obs.subscribe(subscriber));
        }
    }
}
