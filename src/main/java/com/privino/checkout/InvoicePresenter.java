/*
 * Runs the pay-an-invoice flow as a chain of asynchronous server calls: createPayment submits a
 * payment, a completed payment leads to completeInvoice, and a successful update leads to
 * checkout, which finishes the activity. loadData stands apart and only feeds the accepted payment
 * methods to the view model. The PurchasingWorkflow singleton is the shared state: loadData reads
 * its invoice id, and completeInvoice replaces its invoice before checkout reads it. Every step
 * sets the inherited loading flag when it starts, and clears it on failure or at the end of the
 * chain.
 */
package com.privino.checkout;

import android.content.Context;

import com.privino.infra.app.BasePresenter;
import com.privino.infra.app.components.PresenterComponent;
import com.privino.infra.model.Invoice;
import com.privino.infra.model.InvoicePayment;
import com.privino.infra.model.PaymentMethod;
import com.privino.infra.model.arguments.CreatePaymentBody;
import com.privino.infra.model.arguments.UpdateInvoiceBody;
import com.privino.infra.model.internal.PaymentMethodData;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Pays the workflow's invoice: loads the payment methods it accepts, submits a payment, closes the
 * invoice and completes the checkout, after which the invoice screen closes.
 */
public class InvoicePresenter extends BasePresenter {
    /**
     * The context must be the InvoiceActivity; the add-payment click starts from it.
     */
    public final InvoiceActivity activity;

    public InvoicePresenter(Context context, PresenterComponent presenterComponent) {
        super(context, presenterComponent);
        // The cast throws ClassCastException if the presenter is built with any other Context;
        // checkout later finishes this activity.
        activity = (InvoiceActivity) context;
    }

    /**
     * Sends the payment methods for the workflow's invoice to the view model as PaymentMethodData.
     */
    public final void loadData() {
        // Read once, before subscribing, so the error log names the invoice this request was for
        // even if the workflow's invoice changes meanwhile; the workflow must already hold an
        // invoice, or this line throws NullPointerException.
        final long invoiceId = PurchasingWorkflow.getInstance().invoice.id();
        // The request runs on the io scheduler and its callbacks on the main thread, where the
        // loading flag, the toast and the view model are touched; each request below follows the
        // same pattern.
        addSubscription(getFrontDeskService().paymentMethodsForInvoice(invoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PaymentMethod>>() {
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
                        ErrorLogger.logExceptionFormat(e, "Error loading payment methods for invoice %d", invoiceId);
                        showToast(getString(R.string.error_loading_invoice));
                    }

                    @Override
                    public void onNext(List<PaymentMethod> paymentMethods) {
                        setLoading(false);
                        // With no listener attached, the result is dropped after loading clears.
                        if (viewModelEventListener != null) {
                            viewModelEventListener.onModelChanged(PaymentMethodData.create(paymentMethods));
                        }
                    }
                }));
    }

    public final void onAddPaymentMethodClicked() {
        logEvent("Checkout Event", "Add payment method opened");
    }

    /**
     * A completed payment closes the invoice; any other state shows the payment's error message.
     */
    public final void createPayment(final long invoiceId, CreatePaymentBody body) {
        // The response passes through BasePresenter.convertArrayToObject so the subscriber
        // receives a single InvoicePayment; updateInvoice below is handled the same way.
        addSubscription(getFrontDeskService().submitPayment(invoiceId, body)
                .flatMap(BasePresenter::convertArrayToObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InvoicePayment>() {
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
                        ErrorLogger.logExceptionFormat(e, "Error submitting payment for invoice %d", invoiceId);
                        showToast(getString(R.string.error_submitting_payment));
                    }

                    @Override
                    public void onNext(InvoicePayment payment) {
                        Timber.d("Payment %d for invoice %d is %s", payment.id(), invoiceId, payment.state());
                        // Loading stays on in this branch because completeInvoice sets it again
                        // and checkout clears it at the end, so the flag stays up across the whole
                        // chain.
                        if (payment.isCompleted()) {
                            completeInvoice(invoiceId);
                        } else {
                            setLoading(false);
                            // A null message shows the generic error text.
                            showToast(payment.errorMessage());
                        }
                    }
                }));
    }

    /**
     * Closes the invoice, then completes the workflow's checkout.
     */
    public final void completeInvoice(final long invoiceId) {
        addSubscription(getFrontDeskService().updateInvoice(invoiceId, UpdateInvoiceBody.closeInvoice())
                .flatMap(BasePresenter::convertArrayToObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Invoice>() {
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
                        ErrorLogger.logExceptionFormat(e, "Error closing invoice %d", invoiceId);
                        // A failed close shows the same message as a failed payment, although when
                        // this is reached from createPayment the payment has already completed.
                        showToast(getString(R.string.error_submitting_payment));
                    }

                    @Override
                    public void onNext(Invoice invoice) {
                        // Replaces the workflow's invoice with the one the update returned before
                        // checkout runs on that same singleton.
                        PurchasingWorkflow.getInstance().invoice = invoice;
                        checkout();
                    }
                }));
    }

    /**
     * The purchase is paid whether or not the booked visit could be fetched, so the screen closes
     * either way; the screens behind it close themselves once checkout is completed.
     */
    private void checkout() {
        PurchasingWorkflow.getInstance().checkout(new Subscriber<Void>() {
            @Override
            public void onStart() {
                setLoading(true);
            }

            @Override
            public void onCompleted() {
                // Both terminal callbacks clear loading and finish the activity, so the outcome of
                // checkout never keeps the screen open.
                setLoading(false);
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                setLoading(false);
                activity.finish();
            }

            @Override
            public void onNext(Void aVoid) {
            }
        });
    }
}
