/*
 * Parcels cancellation terms: an int hour window, an optional note and a nested Fee. writeToParcel
 * writes window, then note marker and text, then fee, and createFromParcel reads them in the same
 * order. The note's marker is 0 when a string follows and 1 for null.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Cancellation extends $AutoValue_Cancellation {

    AutoValue_Cancellation(
            int freeCancellationWindowHours,
            String cancellationNote,
            Fee fee) {
        super(freeCancellationWindowHours, cancellationNote, fee);
    }

    public static final Parcelable.Creator<AutoValue_Cancellation> CREATOR = new Parcelable.Creator<AutoValue_Cancellation>() {
        @Override
        public AutoValue_Cancellation createFromParcel(Parcel in) {
            // The fee is read last, with Fee's class loader, so Fee's own CREATOR rebuilds it.
            return new AutoValue_Cancellation(
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null,
                    (Fee) in.readParcelable(Fee.class.getClassLoader()));
        }

        @Override
        public AutoValue_Cancellation[] newArray(int size) {
            return new AutoValue_Cancellation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(freeCancellationWindowHours());
        // A null note writes only marker 1, so the reader skips readString and goes straight to
        // the fee.
        if (cancellationNote() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(cancellationNote());
        }
        dest.writeParcelable(fee(), flags);
    }
}
