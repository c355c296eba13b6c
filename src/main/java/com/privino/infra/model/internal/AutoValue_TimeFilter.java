/*
 * Makes TimeFilter values Parcelable so Android can pass them between components. writeToParcel
 * flattens the four properties, CREATOR rebuilds an instance by reading them back, and the
 * constructor hands them to the superclass.
 */
package com.privino.infra.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TimeFilter extends $AutoValue_TimeFilter {

    public static final Parcelable.Creator<AutoValue_TimeFilter> CREATOR
            = new Parcelable.Creator<AutoValue_TimeFilter>() {
        @Override
        public AutoValue_TimeFilter createFromParcel(Parcel in) {
            // Reads must follow the exact order and types used in writeToParcel (int, String, int,
            // int); swapping any two would shift every later field.
            return new AutoValue_TimeFilter(
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_TimeFilter[] newArray(int size) {
            return new AutoValue_TimeFilter[size];
        }
    };

    AutoValue_TimeFilter(
            int id,
            String name,
            int startHours,
            int endHours) {
        super(id, name, startHours, endHours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeString(name());
        dest.writeInt(startHours());
        dest.writeInt(endHours());
    }
}
