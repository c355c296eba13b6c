/*
 * Declares read-only accessors through which a component exposes application-wide objects to
 * whatever depends on it: session and app state, filters, configuration, the three API services,
 * event buses, caches, logger, JSON parser, and the HTTP client with its cache. Each getter takes
 * no arguments, so an implementation alone decides whether a value is shared or built per call.
 */
package com.privino.infra.app.components;

import com.privino.infra.api.AuthService;
import com.privino.infra.api.FranchiseService;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.CalendarEventCache;
import com.privino.infra.sdk.Config;
import com.privino.infra.sdk.FilterData;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.sdk.Logger;
import com.privino.infra.sdk.ScheduleCache;
import com.privino.infra.sdk.Session;
import com.privino.payments.PaymentsBus;
import com.privino.schedule.ScheduleBus;
import com.google.gson.Gson;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public interface PresenterComponent
{
	Session getSession();

	FilterData getFilterData();

	AppData getAppData();

	Config getConfig();

	FrontDeskService getFrontDeskService();

	AuthService getAuthService();

	FranchiseService getFranchiseService();

	IntentFactory getIntentFactory();

	ScheduleBus getScheduleBus();

	PaymentsBus getPaymentsBus();

	ScheduleCache getScheduleCache();

	CalendarEventCache getCalendarEventCache();

	Logger getLogger();

	Gson getGson();

	OkHttpClient getOkHttpClient();

	Cache getCache();
}
