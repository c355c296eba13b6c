/*
 * After any old booking is cleared, creates a booking, attaches a lease for the booker's
 * schedulable, and fetches the booking again so the booker holds its current state. Each response
 * that should hold one booking is checked, and any other count fails the chain with an error.
 * Network steps run on the io scheduler; the given subscriber gets the refreshed booking on the
 * main thread. The subscription joins the booker's composite.
 */
package com.privino.event.enrollment;

import com.privino.infra.model.Booking;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class NewBookingOperation implements Booker.AfterBookingDeletionOperation {

    private final Booker booker;
    private final Subscriber subscriber;

    public NewBookingOperation(Booker booker, Subscriber subscriber) {
        this.booker = booker;
        this.subscriber = subscriber;
    }

    @Override
    public final void onDeletionComplete() {

        booker.compositeSubscription.add(
                                booker.bookSlot()
                                        .flatMap(o -> {
                                            List returnedBookings = (List) o;
                                            // An empty list or two bookings both fail with the
                                            // same error instead of choosing one.
                                            if (returnedBookings.size() != 1) {
                                                return Observable.error(new Throwable("Array conversion failed"));
                                            } else {
                                                return Observable.just(returnedBookings.get(0));
                                            }
                                        })
                                        .flatMap(booking -> booker.createLeaseForBooking((Booking) booking))
                                        .flatMap(o -> booker.frontDeskService.booking(booker.booking.id()))
                                        .flatMap(o -> {
                                            List updatedBookingList = (List) o;
                                            if (updatedBookingList.size() != 1) {
                                                return Observable.error(new Throwable("Array conversion failed"));
                                            } else {
                                                return Observable.just(updatedBookingList.get(0));
                                            }
                                        })
                                        .flatMap(o -> {
                                            Booking updatedBooking = (Booking) o;
                                            // Replaces the booking kept since the lease step, so
                                            // later reads of booker.booking see the server's
                                            // current copy.
                                            booker.booking = updatedBooking;
                                            return Observable.just(updatedBooking);
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(subscriber)
        );
    }
}
