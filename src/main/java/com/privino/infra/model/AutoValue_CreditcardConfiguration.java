/*
 * Parcels a credit card configuration made of two lists: accepted card type strings and accepted
 * countries. writeToParcel writes them with writeList, and createFromParcel reads them back with
 * readArrayList in the same order. Each read gets the element class's loader so
 * AcceptedCreditCardCountry entries can be rebuilt.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class AutoValue_CreditcardConfiguration extends $AutoValue_CreditcardConfiguration {

    AutoValue_CreditcardConfiguration(
            ArrayList<String> acceptedCardTypes,
            ArrayList<AcceptedCreditCardCountry> countries) {
        super(acceptedCardTypes, countries);
    }

    public static final Parcelable.Creator<AutoValue_CreditcardConfiguration> CREATOR = new Parcelable.Creator<AutoValue_CreditcardConfiguration>() {
        @Override
        public AutoValue_CreditcardConfiguration createFromParcel(Parcel in) {
            // The reads must follow the write order. Swapping them would hand country entries to
            // acceptedCardTypes.
            return new AutoValue_CreditcardConfiguration(
                    in.readArrayList(String.class.getClassLoader()),
                    in.readArrayList(AcceptedCreditCardCountry.class.getClassLoader()));
        }

        @Override
        public AutoValue_CreditcardConfiguration[] newArray(int size) {
            return new AutoValue_CreditcardConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element through writeValue, so elements must be types Parcel can
        // write, such as String or Parcelable.
        dest.writeList(acceptedCardTypes());
        dest.writeList(countries());
    }
}
