/*
 * A single workflow object drives the purchase of a plan or pass, optionally tied to a class or
 * appointment slot. After initialize resets its state and start opens the purchase screen,
 * confirmPlanProduct replaces any existing booking and calls createInvoice. createInvoice fetches
 * the plan terms, then opens a terms screen or checkout. checkout fetches the booked visit.
 * Network calls run on the io scheduler, deliver on the main thread and are tracked in one
 * CompositeSubscription. Status callbacks hear loading changes and navigation. Helpers in this
 * package read planTerms and call back in.
 */
package com.privino.infra.workflows;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.privino.event.enrollment.AppointmentBooker;
import com.privino.event.enrollment.Booker;
import com.privino.event.enrollment.GroupClassBooker;
import com.privino.event.enrollment.NewBookingOperation;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.Booking;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Invoice;
import com.privino.infra.model.InvoiceItem;
import com.privino.infra.model.Lease;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.model.PlanTerms;
import com.privino.infra.model.Visit;
import com.privino.infra.model.arguments.CreateInvoiceBody;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.ErrorLogger;
import com.privino.infra.sdk.IntentFactory;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class PurchasingWorkflow {
    /**
     * Created eagerly and shared by the whole process; each new purchase is started by calling
     * initialize on this object, not by creating another one.
     */
    private static final PurchasingWorkflow instance = new PurchasingWorkflow();

    /**
     * Collects every network subscription the workflow starts; clearing it in initialize
     * unsubscribes requests still running from an earlier purchase.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Listeners hear when loading starts or stops around each request and just before any
     * navigation.
     */
    public interface StatusCallback {
        void onNavigating();
        void onLoadingChanged(boolean isLoading);
    }

    /**
     * Every loop over this list below holds the list's monitor, because the synchronized wrapper
     * does not guard iteration.
     */
    final List<StatusCallback> statusCallbacks = Collections.synchronizedList(new ArrayList<>());

    AppData appData;
    public FrontDeskService frontDeskService;
    public PlanProduct planProduct;
    public Schedulable schedulable;
    private long customerId;
    /**
     * This is set only by confirmPlanProduct when a schedulable exists. While it is null,
     * cancelCheckout does nothing and checkout skips the visit fetch.
     */
    private Booker booker;
    public Invoice invoice;
    public PlanTerms planTerms;
    public Visit visit;
    public Activity activity;
    /**
     * showErrorDialog shows a dialog only while this is non-null; checkout and a finished cancel
     * set it back to null.
     */
    public Activity currentActivity;
    /**
     * Once true, cancelCheckout no longer deletes the booking.
     */
    public boolean checkoutCompleted;
    /**
     * Blocks a second delete while one is running; it is reset when the delete reports either
     * success or error.
     */
    private boolean checkoutCancelled;
    private IntentFactory intentFactory;

    private PurchasingWorkflow() {
    }

    public static PurchasingWorkflow getInstance() {
        return instance;
    }

    private boolean hasSchedulable() {
        return schedulable != null;
    }

    /**
     * Call this before start for each purchase. It rebinds the dependencies and drops callbacks,
     * running requests and all purchase state, so nothing from an earlier purchase carries over.
     */
    public final void initialize(Activity activity, IntentFactory intentFactory, FrontDeskService frontDeskService, AppData appData, long customerId) {
        this.activity = activity;
        this.intentFactory = intentFactory;
        this.frontDeskService = frontDeskService;
        this.appData = appData;
        this.customerId = customerId;
        statusCallbacks.clear();
        compositeSubscription.clear();
        checkoutCompleted = false;
        checkoutCancelled = false;
        planProduct = null;
        schedulable = null;
        booker = null;
        invoice = null;
        planTerms = null;
        visit = null;
    }

    public final void initializeWithSchedulable(Activity activity, IntentFactory intentFactory, FrontDeskService frontDeskService, AppData appData, long customerId, Schedulable schedulable) {
        initialize(activity, intentFactory, frontDeskService, appData, customerId);
        // The schedulable is assigned after initialize because initialize sets it back to null.
        this.schedulable = schedulable;
    }

    public final void start() {
        Timber.d("Starting purchasing workflow");
        Intent intent = IntentFactory.createPurchasePlanOrPassIntent(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public final void addStatusCallback(StatusCallback statusCallback) {
        statusCallbacks.add(statusCallback);
    }

    /**
     * Deletes the booking made by confirmPlanProduct when the user backs out. It does nothing
     * after checkout, while a delete is already running, or when no booking was made.
     */
    public final void cancelCheckout() {
        if (!checkoutCompleted && !checkoutCancelled && booker != null) {
            Timber.d("Checkout cancelled");
            checkoutCancelled = true;
            Subscriber<Void> subscriber = new Subscriber<Void>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    resetCheckout();
                }

                @Override
                public void onNext(Void aVoid) {
                    resetCheckout();
                }

                // Both outcomes come here, so a failed delete still lets a later cancel try again.
                private void resetCheckout() {
                    checkoutCancelled = false;
                    currentActivity = null;
                }
            };
            booker.deleteExistingBooking(() -> Booker.completeSubscriber(subscriber));
        }
    }

    /**
     * Marks the purchase as done. When the booking has at least one lease, it fetches that lease's
     * visit and stores it in appData and visit before signalling the caller. Otherwise the caller
     * gets one null onNext and then onCompleted at once.
     */
    public final void checkout(final Subscriber<Void> subscriber) {
        // The subscriber is driven by hand rather than subscribed to an Observable, so its onStart
        // has to be called explicitly.
        subscriber.onStart();

        Timber.d("Checkout completed");

        // The flag is set before the visit request, so a cancelCheckout arriving during that fetch
        // no longer deletes the booking.
        checkoutCompleted = true;

        appData.remove("booking");

        // A null lease list and an empty one are treated alike: there is no visit to fetch.
        if (booker == null || booker.booking.leases() == null || booker.booking.leases().size() == 0) {
            subscriber.onNext(null);
            subscriber.onCompleted();
        } else {
            // Only the first lease's visit is fetched; any other leases are ignored.
            final Lease lease = booker.booking.leases().get(0);
            // The service returns a list and exactly one element is unwrapped; a size of 0 or 2,
            // for example, becomes an error that reaches onError.
            Observable<Visit> observable = frontDeskService.visit(lease.visitId())
                    .flatMap(visits -> visits.size() != 1
                            ? Observable.error(new Throwable("Array conversion failed"))
                            : Observable.just(visits.get(0)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            addSubscription(observable.subscribe(new Subscriber<Visit>() {
                                              @Override
                                              public void onStart() {
                                                  Timber.d("Fetching visit %d", lease.visitId());
                                              }

                                              @Override
                                              public void onCompleted() {
                                                  subscriber.onCompleted();
                                              }

                                              @Override
                                              public void onError(Throwable e) {
                                                  ErrorLogger.logExceptionFormat(e, "Error fetching visit %d", lease.visitId());
                                                  subscriber.onError(e);
                                              }

                                              @Override
                                              public void onNext(Visit v) {
                                                  appData.addVisit(v);
                                                  visit = v;
                                                  subscriber.onNext(null);
                                              }
                                          }));
        }

        // This runs as soon as the request is started, not when it ends, so error dialogs are
        // already disabled while the visit loads.
        currentActivity = null;
    }

    final void showErrorDialog(int errorRes) {
        if (currentActivity != null) {
            // The dialog is hosted by currentActivity, but its text is read from the resources of
            // the activity passed to initialize.
            AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity, R.style.StyledDialog);
            builder.setPositiveButton(this.activity.getResources().getString(R.string.dialog_button_ok), (DialogInterface dialog, int which) -> noOp());
            builder.setMessage(this.activity.getResources().getString(errorRes));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public final boolean isSchedulableSet() {
        return schedulable != null;
    }

    /**
     * With a schedulable, it builds the booker for that kind, deletes any existing booking,
     * creates the new one and then the invoice. Without a schedulable it goes straight to
     * createInvoice.
     */
    public final void confirmPlanProduct() {
        Timber.d("Plan product confirmed");

        if (hasSchedulable()) {
            // create a new booker
            if (schedulable.isAppointmentType()) {
                // The casts rely on appointment schedulables being AppointmentAvailableSlot and
                // every other kind being EventOccurrence.
                AppointmentAvailableSlot slot = (AppointmentAvailableSlot) schedulable;
                booker = new AppointmentBooker(frontDeskService, appData, customerId, slot);
            } else {
                EventOccurrence occurrence = (EventOccurrence) schedulable;
                booker = new GroupClassBooker(frontDeskService, appData, customerId, occurrence);
            }

            // delete existing booking, then create the new one
            final Booker currentBooker = booker;
            Subscriber<Booking> subscriber = new Subscriber<Booking>() {
                @Override
                public void onStart() {
                    Timber.d("Creating booking");

                    synchronized (statusCallbacks) {
                        for (StatusCallback statusCallback : statusCallbacks) {
                            statusCallback.onLoadingChanged(true);
                        }
                    }
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable t) {
                    ErrorLogger.logException(t, "Error creating booking");

                    synchronized (statusCallbacks) {
                        for (StatusCallback statusCallback : statusCallbacks) {
                            statusCallback.onLoadingChanged(false);
                        }
                    }

                    showErrorDialog(R.string.error_loading_invoice);
                }

                @Override
                public void onNext(Booking booking) {
                    Timber.d("Booking %s created", booking.id());

                    synchronized (statusCallbacks) {
                        for (StatusCallback statusCallback : statusCallbacks) {
                            statusCallback.onLoadingChanged(false);
                        }
                    }

                    // The invoice is created only after the booking, because with a schedulable
                    // CreateInvoiceBody is built from the booker.
                    createInvoice();
                }
            };
            // Deletion is started first, and the operation passed in carries the booker and the
            // subscriber whose onNext continues to createInvoice.
            currentBooker.deleteExistingBooking(new NewBookingOperation(currentBooker, subscriber));
        } else {
            createInvoice();
        }
    }

    static final void noOp() {
    }

    /**
     * Posts an invoice for planProduct, including the booker when a schedulable exists, then
     * fetches the plan's terms. If the terms need acceptance, it opens the checkbox or the
     * document terms screen; otherwise it opens checkout.
     */
    final void createInvoice() {
        CreateInvoiceBody body = hasSchedulable()
                ? new CreateInvoiceBody(planProduct, customerId, booker)
                : new CreateInvoiceBody(planProduct, customerId);
        Observable<Invoice> observable = frontDeskService.createInvoice(body)
                .flatMap(invoices -> invoices.size() != 1
                        ? Observable.error(new Throwable("Array conversion failed"))
                        : Observable.just(invoices.get(0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        addSubscription(observable.subscribe(new Subscriber<Invoice>() {
                                         @Override
                                         public void onStart() {
                                             Timber.d("Creating invoice");

                                             synchronized (statusCallbacks) {
                                                 for (StatusCallback statusCallback : statusCallbacks) {
                                                     statusCallback.onLoadingChanged(true);
                                                 }
                                             }
                                         }

                                         @Override
                                         public void onCompleted() {
                                         }

                                         @Override
                                         public void onError(Throwable t) {
                                             ErrorLogger.logException(t, "Error creating invoice");

                                             synchronized (statusCallbacks) {
                                                 for (StatusCallback statusCallback : statusCallbacks) {
                                                     statusCallback.onLoadingChanged(false);
                                                 }
                                             }

                                             showErrorDialog(R.string.error_loading_invoice);
                                         }

                                         @Override
                                         public void onNext(Invoice createdInvoice) {
                                             synchronized (statusCallbacks) {
                                                 for (StatusCallback statusCallback : statusCallbacks) {
                                                     statusCallback.onLoadingChanged(false);
                                                 }
                                             }

                                             Timber.d("Invoice %d created", createdInvoice.id());

                                             // fetch plan terms
                                             invoice = createdInvoice;
                                             // invoice must be assigned before this call because
                                             // fetchPlanTerms takes the plan id from the invoice's
                                             // first item.
                                             fetchPlanTerms(terms -> {
                                                 Timber.d("Plan terms %d fetched", terms.id());

                                                 // set plan terms
                                                 planTerms = terms;

                                                 // if acceptance is required then display terms
                                                 if (termsAcceptanceRequired()) {
                                                     // Any type other than exactly "checkbox" takes the
                                                     // document path.
                                                     if (terms.type().equals("checkbox")) {
                                                         Timber.d("Starting terms checkbox acceptance");

                                                         Intent intent = IntentFactory.createTermsIntent(activity);
                                                         startActivity(intent);
                                                     } else {
                                                         Timber.d("Starting terms document acceptance");

                                                         Intent intent = IntentFactory.createTermsDocumentIntent(activity);
                                                         startActivity(intent);
                                                     }
                                                 } else {
                                                     // start checkout
                                                     startCheckout();
                                                 }
                                             });
                                         }
                                     }));
    }

    /**
     * True only when the terms require acceptance and have not been accepted yet; planTerms must
     * already be set.
     */
    final boolean termsAcceptanceRequired() {
        return planTerms.acceptanceRequired() && !planTerms.accepted();
    }

    final void startCheckout() {
        Timber.d("Starting checkout");

        Intent intent = IntentFactory.createInvoiceIntent(activity);
        startActivity(intent);
    }

    /**
     * Takes the plan id from the first invoice item's detail; an invoice with no items gives 0,
     * which fetchPlanTerms then requests as it is.
     */
    public final long getPlanId() {
        List<InvoiceItem> items = invoice.invoiceItems();
        if (items.size() == 0) {
            return 0;
        } else {
            InvoiceItem item = items.get(0);
            return item.detail().id();
        }
    }

    public interface PlanTermsFetchCompleter {
        void onPlanTermsFetched(PlanTerms planTerms);
    }

    /**
     * Loads the terms for the current invoice's plan and expects a list of exactly one. On failure
     * it shows an error dialog. On success it ends loading and hands the terms to the completer,
     * which decides between the terms screens and checkout.
     */
    public final void fetchPlanTerms(PlanTermsFetchCompleter planTermsFetchCompleter) {
        final long planId = getPlanId();
        Observable<PlanTerms> observable = frontDeskService.planTerms(planId)
                .flatMap(items -> items.size() != 1
                        ? Observable.error(new Throwable("Array conversion failed"))
                        : Observable.just(items.get(0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        addSubscription(observable.subscribe(new Subscriber<PlanTerms>() {
                                         @Override
                                         public void onStart() {
                                             Timber.d("Fetching plan terms for plan %d", planId);

                                             synchronized (statusCallbacks) {
                                                 for (StatusCallback statusCallback : statusCallbacks) {
                                                     statusCallback.onLoadingChanged(true);
                                                 }
                                             }
                                         }

                                         @Override
                                         public void onCompleted() {
                                         }

                                         @Override
                                         public void onError(Throwable t) {
                                             ErrorLogger.logException(t, "Error fetching plan terms");

                                             synchronized (statusCallbacks) {
                                                 for (StatusCallback statusCallback : statusCallbacks) {
                                                     statusCallback.onLoadingChanged(false);
                                                 }
                                             }

                                             showErrorDialog(R.string.error_fetching_plan_terms);
                                         }

                                         @Override
                                         public void onNext(PlanTerms terms) {
                                             synchronized (statusCallbacks) {
                                                 for (StatusCallback statusCallback : statusCallbacks) {
                                                     statusCallback.onLoadingChanged(false);
                                                 }
                                             }

                                             planTermsFetchCompleter.onPlanTermsFetched(terms);
                                         }
                                     }));
    }

    /**
     * All navigation goes through here, so callbacks receive onNavigating before the screen
     * starts; the activity passed to initialize starts it, not currentActivity.
     */
    public final void startActivity(Intent intent) {
        synchronized (statusCallbacks) {
            for (StatusCallback statusCallback : statusCallbacks) {
                statusCallback.onNavigating();
            }
        }

        activity.startActivity(intent);
    }

    public final void removeStatusCallback(StatusCallback statusCallback) {
        statusCallbacks.remove(statusCallback);
    }

    /**
     * Tracking the subscription lets the next initialize unsubscribe it.
     */
    public final void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }
}
