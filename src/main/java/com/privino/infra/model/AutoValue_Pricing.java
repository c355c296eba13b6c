package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a single SingleVisit held under the name singleVisit. It is parcelled as a nested
 * parcelable, may be null, and is read back with SingleVisit's class loader.
 */
final class AutoValue_Pricing extends $AutoValue_Pricing {
    public static final Parcelable.Creator<AutoValue_Pricing> CREATOR = new Parcelable.Creator<AutoValue_Pricing>() {
        @Override
        public AutoValue_Pricing createFromParcel(Parcel in) {
            return new AutoValue_Pricing(
                    (SingleVisit) in.readParcelable(SingleVisit.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Pricing[] newArray(int size) {
            return new AutoValue_Pricing[size];
        }
    };

    AutoValue_Pricing(
            final SingleVisit singleVisit) {
        super(singleVisit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(singleVisit(), flags);
    }
}
