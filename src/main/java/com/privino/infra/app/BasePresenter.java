/*
 * Base presenter that wraps a Context and the PresenterComponent. It gives subclasses services,
 * session, app data and intents, plus helpers for toasts, dialogs, API error text, loading and
 * error state. Subscriptions added through addSubscription live in a composite that onDestroy
 * clears. Loading and error changes reach the view only through viewModelEventListener and are
 * skipped while it is null. MVVMFragment creates the presenter, gives it the binding and calls
 * onDestroy when the view is destroyed.
 */
package com.privino.infra.app;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.privino.infra.api.AuthService;
import com.privino.infra.api.FranchiseService;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.APIError;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.internal.ErrorState;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.Config;
import com.privino.infra.sdk.IntentFactory;
import com.privino.infra.sdk.Session;
import com.pikethirteen.client.mainstreetyoga.R;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter {
  public final Context context;
  public final PresenterComponent presenterComponent;
  private final CompositeSubscription compositeSubscription;

  public ViewDataBinding binding;
  public OnViewModelEventListener viewModelEventListener;

  public BasePresenter(Context context, PresenterComponent presenterComponent) {
    this.context = context;
    this.presenterComponent = presenterComponent;
    this.compositeSubscription = new CompositeSubscription();
  }

  /**
   * Turns a one-element list into its element. An empty list, or one with two or more items,
   * becomes an error: [a] emits a, while [] and [a, b] both fail.
   */
  public static <T> Observable<T> convertArrayToObject(List<T> list) {
    Observable<T> observable;
    if (list.size() != 1) {
      observable = Observable.error(new Throwable("Array conversion failed"));
    } else {
      observable = Observable.just(list.get(0));
    }
    return observable;
  }

  public final void showToast(String message) {
    // A null message, as from a Throwable with no message, shows the generic unknown-error text
    // instead.
    String msg = message == null ? getString(R.string.error_unknown) : message;
    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
  }

  public final void showAlertDialog(String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StyledDialog);

    String okText = getString(R.string.dialog_button_ok);

    builder.setPositiveButton(okText, (dialog, which) -> dialog.dismiss());
    builder.setMessage(message);
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  public final void setLoading(boolean loading) {
    if (viewModelEventListener != null) {
      viewModelEventListener.onLoadingChanged(loading);
    }
  }

  protected void setBinding(ViewDataBinding binding) {
    this.binding = binding;
  }

  /**
   * Chooses the text in order: a null error gives the unknown-error text, then the single error
   * string, then the restrictions list. If neither field is set, the unknown text is shown.
   */
  public final void showApiError(APIError apiError) {
    if (apiError == null) {
      showToast(getString(R.string.error_unknown));
    } else if (apiError.error() != null) {
      showToast(apiError.error());
    } else if (apiError.errors() != null) {
      StringBuilder sb = new StringBuilder();
      int size = apiError.errors().restrictions().size();
      int indexSaver = 1;
      for (String error : apiError.errors().restrictions()) {
        sb.append(error);
        // indexSaver counts the newlines written, so each item except the last is followed by one.
        // With size 3, newlines come after the first and second items only, giving "a\nb\nc".
        if (size > indexSaver) {
          sb.append("\n");
          indexSaver++;
        }
      }
      showToast(sb.toString());
    } else {
      showToast(getString(R.string.error_unknown));
    }
  }

  public final void addSubscription(Subscription subscription) {
    compositeSubscription.add(subscription);
  }

  protected final void showError(Throwable throwable) {
    showToast(throwable.getMessage());
  }

  protected final void showErrorState(int textId) {
    String text = getString(textId);
    if (viewModelEventListener != null) {
      viewModelEventListener.onErrorChanged(new ErrorState(text));
    }
  }

  public final String getString(int textId) {
    return context.getString(textId);
  }

  /**
   * Runs before this presenter starts another screen. The presenter keeps its state and
   * subscriptions, so the screen is as it was on return; nothing has to be released here.
   */
  public void onNavigate() {
  }

  public final void logEvent(String category, String message) {
    presenterComponent.getLogger().logEvent(category, message);
  }

  /**
   * clear() unsubscribes the current subscriptions but lets the composite accept new ones
   * afterwards.
   */
  protected void clearSubscriptions() {
    compositeSubscription.clear();
  }

  public final FrontDeskService getFrontDeskService() {
    return presenterComponent.getFrontDeskService();
  }

  protected final FranchiseService getFranchiseService() {
    return presenterComponent.getFranchiseService();
  }

  protected final AuthService getAuthService() {
    return presenterComponent.getAuthService();
  }

  public final Config getConfig() {
    return presenterComponent.getConfig();
  }

  public final Session getSession() {
    return presenterComponent.getSession();
  }

  public final AppData getAppData() {
    return presenterComponent.getAppData();
  }

  public final IntentFactory getIntentFactory() {
    return presenterComponent.getIntentFactory();
  }

  /**
   * Returns 0 when the session has no user.
   */
  public final long getCurrentPersonId() {
    return getSession().getUser() != null ? getSession().getUser().id() : 0L;
  }

  /**
   * Resets the last startup fetch time to 0 and flushes the cache, leaving user and token as they
   * are. A flush failure is only printed.
   */
  protected final void clearSession() {
    getSession().setLastStartupDataFetch(0L);
    try {
      presenterComponent.getCache().flush();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Every element must be an EnrollmentEligibility, or the cast throws. The last element whose
   * person id matches the current person is chosen. With no match the first element is used, and
   * an empty list throws IndexOutOfBoundsException.
   */
  public final <T> Observable<T> selectMyEligibility(List<T> list) {
    long myPersonId = getCurrentPersonId();
    int myPersonIndex = 0;
    for (int i = 0; i < list.size(); i++) {
      EnrollmentEligibility eligibility = (EnrollmentEligibility) list.get(i);
      if (eligibility.personId() == myPersonId) {
        myPersonIndex = i;
      }
    }
    return Observable.just(list.get(myPersonIndex));
  }

  /**
   * MVVMFragment calls this when its view is destroyed.
   */
  public void onDestroy() {
    clearSubscriptions();
  }
}
