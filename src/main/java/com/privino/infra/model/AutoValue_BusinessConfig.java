/*
 * Parcels a business configuration that holds a single FormOfPaymentConfiguration. The nested
 * object is written with writeParcelable and read with readParcelable using that type's class
 * loader, so the nested object supplies its own encoding.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BusinessConfig extends $AutoValue_BusinessConfig {

    AutoValue_BusinessConfig(
            FormOfPaymentConfiguration payments) {
        super(payments);
    }

    public static final Parcelable.Creator<AutoValue_BusinessConfig> CREATOR = new Parcelable.Creator<AutoValue_BusinessConfig>() {
        @Override
        public AutoValue_BusinessConfig createFromParcel(Parcel in) {
            // The class loader lets readParcelable resolve the nested type's CREATOR from the
            // class name written before it.
            return new AutoValue_BusinessConfig(
                    (FormOfPaymentConfiguration) in.readParcelable(FormOfPaymentConfiguration.class.getClassLoader()));
        }

        @Override
        public AutoValue_BusinessConfig[] newArray(int size) {
            return new AutoValue_BusinessConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are passed through so the nested object is written under the same
        // flags.
        dest.writeParcelable(payments(), flags);
    }
}
