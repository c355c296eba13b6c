/*
 * Lists the app-wide objects the dependency graph hands out, plus member injection for
 * ExpirationDatePickerDialog. DaggerAppComponent implements it with cached providers, and
 * DaggerPresenterComponent wraps every getter here in a null-checking provider.
 */
package com.privino.infra.app.components;

import com.privino.infra.api.AuthService;
import com.privino.infra.api.FranchiseService;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.notifications.NotificationBus;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.CalendarEventCache;
import com.privino.infra.sdk.Config;
import com.privino.infra.sdk.FilterData;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.sdk.Logger;
import com.privino.infra.sdk.ScheduleCache;
import com.privino.infra.sdk.Session;
import com.privino.payments.ExpirationDatePickerDialog;
import com.privino.payments.PaymentsBus;
import com.privino.schedule.ScheduleBus;
import com.google.gson.Gson;

import okhttp3.Cache;

public interface AppComponent {

    Config getConfig();

    AppData getAppData();

    FrontDeskService getFrontDeskService();

    AuthService getAuthService();

    FranchiseService getFranchiseService();

    IntentFactory getIntentFactory();

    Cache getHttpCache();

    FilterData getFilters();

    NotificationBus getNotificationBus();

    CalendarEventCache getCalendarEventCache();

    ScheduleCache getScheduleCache();

    ScheduleBus getScheduleBus();

    Logger getLogger();

    PaymentsBus getPaymentsBus();

    Gson getGson();

    Session getSession();

    /**
     * Fills the members of an existing dialog; DaggerAppComponent supplies them from its cached
     * payments bus.
     */
    void inject(ExpirationDatePickerDialog dialog);
}
