/*
 * Parcels a single-visit price as the planProductId long followed by basePrice as a nested
 * InvoiceTotal parcelable. createFromParcel reads them in that order and casts the parcelable back
 * to InvoiceTotal.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SingleVisit extends $AutoValue_SingleVisit {
    public static final Parcelable.Creator<AutoValue_SingleVisit> CREATOR =
            new Parcelable.Creator<AutoValue_SingleVisit>() {
                @Override
                public AutoValue_SingleVisit createFromParcel(Parcel in) {
                    return new AutoValue_SingleVisit(
                            in.readLong(),
                            (InvoiceTotal) in.readParcelable(InvoiceTotal.class.getClassLoader())
                    );
                }

                @Override
                public AutoValue_SingleVisit[] newArray(int size) {
                    return new AutoValue_SingleVisit[size];
                }
            };

    AutoValue_SingleVisit(
            final long planProductId,
            final InvoiceTotal basePrice) {
        super(planProductId, basePrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(planProductId());
        // basePrice is written together with its class name, so the read side supplies
        // InvoiceTotal's class loader to resolve it. The caller's flags pass through to the nested
        // write.
        dest.writeParcelable(basePrice(), flags);
    }
}
