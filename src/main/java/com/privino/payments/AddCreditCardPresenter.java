/*
 * Drives the add-card screen's network work and its expiration picker. At construction it reads
 * the session user's id and subscribes to the payments bus, so a picked expiration date reaches
 * the view model and focus moves to the security code. loadFormOfPaymentConfig fetches the
 * business's payment settings for the view model. addCreditCard registers the card's summary with
 * the front desk service, posts the full card data to the vaulting URL that comes back, then
 * follows the redirect. Both requests call setLoading around their lifetime, run on an IO thread
 * and deliver results on the main thread.
 */
package com.privino.payments;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.privino.databinding.FragmentAddCreditCardBinding;
import com.privino.infra.app.BaseActivity;
import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.CreateFormOfPayment;
import com.privino.infra.model.FormOfPayment;
import com.privino.infra.model.arguments.CreateFormOfPaymentBody;
import com.privino.infra.model.base.Model;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddCreditCardPresenter extends BasePresenter {
  private final OkHttpClient okHttpClient;
  private final PaymentsBus paymentsBus;
  /**
   * Stays 0 when the session has no user at construction time. It is read when addCreditCard
   * builds its vault request.
   */
  private long customerId;
  private final Gson gson;

  public AddCreditCardPresenter(Context context, PresenterComponent component) {
    super(context, component);
    this.paymentsBus = component.getPaymentsBus();
    this.gson = component.getGson();
    if (getSession().getUser() != null) {
      this.customerId = getSession().getUser().id();
    }
    okHttpClient = component.getOkHttpClient();

    // Results are delivered on the main thread because the handler touches the view model and the
    // binding's views. The subscription is kept through addSubscription, like the requests below.
    addSubscription(paymentsBus.expirationDates.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PaymentsBus.ExpirationDate>() {
      @Override public void call(PaymentsBus.ExpirationDate expirationDate) {
        if (viewModelEventListener != null) {
          viewModelEventListener.onModelChanged(expirationDate);

          FragmentAddCreditCardBinding binding =
              (FragmentAddCreditCardBinding) AddCreditCardPresenter.this.binding;
          // The binding may not exist yet; in that case only the model update happens.
          if (binding != null) {
            binding.securityCodeLayout.requestFocus();
          }
        }
      }
    }));
  }

  /**
   * Looking the dialog up by tag stops repeated show calls from opening a second picker, and
   * hiding does nothing when no picker is showing. The widget's context must be a BaseActivity, or
   * the cast fails.
   */
  public static void toggleExpirationDatePicker(View widget, boolean show) {
    FragmentManager manager = ((BaseActivity) widget.getContext()).getSupportFragmentManager();
    DialogFragment fragment = (DialogFragment) manager.findFragmentByTag("ExpirationDatePickerDialog");
    if (show) {
      if (fragment == null) {
        fragment = new ExpirationDatePickerDialog();
        fragment.show(manager, "ExpirationDatePickerDialog");
      }
    } else {
      if (fragment != null) {
        fragment.dismiss();
      }
    }
  }

  /**
   * cardNumber must hold at least four characters, since the last four are cut from its end; for
   * example, 4111111111111111 gives 1111. Only the names, last four and expiry go to the front
   * desk service. The full number and security code travel only in the later form post.
   */
  public final void addCreditCard(String firstName, String lastName, String cardNumber, String expirationMonth, String expirationYear, String securityCode, String countryCode) {
    CreateFormOfPayment createFormOfPayment =
        CreateFormOfPayment.builder()
            .firstName(firstName)
            .lastName(lastName)
            .autobill(true)
            .lastFour(cardNumber.substring(cardNumber.length() - 4, cardNumber.length()))
            .expirationMonth(expirationMonth)
            .expirationYear(expirationYear)
            .build();

    // Three chained steps, each starting only after the previous one emits: vault the summary,
    // post the card to the returned vaulting URL, then follow that response's Location header.
    Observable<Response> vaultAndProcessObservable =
        getFrontDeskService()
            .vaultFormOfPayment(customerId, new CreateFormOfPaymentBody(createFormOfPayment))
            .flatMap(new Func1<List<FormOfPayment>, Observable<FormOfPayment>>() {
              @Override public Observable<FormOfPayment> call(List<FormOfPayment> formOfPayments) {
                return convertArrayToObject(formOfPayments);
              }
            })
            .flatMap(new Func1<FormOfPayment, Observable<Response>>() {
              @Override public Observable<Response> call(FormOfPayment formOfPayment) {
                try {
                  // Month and year are joined with nothing between them, so 07 and 27 become 0727.
                  FormBody body =
                      new FormBody.Builder()
                          .add("billing-cc-number", cardNumber)
                          .add("billing-cc-exp", expirationMonth + expirationYear)
                          .add("billing-cvv", securityCode)
                          .add("billing-first-name", firstName)
                          .add("billing-last-name", lastName)
                          .add("billing-country", countryCode)
                          .build();

                  Request request =
                      new Request.Builder()
                          .header("content_type", "multipart/form-data")
                          .url(formOfPayment.vaultingUrl())
                          .method("POST", body)
                          .build();

                  // execute() blocks, which works here because subscribeOn(Schedulers.io()) keeps
                  // the whole chain off the main thread.
                  final Response response = okHttpClient.newCall(request).execute();
                  boolean redirect = false;
                  if (response.isSuccessful()) {
                    return Observable.just(response);
                  } else {
                    // Redirects are followed below via the Location header
                    switch (response.code()) {
                      case 300:
                      case 301:
                      case 302:
                      case 303:
                      case 307:
                      case 308:
                        redirect = true;
                    }
                    // Any other non-2xx status, such as 400 or 500, ends the chain with the
                    // response message as the error.
                    if (!redirect) {
                      return Observable.error(new Exception(response.message()));
                    }
                    return Observable.just(response);
                  }
                } catch (IOException e) {
                  return Observable.error(e);
                }
              }
            })
            .flatMap(new Func1<Response, Observable<Response>>() {
              @Override public Observable<Response> call(Response response) {
                try {
                  // The next URL comes from the Location header. An I/O failure, or a
                  // NullPointerException raised while building or running this request, is passed
                  // to onError instead of being thrown.
                  Request request = new Request.Builder().url(response.headers().get("Location")).method("GET", null).build();
                  return Observable.just(okHttpClient.newCall(request).execute());
                } catch (IOException | NullPointerException e) {
                  return Observable.error(e);
                }
              }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    Subscriber subscriber = new Subscriber() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        setLoading(false);
        AddCreditCardPresenter.this.showError(e);
      }

      // Any emission means the card went through. The context is cast to Activity and finished,
      // which returns to the caller.
      @Override public void onNext(Object obj) {
        setLoading(false);
        ((Activity) context).finish();
      }

      // onStart runs at subscription time, before any request, so the loading state covers the
      // whole chain.
      @Override public void onStart() {
        setLoading(true);
      }
    };

    addSubscription(vaultAndProcessObservable.subscribe(subscriber));
  }

  public final void loadFormOfPaymentConfig() {
    Observable formOfPaymentConfig =
        getFrontDeskService()
            .formOfPaymentConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    addSubscription(formOfPaymentConfig.subscribe(new Subscriber() {
      @Override public void onCompleted() {
      }

      @Override public void onError(Throwable e) {
        setLoading(false);
        AddCreditCardPresenter.this.showError(e);
      }

      @Override public void onNext(Object obj) {
        // Only the first entry is forwarded; the view model acts on it only if it is a
        // BusinessConfig. get(0) throws on an empty list.
        List<Model> businessConfigs = (List<Model>) obj;
        setLoading(false);
        if (viewModelEventListener != null) {
          viewModelEventListener.onModelChanged(businessConfigs.get(0));
        }
      }

      @Override public void onStart() {
        setLoading(true);
      }
    }));
  }
}
