/*
 * Parcels a stored form of payment: a long id, a type, an autobill flag, lastFour, expirationMonth
 * and expirationYear as nullable Integers, and cardType, accountName, accountNumberDesc and
 * vaultingUrl as nullable strings. Every nullable field is preceded by an int marker, 0 when a
 * value follows and 1 for null. writeToParcel and createFromParcel must therefore keep the same
 * field order.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FormOfPayment extends $AutoValue_FormOfPayment {

    AutoValue_FormOfPayment(
            long id,
            String type,
            boolean autobill,
            Integer lastFour,
            Integer expirationMonth,
            Integer expirationYear,
            String cardType,
            String accountName,
            String accountNumberDesc,
            String vaultingUrl) {
        super(id, type, autobill, lastFour, expirationMonth, expirationYear, cardType, accountName, accountNumberDesc, vaultingUrl);
    }

    public static final Parcelable.Creator<AutoValue_FormOfPayment> CREATOR = new Parcelable.Creator<AutoValue_FormOfPayment>() {
        @Override
        public AutoValue_FormOfPayment createFromParcel(Parcel in) {
            // For example, a lastFour of 1234 is written as 0 then 1234. A null expirationMonth
            // writes only 1, so the reader yields null and moves on to expirationYear's marker.
            return new AutoValue_FormOfPayment(
                    in.readLong(),
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_FormOfPayment[] newArray(int size) {
            return new AutoValue_FormOfPayment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        // type has no marker, because writeString carries null by itself.
        dest.writeString(type());
        dest.writeInt(autobill() ? 1 : 0);
        // The Integer fields would throw on unboxing if a null were passed straight to writeInt,
        // which is why each one takes the marker branch.
        if (lastFour() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(lastFour());
        }
        if (expirationMonth() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(expirationMonth());
        }
        if (expirationYear() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(expirationYear());
        }
        if (cardType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(cardType());
        }
        if (accountName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(accountName());
        }
        if (accountNumberDesc() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(accountNumberDesc());
        }
        if (vaultingUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(vaultingUrl());
        }
    }
}
