/*
 * Drives sign-in. login requests an auth token, and onLoginSuccess stores it and then loads either
 * client-app franchisees or the business. The business's franchise flag decides between loading
 * franchisees and loading the signed-in person. handleFranchisees chooses between an alert,
 * auto-selecting the only franchisee, or handing the choice back to LoginActivity, and
 * loadPersonAndNavigate ends each path by routing to one of three destinations. The subscriptions
 * built here request on the io scheduler and deliver on the main thread, and each onError shows an
 * alert and publishes a not-processing LoginState.
 */
package com.privino.login;

import android.content.Context;
import android.content.Intent;

import com.privino.franchise.FranchiseActivity;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.AuthToken;
import com.privino.infra.model.Business;
import com.privino.infra.model.BusinessAvailability;
import com.privino.infra.model.Franchisee;
import com.privino.infra.model.internal.LoginState;
import com.privino.infra.model.internal.PersonLoader;
import com.privino.infra.sdk.ErrorLogger;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LoginPresenter extends BaseLoginPresenter {
    public LoginPresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
    }

    /**
     * Sends the processing state to the view model listener; nothing is sent while no listener is
     * set.
     */
    final void publishLoginState(boolean isProcessing) {
        if (null != viewModelEventListener) {
            viewModelEventListener.onModelChanged(new LoginState(isProcessing));
        }
    }

    /**
     * The list is cached in app data before branching, so it is stored even when empty; a null
     * list throws on size().
     */
    private void handleFranchisees(List<Franchisee> franchisees) {
        getAppData().setFranchisees(franchisees);
        // An empty list ends login: the alert text depends on the client-app feature, then
        // processing is set to false.
        if (franchisees.size() == 0) {
            if(getConfig().hasClientAppFeature())
                showAlertDialog(getString(R.string.error_client_not_in_client_app_businesses));
            else
                showAlertDialog(getString(R.string.error_no_internet));

            publishLoginState(false);
        } else if (franchisees.size() == 1 && !getConfig().hasClientAppFeature()) {
            // Sets the franchisee base URL first, then loads the person with destination 1.
            setFranchiseeSubdomain(franchisees.get(0).subdomain());
            loadPersonAndNavigate(1);
        } else {
            ((LoginActivity) context).onLoginCompleted(true);
        }
    }

    public final void setFranchiseeSubdomain(String subdomain) {
        // api_set_subdomain is a format string whose placeholder takes the subdomain; the result
        // becomes the session's franchisee base URL.
        final String baseUrl = String.format(getString(R.string.api_set_subdomain), subdomain);
        getSession().setFranchiseeBaseUrl(baseUrl);
    }

    protected final void onLoginSuccess(AuthToken authToken) {
        // The token is stored in the session before any follow-up request is made.
        getSession().setAuthToken(authToken);
        logEvent("Login/Logout event", "login_sucess");
        logEvent("API event", "network_online");

        // Client-app builds hand the franchisee list from BusinessAvailability to
        // handleFranchisees; other builds fetch the business first.
        if(getConfig().hasClientAppFeature()){
            Timber.d("Is ClientApp");
            new BusinessAvailability(getAuthService(), context, getFrontDeskService(), getSession()).loadClientAppData((franchisees) -> {
                handleFranchisees(franchisees);
            });

        } else {
            final Subscriber<Business> subscriber = new Subscriber<Business>() {
                @Override public void onCompleted() {
                    // Runs after onNext has cached the business; a null cached business counts as
                    // not a franchise, so the person is loaded directly.
                    boolean isFranchise = false;

                    if(getAppData().getBusiness() != null) {
                        isFranchise = getAppData().getBusiness().isFranchise();
                    }

                    Timber.d("Is Franchise: %s", isFranchise);
                    if (!isFranchise) {
                        loadPersonAndNavigate(1);
                    } else {
                        loadFranchisees();
                    }
                }

                @Override public void onError(Throwable e) {
                    ErrorLogger.logException(e, "Business loading error");
                    showAlertDialog(getString(R.string.error_init));
                    publishLoginState(false);
                    logEvent("Login/Logout event", "login_failed error:" + e.getMessage());
                }

                @Override public void onNext(Business business) {
                    // Each emitted business overwrites the cached one, and onCompleted reads only
                    // the cached value.
                    getAppData().setBusiness(business);
                }
            };
            // The response goes through BasePresenter.convertArrayToObject, and observeOn puts the
            // subscriber callbacks on the main thread while subscribeOn runs the request on io.
            final Observable<Business> observable = getFrontDeskService()
                    .business()
                    .flatMap(BasePresenter::convertArrayToObject)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());

            addSubscription(observable.subscribe(subscriber));
        }
    }

    /**
     * destination chooses the step after the person loads: 1 calls
     * LoginActivity.onLoginCompleted(false), 2 opens the main screen and finishes the
     * FranchiseActivity, and 3 opens the main screen with FLAG_ACTIVITY_CLEAR_TOP. Any other value
     * does nothing. Each case casts context to the activity it expects.
     */
    public final void loadPersonAndNavigate(int destination) {
        final Subscriber<Void> subscriber = new Subscriber<Void>() {
            @Override public void onStart() {}
            @Override public void onCompleted() {
                if (destination == 1) {
                    ((LoginActivity) LoginPresenter.this.context).onLoginCompleted(false);
                } else if (destination == 2) {
                    context.startActivity(getIntentFactory().createMainIntent(context));
                    ((FranchiseActivity) context).finish();
                } else if (destination == 3) {
                    context.startActivity(getIntentFactory()
                            .createMainIntent(context)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
            @Override public void onError(Throwable e) {
                // The session is cleared on every failure, before the message is chosen.
                clearSession();

                // An HTTP 404 gets its own not-in-business alert and returns early; any other
                // status code, or any non-HTTP error, falls through to the generic no-internet
                // alert.
                if(e instanceof HttpException) {
                    int statusCode = ((HttpException)e).code();
                    if(statusCode == 404) {
                        ErrorLogger.logException(e, "Client not in business");
                        showAlertDialog(getString(R.string.error_client_not_in_business));
                        publishLoginState(false);
                        logEvent("Login/Logout event", "login_failed error:" + "Client not in business");
                        return;
                    }
                }

                ErrorLogger.logException(e, "Data loading error");
                showAlertDialog(getString(R.string.error_no_internet));
                publishLoginState(false);
                logEvent("Login/Logout event", "login_failed error:" + e.getMessage());
            }
            @Override public void onNext(Void aVoid) {}
        };
        new PersonLoader(getFrontDeskService(), getFranchiseService(), getSession(), getAppData())
                .loadMePerson(subscriber);
    }

    public final void login(String email, String password) {
        // Resets the franchisee base URL before requesting a token, so a previous franchise
        // selection does not carry into this login.
        getSession().setFranchiseeBaseUrl(null);

        final Subscriber<AuthToken> subscriber = new Subscriber<AuthToken>() {
            // onStart runs when the subscription starts, marking processing true before the
            // request is sent.
            @Override public void onStart() { publishLoginState(true); }
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                Timber.d("Login error: %s", e.getMessage());
                // "400" anywhere in the message is treated as bad credentials; every other error,
                // including one with a null message, is reported as no connectivity.
                if (e.getMessage() != null && e.getMessage().contains("400")) {
                    showAlertDialog(getString(R.string.login_error));
                } else {
                    showAlertDialog(getString(R.string.error_no_internet));
                    logEvent("API event", "network_offline");
                }
                publishLoginState(false);
                ErrorLogger.logException(e, "Login error");
                logEvent("Login/Logout event", "login_failed error:" + e.getMessage());
            }
            // Each token received continues the flow in onLoginSuccess.
            @Override public void onNext(AuthToken authToken) { onLoginSuccess(authToken); }
        };
        final Observable<AuthToken> observable = getAuthService()
                .token(getConfig().clientId, email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        addSubscription(observable.subscribe(subscriber));
    }

    /**
     * Fetches franchisees with the "account" argument; a failure shows the login error alert
     * rather than the connectivity alert.
     */
    protected void loadFranchisees() {
        final Subscriber<List<Franchisee>> subscriber = new Subscriber<List<Franchisee>>() {
            @Override public void onCompleted() {}
            @Override public void onError(Throwable e) {
                showAlertDialog(getString(R.string.login_error));
                publishLoginState(false);
                ErrorLogger.logException(e, "Login error");
                logEvent("Login/Logout event", "login_failed error:" + e.getMessage());
            }
            @Override public void onNext(List<Franchisee> franchisees) {
                handleFranchisees(franchisees);
            }
        };
        final Observable<List<Franchisee>> observable = getFranchiseService()
                .franchisees("account")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        addSubscription(observable.subscribe(subscriber));
    }
}
