/*
 * Builds application-level objects. Several take the Application as a Context, AppData also takes
 * a FrontDeskService, and the logger takes the entity store. Every provider method is static and
 * returns a newly constructed object on each call, so sharing one instance is left to whoever
 * calls them; an instance only carries the Application.
 */
package com.privino.infra.app.modules;

import android.app.Application;
import android.content.Context;

import com.privino.infra.api.FrontDeskService;
import com.privino.infra.api.GsonAdapterFactory;
import com.privino.infra.api.parsing.InnerKeyTypeAdapterFactory;
import com.privino.infra.model.Models;
import com.privino.infra.notifications.NotificationBus;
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
import com.google.gson.GsonBuilder;

import io.requery.android.sqlite.DatabaseSource;
import io.requery.rx.RxSupport;
import io.requery.rx.SingleEntityStore;
import io.requery.sql.EntityDataStore;

/**
 * A dagger module providing application level dependencies
 */
public class AppModule
{
	/**
	 * Read directly by AppModule_ProvidesApplicationContextFactory, which serves it as the
	 * Context. The constructor accepts a null here, which only fails in that factory's get().
	 */
	final Application application;

	public AppModule(Application application) {
		this.application = application;
	}

	public static Session providesSession(Context context) {
		return new Session(context);
	}

	public static FilterData providesFilters(Context context) {
		return new FilterData(context);
	}

	public static Config providesConfig(Context context) {
		return new Config(context);
	}

	public static SingleEntityStore<Object> providesDataStore(Context context) {
		// Opens the requery database for the Models.DEFAULT model at schema version 1. Each call
		// creates a new DatabaseSource, so calling this twice yields two separate stores.
		DatabaseSource dbSource = new DatabaseSource(context, Models.DEFAULT, 1);
		return RxSupport.toReactiveStore(new EntityDataStore<>(dbSource.getConfiguration()));
	}

	public static AppData providesAppData(Context context, FrontDeskService frontDeskService) {
		return new AppData(context, frontDeskService);
	}

	public static Logger provideLogger(SingleEntityStore<Object> dataStore) {
		return new Logger(dataStore);
	}

	public static IntentFactory providesIntentFactory() {
		return new IntentFactory();
	}

	public static NotificationBus providesNotificationBus() {
		return new NotificationBus();
	}

	public static ScheduleBus providesScheduleBus() {
		return new ScheduleBus();
	}

	public static PaymentsBus providesPaymentsBus() {
		return new PaymentsBus();
	}

	public static ScheduleCache providesScheduleCache() {
		return new ScheduleCache();
	}

	public static CalendarEventCache providesCalendarEventCache() {
		return new CalendarEventCache();
	}

	public static Gson provideGson() {
		// Dates use the SimpleDateFormat pattern below: a date, a literal T, 24-hour time to the
		// second, then a general time-zone value with no separator.
		return new GsonBuilder()
				.registerTypeAdapterFactory(new InnerKeyTypeAdapterFactory())
				.registerTypeAdapterFactory(GsonAdapterFactory.createAdapterFactory())
				.setDateFormat("yyyy-MM-dd'T'HH:mm:ssz")
				.create();
	}
}
