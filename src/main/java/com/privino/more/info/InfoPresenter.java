/*
 * Carries out the contact screen's navigation. dial opens the phone dialer for a number, and
 * loadFranchisees fetches the franchisee list on the io scheduler, stores it in app data, and then
 * opens the franchise picker. Work starts through onNavigate first, and subscriptions are tracked
 * with addSubscription.
 */
package com.privino.more.info;

import android.content.Context;
import android.content.Intent;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.IntentFactory;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoPresenter extends BasePresenter {

    public InfoPresenter(Context context, PresenterComponent component) {
        super(context, component);
    }

    /**
     * A null number does nothing. The dialer starts only if some activity resolves the intent,
     * because starting an unresolvable intent throws ActivityNotFoundException. onNavigate runs
     * before that check, so it is called even when nothing opens.
     */
    public final void dial(String phone) {
        if (phone != null) {
            onNavigate();
            Intent intent = IntentFactory.createDialIntent(phone);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    public final void loadFranchisees() {
        Observable observable = getFranchiseService()
                .franchisees("account").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        // onNext saves the list and onCompleted opens the picker, so the picker opens only after a
        // successful, completed load. On error the user gets an alert, and the error is logged and
        // recorded as an event, but loading is never toggled here.
        Subscriber subscriber = new Subscriber() {
            @Override
            public void onCompleted() {
                onNavigate();
                context.startActivity(IntentFactory.createFranchisePickerIntent(context));
            }

            @Override
            public void onError(Throwable e) {
                showAlertDialog(getString(R.string.error_loading_franchisees));
                ErrorLogger.logException(e, "Error getting franchisees");
                logEvent("Franchise Event", "Franchise Event" + e.getMessage());
            }

            @Override
            public void onNext(Object franchisees) {
                getAppData().setFranchisees((List) franchisees);
            }
        };

        addSubscription(observable.subscribe(subscriber));
    }

}
