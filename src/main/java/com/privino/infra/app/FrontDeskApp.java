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

/**
 * Holds the Dagger components; activities and fragments reach them by casting getApplication().
 */
public class FrontDeskApp extends Application {
  public PresenterComponent presenterComponent;
  public ServiceComponent serviceComponent;
  public AppComponent appComponent;

  /**
   * Works from any Context because it goes through the application context.
   */
  public static FrontDeskApp getInstance(Context context) {
    return (FrontDeskApp) context.getApplicationContext();
  }

  @Override public void onCreate() {
    super.onCreate();
    // Crash reporting is started before the components are built.
    Fabric.with(this, new Crashlytics());

    AppModule appModule = new AppModule(this);
    NetworkModule networkModule = new NetworkModule();
    this.appComponent = DaggerAppComponent.builder().appModule(appModule).networkModule(networkModule).build();
    // Presenter and service components depend on appComponent, so it must be built first.
    this.presenterComponent = DaggerPresenterComponent.builder()
        .appComponent(appComponent)
        .build();
    this.serviceComponent = DaggerServiceComponent.builder()
        .appComponent(appComponent)
        .build();
  }
}
