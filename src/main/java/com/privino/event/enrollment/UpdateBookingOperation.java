/*
 * After any old booking is cleared, creates a booking, leases the booker's schedulable, sends an
 * update for that booking and then loads the visit tied to its first lease. The updated booking
 * replaces booker.booking and the stored id leaves app data, so a later deleteExistingBooking has
 * nothing to delete. The visit is added to app data and delivered to the subscriber on the main
 * thread, with network steps on the io scheduler. Each list response must hold one element or the
 * chain errors.
 */
package com.privino.event.enrollment;

import com.privino.infra.model.Booking;
import com.privino.infra.model.Lease;
import com.privino.infra.model.Visit;
import com.privino.infra.model.arguments.UpdateBookingBody;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Package-private, unlike NewBookingOperation, so only enrollment-package code can start it.
 */
final class UpdateBookingOperation implements Booker.AfterBookingDeletionOperation {

    private final Booker booker;
    private final Subscriber subscriber;

    UpdateBookingOperation(Booker booker, Subscriber subscriber) {
        this.booker = booker;
        this.subscriber = subscriber;
    }

    @Override
    public final void onDeletionComplete() {
        booker.compositeSubscription.add(
                                booker.bookSlot()
                                        .flatMap(o -> {
                                            List returnedBookings = (List) o;
                                            if (returnedBookings.size() != 1) {
                                                return Observable.error(new Throwable("Array conversion failed"));
                                            } else {
                                                return Observable.just(returnedBookings.get(0));
                                            }
                                        })
                                        .flatMap(booking -> booker.createLeaseForBooking((Booking) booking))
                                        .flatMap(o -> {
                                            UpdateBookingBody updateBookingBody = new UpdateBookingBody();
                                            // Targets booker.booking, set during the lease step;
                                            // the lease response is unused.
                                            return booker.frontDeskService.updateBooking(booker.booking.id(), updateBookingBody);
                                        })
                                        .flatMap(o -> {
                                            List returnedBookings = (List) o;
                                            if (returnedBookings.size() != 1) {
                                                return Observable.error(new Throwable("Array conversion failed"));
                                            } else {
                                                return Observable.just(returnedBookings.get(0));
                                            }
                                        })
                                        .flatMap(o -> {
                                            Booking booking = (Booking) o;
                                            booker.booking = booking;
                                            // Removing the key only after the update succeeds
                                            // means an earlier failure leaves the id stored for
                                            // the next deletion.
                                            booker.appData.remove("booking");

                                            // The booking must carry a lease, or get(0) throws
                                            // inside the chain and reaches the subscriber's
                                            // onError.
                                            Lease lease = booking.leases().get(0);
                                            return booker.frontDeskService.visit(lease.visitId());
                                        })
                                        .flatMap(o -> {
                                            List updatedVisits = (List) o;
                                            if (updatedVisits.size() != 1) {
                                                return Observable.error(new Throwable("Array conversion failed"));
                                            } else {
                                                return Observable.just(updatedVisits.get(0));
                                            }
                                        })
                                        .flatMap(o -> {
                                            Visit visit = (Visit) o;
                                            // Added before delivery, so app data's visits include
                                            // it by the time the subscriber's onNext runs.
                                            booker.appData.addVisit(visit);
                                            return Observable.just(visit);
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(subscriber)
        );
    }
}
