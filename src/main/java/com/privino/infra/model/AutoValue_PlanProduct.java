/*
 * Parcels a plan product with thirteen fields, including nested product, billing and pricing
 * parcelables and a list of services. writeToParcel and createFromParcel walk the fields in
 * constructor order. count, terms, commitmentLength, type and limitPeriod each get an int marker
 * first (1 for null, 0 for present), while termsAcceptanceType and commitmentUnit are written
 * bare. The reader must consume exactly what the writer produced, or every later field is misread.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_PlanProduct extends $AutoValue_PlanProduct {
    public static final Parcelable.Creator<AutoValue_PlanProduct> CREATOR = new Parcelable.Creator<AutoValue_PlanProduct>() {
        @Override
        public AutoValue_PlanProduct createFromParcel(Parcel in) {
            return new AutoValue_PlanProduct(
                    in.readLong(),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(Service.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readString(),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readString(),
                    (Product) in.readParcelable(Product.class.getClassLoader()),
                    (Billing) in.readParcelable(Billing.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    (PlanProductPricing) in.readParcelable(
                            PlanProductPricing.class.getClassLoader()
                    ),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_PlanProduct[] newArray(int size) {
            return new AutoValue_PlanProduct[size];
        }
    };

    AutoValue_PlanProduct(
            final long id,
            final Integer count,
            final String terms,
            final ArrayList<Service> services,
            final boolean termsAcceptanceRequired,
            final String termsAcceptanceType,
            final Integer commitmentLength,
            final String commitmentUnit,
            final Product product,
            final Billing billing,
            final String type,
            final PlanProductPricing pricing,
            final String limitPeriod) {
        super(id, count, terms, services, termsAcceptanceRequired, termsAcceptanceType,
                commitmentLength, commitmentUnit, product, billing, type, pricing, limitPeriod);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        // A boxed count could be null, and writeInt cannot take null. A count of 3 is written as 0
        // then 3, and a null count as 1 only.
        if (count() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(count());
        }
        if (terms() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(terms());
        }
        // writeList records each element's type. The read side rebuilds the elements with
        // readArrayList and Service's class loader, which gives an unchecked raw list that is
        // passed in as ArrayList<Service>.
        dest.writeList(services());
        // The boolean travels as an int. The reader treats only 1 as true, so any other value
        // would come back as false.
        dest.writeInt(termsAcceptanceRequired() ? 1 : 0);
        dest.writeString(termsAcceptanceType());
        // commitmentLength uses the same marker scheme. A length of 12 is stored as 0 then 12, and
        // the read side takes the 12 only after seeing the 0.
        if (commitmentLength() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(commitmentLength());
        }
        dest.writeString(commitmentUnit());
        dest.writeParcelable(product(), flags);
        dest.writeParcelable(billing(), flags);
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        // pricing sits between the type marker and the limitPeriod marker, and the read side
        // expects it at exactly that position.
        dest.writeParcelable(pricing(), flags);
        if (limitPeriod() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(limitPeriod());
        }
    }
}
