/*
 * Makes a service Parcelable by writing its fields in a fixed order and reading them back through
 * CREATOR. Optional short description, position and blackout minutes each carry an int flag (0
 * present, 1 null), the plan requirement is an int 1 or 0, and cancellation and pricing travel as
 * nested Parcelables. Any change to the write sequence needs the same change to the read sequence.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Service extends $AutoValue_Service {

    AutoValue_Service(
            long id,
            String name,
            String type,
            String description,
            String descriptionShort,
            Integer position,
            boolean requirePlan,
            Cancellation cancellation,
            Pricing pricing,
            Long enrollmentWindowBlackoutMinutes) {
        super(id, name, type, description, descriptionShort, position, requirePlan, cancellation, pricing, enrollmentWindowBlackoutMinutes);
    }

    public static final Parcelable.Creator<AutoValue_Service> CREATOR = new Parcelable.Creator<AutoValue_Service>() {
        @Override
        public AutoValue_Service createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so flags, values and nested parcelables are
            // consumed in exactly the write order.
            return new AutoValue_Service(
                    in.readLong(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() == 1,
                    (Cancellation) in.readParcelable(Cancellation.class.getClassLoader()),
                    (Pricing) in.readParcelable(Pricing.class.getClassLoader()),
                    in.readInt() == 0 ? Long.valueOf(in.readLong()) : null);
        }

        @Override
        public AutoValue_Service[] newArray(int size) {
            return new AutoValue_Service[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeString(name());
        dest.writeString(type());
        dest.writeString(description());
        if (descriptionShort() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(descriptionShort());
        }
        // position is unboxed by writeInt only after the null check.
        if (position() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(position());
        }
        // Stored as an int; the reader treats exactly 1 as true, so 0 becomes false.
        dest.writeInt(requirePlan() ? 1 : 0);
        // readParcelable needs a class loader that can find the nested class, hence the
        // getClassLoader calls on the read side.
        dest.writeParcelable(cancellation(), flags);
        dest.writeParcelable(pricing(), flags);
        // Written last, so the reader's final flag decides whether one more long follows.
        if (enrollmentWindowBlackoutMinutes() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(enrollmentWindowBlackoutMinutes());
        }
    }
}
