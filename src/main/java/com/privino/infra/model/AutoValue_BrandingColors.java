/*
 * Makes a branding colour set Parcelable for Android by writing its nine strings in a fixed order
 * and reading them back in that same order through CREATOR. The constructor only passes the values
 * on to $AutoValue_BrandingColors. Reading and writing must stay aligned: adding or reordering a
 * value needs the same change in both writeToParcel and createFromParcel.
 */
package com.privino.infra.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BrandingColors extends $AutoValue_BrandingColors {

    AutoValue_BrandingColors(
            String accent,
            String brand,
            String header,
            String background,
            String clientModeAccent,
            String clientModeBrand,
            String clientModeHeader,
            String clientModeBackground,
            String clientModeNavigation) {
        super(accent, brand, header, background, clientModeAccent, clientModeBrand, clientModeHeader, clientModeBackground, clientModeNavigation);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AutoValue_BrandingColors> CREATOR = new Parcelable.Creator<AutoValue_BrandingColors>() {
        @Override
        public AutoValue_BrandingColors createFromParcel(Parcel in) {
            // Each readString consumes the next string written, so this argument order must match
            // writeToParcel exactly.
            return new AutoValue_BrandingColors(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_BrandingColors[] newArray(int size) {
            return new AutoValue_BrandingColors[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives it back as null, so no presence
        // flag is written for these strings.
        dest.writeString(accent());
        dest.writeString(brand());
        dest.writeString(header());
        dest.writeString(background());
        dest.writeString(clientModeAccent());
        dest.writeString(clientModeBrand());
        dest.writeString(clientModeHeader());
        dest.writeString(clientModeBackground());
        dest.writeString(clientModeNavigation());
    }
}
