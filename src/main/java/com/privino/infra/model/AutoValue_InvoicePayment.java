/*
 * Makes an invoice payment Parcelable, writing id, state, an optional error message and the amount
 * in cents, then reading them back in the same order through CREATOR. The optional message is
 * preceded by an int flag so the reader knows whether a string follows.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InvoicePayment extends $AutoValue_InvoicePayment {

    AutoValue_InvoicePayment(
            long id,
            String state,
            String errorMessage,
            long amountCents) {
        super(id, state, errorMessage, amountCents);
    }

    public static final Parcelable.Creator<AutoValue_InvoicePayment> CREATOR = new Parcelable.Creator<AutoValue_InvoicePayment>() {
        @Override
        public AutoValue_InvoicePayment createFromParcel(Parcel in) {
            // The flag is read first: 0 means a string follows, anything else yields null without
            // reading one.
            return new AutoValue_InvoicePayment(
                    in.readLong(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readLong());
        }

        @Override
        public AutoValue_InvoicePayment[] newArray(int size) {
            return new AutoValue_InvoicePayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(state());
        // Writes 1 alone for a null message, or 0 followed by the string; a message "declined"
        // becomes 0 then "declined".
        if (errorMessage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(errorMessage());
        }
        // Written after the optional message, so the reader must consume the message flag and any
        // string before this long.
        dest.writeLong(amountCents());
    }
}
