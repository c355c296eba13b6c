/*
 * Makes a product Parcelable by writing its name, description and long description as strings and
 * its price as a long, then reading them back in the same order through CREATOR. The write and
 * read orders must change together.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Product extends $AutoValue_Product {

    AutoValue_Product(
            String name,
            String description,
            String descriptionLong,
            long price) {
        super(name, description, descriptionLong, price);
    }

    public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
        @Override
        public AutoValue_Product createFromParcel(Parcel in) {
            // Three readString calls then readLong, matching the order writeToParcel uses.
            return new AutoValue_Product(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readLong());
        }

        @Override
        public AutoValue_Product[] newArray(int size) {
            // Supplies a typed array for Parcelable arrays; its elements start as null.
            return new AutoValue_Product[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeString(description());
        dest.writeString(descriptionLong());
        // Price is a primitive long, so it is written directly with no presence flag.
        dest.writeLong(price());
    }
}
