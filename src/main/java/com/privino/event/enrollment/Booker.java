/*
 * Books a schedulable for one client through the front-desk service. deleteExistingBooking first
 * clears any booking id kept in app data under "booking", deleting it on the server when present,
 * then hands control to an AfterBookingDeletionOperation. Those operations chain bookSlot and
 * createLeaseForBooking, which records the new booking in the booking field and in app data so a
 * later run can delete it. Subscriptions from the booker and its operations share one
 * CompositeSubscription; subclasses only build the lease body.
 */
package com.privino.event.enrollment;

import com.privino.infra.api.FrontDeskService;
import com.privino.infra.model.Booking;
import com.privino.infra.model.arguments.CreateBookingBody;
import com.privino.infra.model.arguments.CreateLeaseBody;
import com.privino.infra.model.base.Schedulable;
import com.privino.infra.sdk.AppData;
import com.privino.infra.sdk.ErrorLogger;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public abstract class Booker<T extends Schedulable> {

    protected final T schedulable;
    /**
     * Package-visible so the deletion operations add their chains to it directly.
     */
    final CompositeSubscription compositeSubscription;
    final FrontDeskService frontDeskService;
    final AppData appData;
    final long clientId;
    /**
     * Set by createLeaseForBooking, then replaced by the operations with the refreshed booking.
     */
    public Booking booking;

    public Booker(FrontDeskService frontDeskService, AppData appData, long clientId, T schedulable) {

        this.frontDeskService = frontDeskService;
        this.appData = appData;
        this.compositeSubscription = new CompositeSubscription();
        this.clientId = clientId;
        this.schedulable = schedulable;
    }

    /**
     * Drives a subscriber through start, one null item and completion with no network call.
     */
    public static final void completeSubscriber(Subscriber subscriber) {
        subscriber.onStart();
        //noinspection unchecked
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    public final void deleteExistingBooking(AfterBookingDeletionOperation afterBookingDeletionOperation) {

        // A stored id comes from an earlier createLeaseForBooking; with none, a single null item
        // sends the chain down the same path.
        String bookingId = appData.get("booking", String.class);
        Observable deletion;
        if (bookingId == null) {
            deletion = Observable.just(null);
        } else {
            Timber.d("Deleting booking id %s", bookingId);
            deletion = frontDeskService.deleteBooking(bookingId);
        }

        compositeSubscription.add(
                        deletion
                                .flatMap(response -> {
                                    // Reached after a successful delete or in the no-id case, so
                                    // the key is cleared either way.
                                    appData.remove("booking");
                                    return Observable.just(null);
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                        new Subscriber() {
                            @Override
                            public void onCompleted() {
                                // Completion, not onNext, starts the next operation.
                                afterBookingDeletionOperation.onDeletionComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorLogger.logException(e, "Error during existing booking deletion");
                                // A failed delete also clears the stored id and still continues,
                                // so the next operation runs regardless.
                                appData.remove("booking");
                                afterBookingDeletionOperation.onDeletionComplete();
                            }

                            @Override
                            public void onNext(Object response) {}
                        }
                )
        );
    }

    /**
     * Returned unsubscribed; the operation's chain subscribes to it.
     */
    final Observable<List<Booking>> bookSlot() {
        // Create the booking body
        CreateBookingBody createBookingBody = new CreateBookingBody();

        // Return the observable as we'll be handling subscription outside the Booker
        return frontDeskService.book(createBookingBody);
    }

    final Observable createLeaseForBooking(Booking booking) {
        this.booking = booking;
        // Stored before the lease request, so a failure from here on leaves the id for the next
        // deleteExistingBooking.
        appData.put("booking", booking.id());

        // Build and create the lease body
        CreateLeaseBody leaseBody = buildLeaseBody();
        return frontDeskService.createLease(booking.id(), leaseBody);
    }

    /**
     * Called by createLeaseForBooking after booking is set.
     */
    protected abstract CreateLeaseBody buildLeaseBody();

    public final T getSchedulable() {
        return schedulable;
    }

    public interface AfterBookingDeletionOperation {
        void onDeletionComplete();
    }
}
