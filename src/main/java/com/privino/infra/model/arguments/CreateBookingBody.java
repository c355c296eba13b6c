/*
 * Wraps a new booking body, with a fresh idempotency token per instance, under the "booking" key.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

public class CreateBookingBody {
    @SuppressWarnings("unused")
    @SerializedName("booking")
    public final BookingBody bookingBody;

    public CreateBookingBody() {
        bookingBody = BookingBody.createNewBookingBody();
    }
}
