/*
 * Booking request payload with two fixed shapes, since the constructor is private:
 * createNewBookingBody gives a random UUID token with complete_booking false, and
 * createCompleteBookingBody gives no token with it true.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public final class BookingBody {
    @SuppressWarnings("unused")
    @SerializedName("idempotency_token")
    public final String idempotencyToken;

    @SuppressWarnings("unused")
    @SerializedName("complete_booking")
    public final boolean completeBooking;

    private BookingBody(String idempotencyToken, boolean completeBooking) {
        this.idempotencyToken = idempotencyToken;
        this.completeBooking = completeBooking;
    }

    public static BookingBody createNewBookingBody() {
        // Generate a new idempotency token
        String token = UUID.randomUUID().toString();
        return new BookingBody(token, false);
    }

    public static BookingBody createCompleteBookingBody() {
        // With Gson's default settings, which skip null fields, only complete_booking is written
        // for this body.
        return new BookingBody(null, true);
    }
}
