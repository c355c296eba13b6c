/*
 * Base activity that gives screens the application's dependency component and adds shared
 * behaviour: opening a notification's target, logging out, Up navigation, Icepick state saving and
 * in-app notification display. While started, it listens on the app-wide notification bus and
 * shows each notification as a snackbar or toast. A notification whose action is an event
 * occurrence gets a snackbar button that leads to openNotificationAction. That method either opens
 * the event directly or first moves the session over to the notification's franchisee.
 */
package com.privino.infra.app;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.crashlytics.android.Crashlytics;
import com.privino.infra.api.GsonAdapterFactory;
import com.privino.infra.app.components.AppComponent;
import com.privino.infra.model.BusinessAvailability;
import com.privino.infra.model.Device;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Franchisee;
import com.privino.infra.model.Person;
import com.privino.infra.model.internal.Notification;
import com.privino.infra.model.internal.NotificationAction;
import com.privino.infra.model.internal.PersonLoader;
import com.privino.infra.sdk.Session;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pikethirteen.client.mainstreetyoga.R;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import icepick.Icepick;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity {

  /**
   * Holds the notification-bus subscription made in onStart. Calling clear() in onStop drops it
   * but leaves the composite usable for the next onStart.
   */
  private final CompositeSubscription compositeSubscription = new CompositeSubscription();


  /**
   * Reached from the snackbar action; only the notification's action is needed to open its target.
   */
  final void handleNotification(Notification notification) {
    openNotificationAction(notification.action());
  }

  /**
   * Opens the item a notification points to, switching to the notification's franchisee first
   * when it belongs to another business.
   */
  public final void openNotificationAction(NotificationAction action) {
    // With no current business id there is nothing to compare against, so the method does nothing.
    Long businessId = getAppComponent().getAppData().getBusiness().id();
    if (businessId == null) {
      return;
    }

    // For a different business, the franchisee list is loaded and searched for the action's
    // business id. If no franchisee matches, nothing is opened.
    if (!businessId.equals(action.businessId())) {
      final BusinessAvailability availability = new BusinessAvailability(
          getAppComponent().getAuthService(),
          this,
          getAppComponent().getFrontDeskService(),
          getAppComponent().getSession());
      availability.loadClientAppData(franchisees -> {
        for (Franchisee franchisee : franchisees) {
          if (action.businessId() == franchisee.id()) {
            // The session base URL is switched first, then the person is reloaded, and only on
            // completion is the main screen started; on failure the current one is put back.
            final String currentFranchiseeBaseUrl = getAppComponent().getSession().getFranchiseeBaseUrl();
            // The new base URL is the api_set_subdomain string formatted with the franchisee's
            // subdomain, so later service calls go to that franchisee.
            getAppComponent().getSession().setFranchiseeBaseUrl(
                String.format(getString(R.string.api_set_subdomain), franchisee.subdomain()));
            PersonLoader loader = new PersonLoader(
                getAppComponent().getFrontDeskService(),
                getAppComponent().getFranchiseService(),
                getAppComponent().getSession(),
                getAppComponent().getAppData());
            loader.loadMePerson(new Subscriber() {
              @Override public void onCompleted() {
                // The action goes to the main screen as JSON text under "actionable". It is
                // serialized with a Gson built around GsonAdapterFactory's factory.
                Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(GsonAdapterFactory.createAdapterFactory())
                    .create();
                // CLEAR_TOP closes any activities above an existing main screen in the task
                // instead of stacking another one. The message id extra is a fresh random UUID on
                // each launch.
                startActivity(getAppComponent().getIntentFactory()
                    .createMainIntent(BaseActivity.this)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("actionable", gson.toJson(action))
                    .putExtra("google.message_id", UUID.randomUUID().toString()));
              }

              @Override public void onError(Throwable e) {
                getAppComponent().getSession().setFranchiseeBaseUrl(currentFranchiseeBaseUrl);
                Toast.makeText(BaseActivity.this, R.string.error_loading_event, Toast.LENGTH_LONG).show();
              }

              @Override public void onNext(Object ignored) {
              }
            });
            // Stops at the first matching franchisee, so only one switch and one reload happen.
            break;
          }
        }
      });
    } else {
      // For the same business, an event occurrence is built from the action's id alone, with empty
      // name and state and both times set to now. It is then handed to the event screen.
      long businessEventInstanceId = action.id();

      EventOccurrence event = EventOccurrence.builder()
          .id(businessEventInstanceId)
          .name("")
          .startAt(new Date())
          .state("")
          .endAt(new Date())
          .build();

      startActivity(getAppComponent().getIntentFactory()
          .createEventIntent(getApplicationContext(), event));
    }
  }

  /**
   * Asks the server to remove this person from the device without waiting, then wipes local
   * session state and opens login. The request's device and person ids are read before the user is
   * cleared, and its result or error is ignored. With no user or no device the request is skipped,
   * but local clearing still runs.
   */
  public final void logout() {
    AppComponent appComponent = getAppComponent();
    Session session = appComponent.getSession();

    Device device = appComponent.getAppData().getDevice();
    Person me = session.getUser();
    if (me != null && device != null) {
      // Runs the request on the io scheduler and delivers on the main thread; the empty subscriber
      // only serves to start it.
      Observable observable = appComponent.getFrontDeskService()
          .removePersonFromDevice(device.id(), me.id())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io());
      observable.subscribe(new Subscriber() {

        @Override public void onCompleted() {

        }

        @Override public void onError(Throwable e) {

        }

        @Override public void onNext(Object o) {

        }

        @Override public void onStart() {
        }
      });
    }

    // Local state is cleared at once, even while the device request may still be in flight,
    // because subscribing above does not block.
    session.setUser(null);
    session.setAuthToken(null);
    session.setLastStartupDataFetch(0L);

    session.setFranchiseeBaseUrl(null);

    appComponent.getAppData().setBusiness(null);

    getAppComponent().getFilters().resetFilters();

    // A failure to flush the HTTP cache is only printed, and logout carries on.
    try {
      appComponent.getHttpCache().flush();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // Clears the user identifier attached to crash reports.
    Crashlytics.setUserIdentifier(null);

    startActivity(appComponent.getIntentFactory().createLoginIntent(this));
    finish();
  }

  /**
   * Every service used here comes from the AppComponent that FrontDeskApp builds in its onCreate,
   * which runs before any activity is created.
   */
  protected final AppComponent getAppComponent() {
    return ((FrontDeskApp) getApplication()).appComponent;
  }

  /**
   * For layouts without a toolbar view, no support action bar is set.
   */
  protected final void setupToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores the fields that Icepick stored in onSaveInstanceState.
    Icepick.restoreInstanceState(this, savedInstanceState);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // This is called when the Home button is pressed in the action bar.
        // Create a simple intent that starts the hierarchical parent activity and
        // use NavUtils in the Support Package to ensure proper handling of Up.
        try {
          Intent upIntent = NavUtils.getParentActivityIntent(this);
          if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            // This activity is NOT part of this app's task, so create a new task
            // when navigating up, with a synthesized back stack.
            TaskStackBuilder builder = TaskStackBuilder.create(this);
            // The parent stack comes from the Up intent's explicit component, or from resolving
            // the intent if it names none. If neither gives a component, only the Up intent itself
            // is started.
            ComponentName component = upIntent.getComponent();
            if (component == null) {
              component = upIntent.resolveActivity(getPackageManager());
            }
            if (component != null) {
              builder.addParentStack(component);
            }
            builder.addNextIntent(upIntent);
            builder.startActivities();
          } else {
            // This activity is part of this app's task, so simply
            // navigate up to the logical parent activity.
            NavUtils.navigateUpTo(this, upIntent);
          }
        } catch (Exception e) {
          // Any exception while finding or starting the parent falls back to closing this
          // activity.
          finish();
        }
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  @Override protected void onStart() {
    super.onStart();
    // Subscribing on every start and clearing on every stop means notifications are shown only
    // between onStart and onStop.
    compositeSubscription.add(getAppComponent().getNotificationBus().notifications
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          final Notification notification = (Notification) o;
          // The content root anchors the snackbar; if it is missing, the message is shown as a
          // toast instead.
          final View view = findViewById(android.R.id.content);
          if (view != null) {
            final Snackbar snackbar = Snackbar.make(view, notification.message(), Snackbar.LENGTH_LONG);
            TextView snackbarText = null;
            try {
              // Looks up the snackbar text by the snackbar_text id from the bottom-navigation
              // library's resources and allows up to four lines. If the lookup or the cast fails,
              // the error is printed and the snackbar keeps its default text settings.
              snackbarText = (TextView) snackbar.getView().findViewById(
                  com.aurelhubert.ahbottomnavigation.R.id.snackbar_text);

              snackbarText.setMaxLines(4);
            } catch (Exception e) {
              e.printStackTrace();
            }

            // Only notifications whose action type is "EventOccurrence" get a View action, which
            // goes through handleNotification to openNotificationAction.
            if ("EventOccurrence".equals(notification.action().type())) {
              final String actionTitle = getString(R.string.notification_event_occurrence_view);
              snackbar.setAction(actionTitle, v -> handleNotification(notification));
            }
            snackbar.show();
          } else {
            Toast.makeText(BaseActivity.this,
                notification.message(), Toast.LENGTH_LONG).show();
          }
        }));
  }

  @Override protected void onStop() {
    super.onStop();
    // Calling clear() rather than unsubscribe() keeps the composite open, so onStart can add to it
    // again.
    compositeSubscription.clear();
  }
}
