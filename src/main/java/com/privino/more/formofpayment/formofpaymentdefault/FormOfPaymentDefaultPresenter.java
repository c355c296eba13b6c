/*
 * Talks to the front desk service for the signed-in user's payment methods. loadFormOfPayments
 * fetches the list and hands it to the view model as a FormOfPaymentData model, while setDefault
 * sends the chosen method as the new default and closes the screen on success. Both calls run on
 * the io scheduler, deliver on the main thread, toggle the shared loading state, and are tracked
 * with addSubscription. The button opens the add-card screen.
 */
package com.privino.more.formofpayment.formofpaymentdefault;

import android.app.Activity;
import android.content.Context;

import com.privino.infra.app.ButtonItemPresenter;
import com.privino.infra.app.OnViewModelEventListener;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.FormOfPayment;
import com.privino.infra.model.Person;
import com.privino.infra.model.arguments.UpdateFormOfPaymentBody;
import com.privino.infra.model.internal.FormOfPaymentData;
import com.privino.infra.sdk.IntentFactory;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FormOfPaymentDefaultPresenter extends ButtonItemPresenter {

  public FormOfPaymentDefaultPresenter(Context context, PresenterComponent presenterComponent) {
    super(context, presenterComponent);
  }

  /**
   * Assumes a signed-in user, since person.id() is read without a null check; the request body is
   * a fresh, empty UpdateFormOfPaymentBody.
   */
  public final void setDefault(FormOfPayment formOfPayment) {
    Person person = getSession().getUser();
    Observable updateDefaultFormOfPayment = getFrontDeskService().updateFormOfPayment(person.id(), formOfPayment.id(), new UpdateFormOfPaymentBody())
        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    Subscriber<Object> subscriber = new Subscriber<Object>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        // On failure loading is cleared and the screen stays open, so the user can pick again.
        showToast(e.getMessage());
        setLoading(false);
      }

      // Any emitted value counts as success and closes the hosting activity; this requires the
      // presenter's context to be an Activity. Loading is not cleared here because the screen is
      // going away.
      @Override
      public void onNext(Object formOfPayments) {
        ((Activity) FormOfPaymentDefaultPresenter.this.context).finish();
      }

      @Override
      public void onStart() {
        setLoading(true);
      }
    };
    addSubscription(updateDefaultFormOfPayment.subscribe(subscriber));
  }

  /**
   * Without a signed-in user no request is made and only a toast is shown. Otherwise loading turns
   * on at subscribe and off on either a result or an error.
   */
  public final void loadFormOfPayments() {
    Person person = getSession().getUser();
    if (person != null) {
      Observable<List<FormOfPayment>> getFormOfPayments = getFrontDeskService().formOfPaymentsForUser(person.id())
          .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
      Subscriber<List<FormOfPayment>> subscriber = new Subscriber<List<FormOfPayment>>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
          setLoading(false);
          showToast(e.getMessage());
        }

        @Override
        public void onNext(List<FormOfPayment> formOfPayments) {
          setLoading(false);
          // Wraps the whole list in one FormOfPaymentData so the view model can rebuild rows and
          // store it for state saving.
          OnViewModelEventListener listener = FormOfPaymentDefaultPresenter.this.viewModelEventListener;
          if (listener != null) {
            listener.onModelChanged(FormOfPaymentData.create(formOfPayments));
          }
        }

        @Override
        public void onStart() {
          setLoading(true);
        }
      };
      addSubscription(getFormOfPayments.subscribe(subscriber));
    } else {
      showToast(null);
    }
  }

  /**
   * Opens the add-card screen. onNavigate runs before the activity starts.
   */
  @Override
  public final void onButtonClick() {
    onNavigate();
    context.startActivity(IntentFactory.createAddCreditCardIntent(this.context));
  }
}
