/*
 * Application class that starts crash reporting and builds the three dependency components when
 * the process starts. It keeps them in public fields, which activities, fragments and presenters
 * read by casting their Application. The AppComponent is built first from AppModule and
 * NetworkModule. The presenter and service components are built on top of it, so it has to exist
 * before them.
 */
package com.privino.infra.app;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.privino.infra.app.components.AppComponent;
import com.privino.infra.app.components.DaggerAppComponent;
import com.privino.infra.app.components.DaggerPresenterComponent;
import com.privino.infra.app.components.DaggerServiceComponent;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.app.components.ServiceComponent;
import com.privino.infra.app.modules.AppModule;
import com.privino.infra.app.modules.NetworkModule;

import io.fabric.sdk.android.Fabric;

public class FrontDeskApp extends Application {
  public PresenterComponent presenterComponent;
  public ServiceComponent serviceComponent;
  public AppComponent appComponent;

  /**
   * Works from any Context because it casts the application context rather than the given context.
   */
  public static FrontDeskApp getInstance(Context context) {
    return (FrontDeskApp) context.getApplicationContext();
  }

  @Override public void onCreate() {
    super.onCreate();
    Fabric.with(this, new Crashlytics());

    AppModule appModule = new AppModule(this);
    NetworkModule networkModule = new NetworkModule();
    DaggerAppComponent.Builder appBuilder = DaggerAppComponent.builder();
    appBuilder.appModule = appModule;
    appBuilder.networkModule = networkModule;
    this.appComponent = new DaggerAppComponent(appBuilder, (byte) 0);
    DaggerPresenterComponent.Builder presenterBuilder = DaggerPresenterComponent.builder();
    presenterBuilder.appComponent = appComponent;
    this.presenterComponent = new DaggerPresenterComponent(presenterBuilder, (byte) 0);
    DaggerServiceComponent.Builder serviceBuilder = DaggerServiceComponent.builder();
    serviceBuilder.appComponent = appComponent;
    this.serviceComponent = new DaggerServiceComponent(serviceBuilder, (byte) 0);
  }
}
