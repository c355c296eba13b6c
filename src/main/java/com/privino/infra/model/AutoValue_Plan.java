/*
 * Parcels a plan value in which the nullable count, description and limitPeriod each carry a
 * presence marker. writeToParcel writes the fields in constructor order, putting int 1 for a null
 * value, or int 0 followed by the value when it is present. createFromParcel reads the marker
 * first and reads the value only when the marker is 0. The two methods must stay in step, since
 * any mismatch shifts every later read.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Plan extends $AutoValue_Plan {
    public static final Parcelable.Creator<AutoValue_Plan> CREATOR = new Parcelable.Creator<AutoValue_Plan>() {
        @Override
        public AutoValue_Plan createFromParcel(Parcel in) {
            // Each ternary reads the marker before the value. A count of 5 is stored as 0 then 5,
            // and a null count is stored as 1 alone, so nothing more is consumed for it.
            return new AutoValue_Plan(
                    in.readLong(),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt(),
                    (LastVisit) in.readParcelable(LastVisit.class.getClassLoader()),
                    (InvoiceNext) in.readParcelable(InvoiceNext.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Plan[] newArray(int size) {
            return new AutoValue_Plan[size];
        }
    };

    AutoValue_Plan(
            final long id,
            final Integer count,
            final String type,
            final String name,
            final String description,
            final int remainingCount,
            final LastVisit lastVisit,
            final InvoiceNext invoiceNext,
            final String limitPeriod) {
        super(id, count, type, name, description, remainingCount, lastVisit, invoiceNext,
                limitPeriod);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        // The marker is needed because writeInt takes a primitive int, and unboxing a null count
        // would throw. Null is therefore written as the flag 1 on its own.
        if (count() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(count());
        }
        dest.writeString(type());
        dest.writeString(name());
        if (description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(description());
        }
        dest.writeInt(remainingCount());
        // writeParcelable stores each nested value's class name ahead of its data, which is why
        // the reader passes the class loaders of LastVisit and InvoiceNext.
        dest.writeParcelable(lastVisit(), flags);
        dest.writeParcelable(invoiceNext(), flags);
        if (limitPeriod() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(limitPeriod());
        }
    }
}
