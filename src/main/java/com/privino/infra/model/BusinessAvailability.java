/*
 * Gathers the franchisees reachable from the account. It fetches the account's people, then for
 * each person points the session's franchisee base URL at that person's subdomain and asks the
 * front-desk service for its franchisees. Requests are subscribed on the io scheduler and their
 * results are appended on the main thread. When the stream ends, normally or with an error, the
 * original URL is restored and the callback receives the list.
 */
package com.privino.infra.model;

import android.content.Context;

import com.privino.infra.api.AuthService;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.sdk.Session;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeConcatMap;
import rx.internal.util.ScalarSynchronousObservable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BusinessAvailability {
    private final AuthService authService;
    private final Context context;
    private final FrontDeskService frontDeskService;
    private final Session session;
    private final CompositeSubscription compositeSubscription;

    public BusinessAvailability(AuthService authService, Context context, FrontDeskService frontDeskService, Session session) {
        this.authService = authService;
        this.context = context;
        this.frontDeskService = frontDeskService;
        this.session = session;

        this.compositeSubscription = new CompositeSubscription();
    }

    /**
     * A null or empty subdomain sets the URL to null. Otherwise the string resource
     * api_set_subdomain is used as a format pattern, with the subdomain, e.g. "studio", filled
     * into its placeholder.
     */
    private void setFranchiseeBaseUrl(String subdomain) {
        String url = null;
        if (subdomain != null && subdomain.length() > 0) {
            url = String.format(context.getString(R.string.api_set_subdomain), subdomain);
        }
        session.setFranchiseeBaseUrl(url);
    }

    private void resetFranchiseeBaseUrl(String originalFranchiseeBaseUrl) {
        session.setFranchiseeBaseUrl(originalFranchiseeBaseUrl);
    }

    private Observable<List<Franchisee>> loadBusiness(Person person) {
        // Runs before franchisee() is invoked, so the session already carries this person's URL
        // when the service call is made.
        setFranchiseeBaseUrl(person.subdomain());

        return frontDeskService.franchisee();
    }

    private Observable<List<Person>> loadPeopleFromAccount() {
        return authService.people();
    }

    public interface BusinessAvailabilityCallback {
        void onSuccess(List<Franchisee> franchisees);
    }

    public void loadClientAppData(final BusinessAvailabilityCallback callback) {
        final List<Franchisee> franchisees = new ArrayList<>();

        // Saved so the URL can be put back once every person has been processed or the stream
        // fails.
        final String originalFranchiseeBaseUrl = session.getFranchiseeBaseUrl();
        // Passing null clears the franchisee URL while the people list is requested.
        setFranchiseeBaseUrl(null);

        Observable<Person> people = loadPeopleFromAccount()
                .flatMap(Observable::from);
        // Concatenating map: each person's businesses are loaded one after another
        Func1<Person, Observable<List<Franchisee>>> loadBusinessForPerson = person -> loadBusiness(person);
        // When people is a single-value scalar observable, scalarFlatMap maps it directly.
        // Otherwise a concat-map operator is built with a prefetch of two and immediate error
        // mode, so the first failure ends the stream.
        Observable<List<Franchisee>> businessesByPerson = people instanceof ScalarSynchronousObservable
                ? ((ScalarSynchronousObservable<Person>) people).scalarFlatMap(loadBusinessForPerson)
                : Observable.unsafeCreate(new OnSubscribeConcatMap<Person, List<Franchisee>>(people, loadBusinessForPerson, 2, OnSubscribeConcatMap.IMMEDIATE));
        // Work is subscribed on the io scheduler, while onNext, onCompleted and onError run on the
        // Android main thread, so the franchisees list is only touched from that thread.
        Observable<List<Franchisee>> availableBusinesses = businessesByPerson
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

        compositeSubscription.add(availableBusinesses.subscribe(new Subscriber<List<Franchisee>>() {
            @Override
            public void onCompleted() {
                resetFranchiseeBaseUrl(originalFranchiseeBaseUrl);
                callback.onSuccess(franchisees);
            }

            @Override
            public void onError(Throwable e) {
                resetFranchiseeBaseUrl(originalFranchiseeBaseUrl);
                // Errors are reported through onSuccess too, carrying whatever franchisees were
                // gathered before the failure, possibly none.
                callback.onSuccess(franchisees);
            }

            @Override
            public void onNext(List<Franchisee> personFranchisees) {
                for (Franchisee franchisee : personFranchisees) {
                    franchisees.add(franchisee);
                }
            }

            @Override
            public void onStart() {

            }
        }));
    }

}
