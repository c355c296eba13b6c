/*
 * Wraps a booking body that marks the booking complete and carries no idempotency token, under the
 * "booking" key.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

public class UpdateBookingBody {
    @SuppressWarnings("unused")
    @SerializedName("booking")
    public final BookingBody bookingBody;

    public UpdateBookingBody() {
        bookingBody = BookingBody.createCompleteBookingBody();
    }
}
