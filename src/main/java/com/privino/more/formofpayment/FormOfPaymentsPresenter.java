/*
 * Loads the signed-in user's saved payment methods from the front-desk service and passes them to
 * the view model as a FormOfPaymentData. It also opens the add-card screen when the list's button
 * is pressed. The request is fetched on an IO thread and observed on the main thread, with the
 * loading flag set at start and cleared on the first result or on error.
 */
package com.privino.more.formofpayment;

import android.content.Context;

import com.privino.infra.app.ButtonItemPresenter;
import com.privino.infra.app.OnViewModelEventListener;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.FormOfPayment;
import com.privino.infra.model.Person;
import com.privino.infra.model.internal.FormOfPaymentData;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FormOfPaymentsPresenter extends ButtonItemPresenter {
    public FormOfPaymentsPresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
    }

    @Override
    public final void onButtonClick() {
        context.startActivity(getIntentFactory().createAddCreditCardIntent(context));
    }

    public final void loadFormOfPayments() {
        Person user = getSession().getUser();

        // With no user in the session nothing is requested, and showToast is given null as its
        // message.
        if (user == null) {
            showToast(null);
            return;
        }

        Observable<List<FormOfPayment>> observable = getFrontDeskService().formOfPaymentsForUser(user.id())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());

        addSubscription(
            observable.subscribe(new Subscriber<List<FormOfPayment>>() {
            @Override
            public void onStart() {
                setLoading(true);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
                showToast(e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onNext(List<FormOfPayment> results) {
                // Loading is cleared only here and in onError; onCompleted leaves the flag
                // unchanged.
                setLoading(false);

                // Reads the field once into a local, so the null check and the call use the same
                // listener.
                OnViewModelEventListener listener = viewModelEventListener;
                if (listener != null) {
                    listener.onModelChanged(FormOfPaymentData.create(results));
                }
            }
        }));
    }
}
