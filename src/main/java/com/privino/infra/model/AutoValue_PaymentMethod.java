/*
 * Flattens a payment method with eleven properties into a Parcel and rebuilds it. Every nullable
 * property except the type is preceded by an int flag. writeToParcel and createFromParcel must
 * list the fields in identical order, because the parcel holds only raw values and no names.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PaymentMethod extends $AutoValue_PaymentMethod {

	AutoValue_PaymentMethod(final long id, final String type, final Boolean autobill, final Integer lastFour, final int expirationMonth, final int expirationYear, final String cardType,
		final String accountName, final String accountNumberDesc, final long formOfPaymentId, final String description) {
		super(id, type, autobill, lastFour, expirationMonth, expirationYear, cardType, accountName, accountNumberDesc, formOfPaymentId, description);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The type is written without a flag, and writeString handles null on its own.
		dest.writeLong(id());
		dest.writeString(type());
		// A nullable Boolean is stored as the flag 1 when null, or as 0 followed by 1 or 0 for its
		// value.
		if (autobill() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeInt(autobill() ? 1 : 0);
		}
		// A null last-four value writes only 1. Otherwise 0 and then the number are written, so a
		// value of 4242 is stored as the ints 0, 4242.
		if (lastFour() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeInt(lastFour());
		}
		dest.writeInt(expirationMonth());
		dest.writeInt(expirationYear());
		// The card type, account name, account number description and description each use the
		// same flag-then-string pattern.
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
		// formOfPaymentId is a primitive long, so it is written directly with no flag.
		dest.writeLong(formOfPaymentId());
		if (description() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(description());
		}
	}

	public static final Parcelable.Creator<AutoValue_PaymentMethod> CREATOR = new Parcelable.Creator<AutoValue_PaymentMethod>() {

		@Override
		public AutoValue_PaymentMethod createFromParcel(Parcel in) {
			// Each flag is read just before its optional value. Left-to-right argument evaluation
			// keeps the pairs in step with the writes. A non-zero flag yields null and reads
			// nothing further for that field.
			return new AutoValue_PaymentMethod(in.readLong(), in.readString(), in.readInt() == 0 ? in.readInt() == 1 : null, in.readInt() == 0 ? in.readInt() : null, in.readInt(), in.readInt(),
					in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readLong(), in.readInt() == 0 ? in.readString()
							: null);
		}

		@Override
		public AutoValue_PaymentMethod[] newArray(int size) {
			return new AutoValue_PaymentMethod[size];
		}
	};
}
